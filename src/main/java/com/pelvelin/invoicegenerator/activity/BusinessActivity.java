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
import unnamed.BusinessTextWatcher;
import unnamed.CompressRequest;
import unnamed.ConfirmDialog;
import unnamed.FieldFocusListener1;
import unnamed.FieldFocusListener2;
import unnamed.FieldFocusListener3;
import unnamed.FieldFocusListener4;
import unnamed.FieldFocusListener5;
import unnamed.FieldFocusListener6;
import unnamed.FieldFocusListener7;
import unnamed.FieldFocusListener8;
import unnamed.FieldFocusListener9;
import unnamed.FieldTextWatcher1;
import unnamed.FieldTextWatcher2;
import unnamed.FieldTextWatcher3;
import unnamed.FieldTextWatcher4;
import unnamed.FieldTextWatcher5;
import unnamed.FieldTextWatcher6;
import unnamed.FieldTextWatcher7;
import unnamed.ImagePickListener;
import unnamed.ImagePicker;
import unnamed.Lifecycle;
import unnamed.PremiumUtils;
import unnamed.TextChangeListener;
import androidx.databinding.DataBindingUtil;

/**
 * Screen for editing the business profile and its logo.
 */
public class BusinessActivity extends BaseActivity {

    public BusinessActivity activity;
    public ActivityBusinessBinding binding;
    public BusinessModel businessModel;

    public boolean isChanged = false;

    public boolean firstFieldFlag, secondFieldFlag, thirdFieldFlag, fourthFieldFlag, fifthFieldFlag,
            sixthFieldFlag, seventhFieldFlag, eighthFieldFlag, ninthFieldFlag;

    @Override
    public final void init() {
        AppDataBase.getInstance(activity);
        // The profile comes from the BUSINESS_MODEL extra when present, otherwise from the stored
        // preferences.
        if (getIntent() != null && getIntent().hasExtra("BUSINESS_MODEL")) {
            businessModel = getIntent().getParcelableExtra("BUSINESS_MODEL");
        } else {
            businessModel = AppPrefrences.getBusinessData(this);
        }

        binding.setModel(businessModel);

        // The logo is loaded into imgBusinessLogo only when the file from appFolderName exists.
        // The model's active flag follows the file's existence.
        if (AppConstants.getBusinessLogoFile(activity).exists()) {
            businessModel.setActive(true);
            loadLogo();
        } else {
            businessModel.setActive(false);
        }

        businessModel.setActive(AppConstants.getBusinessLogoFile(activity).exists());

        binding.addImage.setOnClickListener(this);
        binding.removeBusinessLogo.setOnClickListener(this);

        // Each of the nine fields gets its own text watcher and focus listener. The first field
        // shares the TextChangeListener class, here with argument 1.
        binding.edtBNo.addTextChangedListener(new FieldTextWatcher1(this));
        binding.edtBNo.setOnFocusChangeListener(new FieldFocusListener1(this));
        binding.edtPhone.addTextChangedListener(new FieldTextWatcher2(this));
        binding.edtPhone.setOnFocusChangeListener(new FieldFocusListener2(this));
        binding.edtAddress2.addTextChangedListener(new FieldTextWatcher3(this));
        binding.edtAddress2.setOnFocusChangeListener(new FieldFocusListener3(this));
        binding.edtMobile.addTextChangedListener(new BusinessTextWatcher(this));
        binding.edtMobile.setOnFocusChangeListener(new FieldFocusListener4(this));
        binding.edtEmail.addTextChangedListener(new FieldTextWatcher4(this));
        binding.edtEmail.setOnFocusChangeListener(new FieldFocusListener5(this));
        binding.edtName.addTextChangedListener(new TextChangeListener(this, 1));
        binding.edtName.setOnFocusChangeListener(new FieldFocusListener6(this));
        binding.edtOwnerName.addTextChangedListener(new FieldTextWatcher5(this));
        binding.edtOwnerName.setOnFocusChangeListener(new FieldFocusListener7(this));
        binding.edtAddress.addTextChangedListener(new FieldTextWatcher6(this));
        binding.edtAddress.setOnFocusChangeListener(new FieldFocusListener8(this));
        binding.edtWebsite.addTextChangedListener(new FieldTextWatcher7(this));
        binding.edtWebsite.setOnFocusChangeListener(new FieldFocusListener9(this));

        getOnBackPressedDispatcher().addCallback(new BusinessBackCallback(this));
    }

    // Load the saved logo file into the preview. It is not cached, so a replaced logo shows.
    public final void loadLogo() {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().priority(Priority.HIGH);
        File logoFile = AppConstants.getBusinessLogoFile(activity);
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

        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickListener() {
            @Override
            public void onImagePicked(File image) {
                String path = image.getPath();
                // The picked image path is handed to CompressRequest with mode 2.
                new CompressRequest(activity, 2, path, new BusinessImageListener(activity));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addImage) {
            // Premium status is refreshed before the picker opens.
            PremiumUtils.refreshPremiumStatus();
            ImagePicker.pick(this);
        } else if (v.getId() == R.id.removeBusinessLogo) {
            // The two button labels are passed as empty strings.
            ConfirmDialog.show(getString(R.string.dialog_remove_business_logo),
                    "", "", this, new Lifecycle() {
                        @Override
                        public void open() {
                            File file = AppConstants.getBusinessLogoFile(activity);
                            // The view and the model are cleared only if the file is actually
                            // deleted. A failed delete leaves both unchanged.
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
        // Only isChanged survives recreation under "is_changed". The nine field flags are not
        // saved.
        isChanged = savedInstanceState.getBoolean("is_changed");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", isChanged);
    }

}
