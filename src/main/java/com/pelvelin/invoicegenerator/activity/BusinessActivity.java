/*
 * Edits the business profile. The data comes from the BUSINESS_MODEL extra when it is present,
 * otherwise from stored preferences, and the model is bound to the layout through setModel.
 * Whether the logo file exists decides the model's active flag and whether the preview is loaded.
 * Adding an image opens ImagePicker; onActivityResult passes the picked file's path to a
 * CompressRequest with BusinessImageListener. Removing the logo asks for confirmation, deletes the
 * file and clears the preview. Each of the nine text fields has its own watcher and focus
 * listener, and isChanged survives recreation through saved instance state.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.BusinessModel;

import java.io.File;

import unnamed.BusinessBackCallback;
import com.pelvelin.invoicegenerator.databinding.ActivityBusinessBinding;
import unnamed.BusinessMobileTextWatcher;
import unnamed.CompressRequest;
import unnamed.ConfirmDialog;
import unnamed.BusinessNumberFocusListener;
import unnamed.BusinessPhoneFocusListener;
import unnamed.BusinessAddress2FocusListener;
import unnamed.BusinessMobileFocusListener;
import unnamed.BusinessEmailFocusListener;
import unnamed.BusinessNameFocusListener;
import unnamed.OwnerNameFocusListener;
import unnamed.BusinessAddressFocusListener;
import unnamed.BusinessWebsiteFocusListener;
import unnamed.BusinessNumberTextWatcher;
import unnamed.BusinessPhoneTextWatcher;
import unnamed.BusinessAddress2TextWatcher;
import unnamed.BusinessEmailTextWatcher;
import unnamed.OwnerNameTextWatcher;
import unnamed.BusinessAddressTextWatcher;
import unnamed.BusinessWebsiteTextWatcher;
import unnamed.ImagePickListener;
import unnamed.ImagePicker;
import unnamed.Lifecycle;
import unnamed.PremiumUtils;
import unnamed.TextChangeListener;
import androidx.databinding.DataBindingUtil;

public class BusinessActivity extends BaseActivity {

    /**
     * Assigned in initBinding; init and the listeners use it as their context, so initBinding must
     * run before init.
     */
    public BusinessActivity activity;
    public ActivityBusinessBinding binding;
    public BusinessModel businessModel;

    /**
     * Saved and restored under the "is_changed" key, so it outlives a configuration change.
     */
    public boolean isChanged = false;

    /**
     * One focus flag for each of the nine editable fields.
     */
    public boolean nameHasFocus, ownerNameHasFocus, emailHasFocus, phoneHasFocus, mobileHasFocus,
            businessNumberHasFocus, addressHasFocus, address2HasFocus, websiteHasFocus;

    @Override
    public final void init() {
        AppDataBase.getInstance(activity);
        // The extra takes priority over the stored business data.
        if (getIntent() != null && getIntent().hasExtra("BUSINESS_MODEL")) {
            businessModel = getIntent().getParcelableExtra("BUSINESS_MODEL");
        } else {
            businessModel = AppPrefrences.getBusinessData(this);
        }

        // Binds the model to the layout's variable, so the fields show its current values.
        binding.setModel(businessModel);

        // The logo file on disk, not the model, decides the state: if it exists the model is
        // marked active and the preview is loaded.
        if (AppConstants.getBusinessLogoFile(activity).exists()) {
            businessModel.setActive(true);
            loadLogo();
        } else {
            businessModel.setActive(false);
        }

        businessModel.setActive(AppConstants.getBusinessLogoFile(activity).exists());

        binding.addImage.setOnClickListener(this);
        binding.removeBusinessLogo.setOnClickListener(this);

        // Each of the nine fields gets its own text watcher and focus listener. The name field
        // shares the TextChangeListener class, here with argument 1.
        binding.edtBNo.addTextChangedListener(new BusinessNumberTextWatcher(this));
        binding.edtBNo.setOnFocusChangeListener(new BusinessNumberFocusListener(this));
        binding.edtPhone.addTextChangedListener(new BusinessPhoneTextWatcher(this));
        binding.edtPhone.setOnFocusChangeListener(new BusinessPhoneFocusListener(this));
        binding.edtAddress2.addTextChangedListener(new BusinessAddress2TextWatcher(this));
        binding.edtAddress2.setOnFocusChangeListener(new BusinessAddress2FocusListener(this));
        binding.edtMobile.addTextChangedListener(new BusinessMobileTextWatcher(this));
        binding.edtMobile.setOnFocusChangeListener(new BusinessMobileFocusListener(this));
        binding.edtEmail.addTextChangedListener(new BusinessEmailTextWatcher(this));
        binding.edtEmail.setOnFocusChangeListener(new BusinessEmailFocusListener(this));
        binding.edtName.addTextChangedListener(new TextChangeListener(this, 1));
        binding.edtName.setOnFocusChangeListener(new BusinessNameFocusListener(this));
        binding.edtOwnerName.addTextChangedListener(new OwnerNameTextWatcher(this));
        binding.edtOwnerName.setOnFocusChangeListener(new OwnerNameFocusListener(this));
        binding.edtAddress.addTextChangedListener(new BusinessAddressTextWatcher(this));
        binding.edtAddress.setOnFocusChangeListener(new BusinessAddressFocusListener(this));
        binding.edtWebsite.addTextChangedListener(new BusinessWebsiteTextWatcher(this));
        binding.edtWebsite.setOnFocusChangeListener(new BusinessWebsiteFocusListener(this));

        getOnBackPressedDispatcher().addCallback(new BusinessBackCallback(this));
    }

    // Load the saved logo file into the preview. It is not cached, so a replaced logo shows.
    public final void loadLogo() {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().priority(Priority.HIGH);
        File logoFile = AppConstants.getBusinessLogoFile(activity);
        // Loads the logo file into the preview image through Glide.
        Glide.with(activity).load(logoFile).apply(options).into(binding.imageview);
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business);
        activity = this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.business_info));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ImagePicker interprets the result; only a picked image reaches onImagePicked.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickListener() {
            @Override
            public void onImagePicked(File image) {
                String path = image.getPath();
                // Only the picked file's path is passed on, together with the activity and a
                // BusinessImageListener; the request object itself is not kept.
                new CompressRequest(activity, 2, path, new BusinessImageListener(activity));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addImage) {
            PremiumUtils.refreshPremiumStatus();
            // Premium status is refreshed before the picker opens.
            ImagePicker.pick(this);
        } else if (v.getId() == R.id.removeBusinessLogo) {
            ConfirmDialog.show(getString(R.string.dialog_remove_business_logo),
                    "", "", this, new Lifecycle() {
                        @Override
                        public void open() {
                            File file = AppConstants.getBusinessLogoFile(activity);
                            // The preview and the active flag change only when the file existed
                            // and delete returned true; a failed delete leaves both as they were.
                            if (file.exists()) {
                                if (file.delete()) {
                                    binding.imageview.setImageDrawable(null);
                                    businessModel.setActive(false);
                                }
                            }
                        }

                        @Override
                        public void close() {

                        }
                    });
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the same key that onSaveInstanceState writes; the two keys must stay identical.
        isChanged = savedInstanceState.getBoolean("is_changed");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the unsaved-changes flag with the rest of the instance state.
        outState.putBoolean("is_changed", isChanged);
    }

}
