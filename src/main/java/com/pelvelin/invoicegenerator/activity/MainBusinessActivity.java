/*
 * Runs the first-run business setup screen: it collects the business name, email, phone and
 * address and lets the user pick or remove a logo. initBinding stores the binding and the context
 * that init then uses to bind a fresh BusinessModel and to set the logo state from whether the
 * logo file exists. A picked image is handed to a compression request, and only the latest request
 * is kept. Pressing Start saves the model, sets IS_BUSINESS and clears BUSINESS_INTRO_PENDING,
 * which is the flag MainActivity checks to send users back here.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchCoordinator;

import java.io.File;

import com.pelvelin.invoicegenerator.databinding.ActivityMainBusinessBinding;
import unnamed.CompressRequest;
import unnamed.ConfirmDialog;
import unnamed.ImagePicker;
import unnamed.ImagePickListener;
import unnamed.Lifecycle;
import unnamed.PremiumUtils;
import androidx.databinding.DataBindingUtil;

public class MainBusinessActivity extends BaseActivity implements NoAutoInterstitialActivity, RelaunchCoordinator.NoRelaunchActivity {
    public ActivityMainBusinessBinding binding;
    public MainBusinessActivity context;
    public BusinessModel businessInfo;
    public String profilePath = "";
    /**
     * At most one compression request is kept; a new pick or onDestroy cancels the previous one.
     */
    public CompressRequest pendingTask;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_business);
        context = this;
    }

    @Override
    public void init() {
        AppDataBase.getInstance(context);

        businessInfo = new BusinessModel();
        binding.setModel(businessInfo);

        File f = AppConstants.getBusinessLogoFile(context);
        // The active flag on the model follows whether a logo file is already on disk.
        if (f.exists()) {
            businessInfo.setActive(true);
        } else {
            businessInfo.setActive(false);
        }

        binding.start.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.removeBusinessLogo.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickListener() {
            @Override
            public void onImagePicked(File file) {
                profilePath = file.getPath();
                Log.d("profilePath", "onImagePicked: " + profilePath);
                // Cancels the earlier request before starting a new one, so when images are picked
                // quickly only the last one is compressed.
                if (pendingTask != null) pendingTask.cancel();
                pendingTask = new CompressRequest(MainBusinessActivity.this, 2, profilePath,
                        new MainBusinessImageListener(MainBusinessActivity.this));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            if (!binding.edtEmail.getText().toString().isEmpty()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString()).matches()) {
                    binding.edtEmail.setError(getString(R.string.error_enter_valid_email));
                    return;
                }
            }
            businessInfo.setBusinessName(binding.edtName.getText().toString());
            businessInfo.setBusinessEmail(binding.edtEmail.getText().toString());
            businessInfo.setBusinessAddress(binding.edtAddress1.getText().toString());
            businessInfo.setBusinessPhone(binding.edtPhone.getText().toString());
            businessInfo.setBusinessAddress2(binding.edtAddress2.getText().toString());

            AppPrefrences.save(context, businessInfo);
            SharedPreferences pref = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("IS_BUSINESS", true);
            // commit() writes synchronously, so IS_BUSINESS is stored before the intro flag is
            // cleared and the app navigates away.
            editor.commit();
            // Clear the pending business intro flag
            SharedPreferences.Editor idleEditor = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).edit();
            // Clearing this flag stops MainActivity.onCreate from redirecting back to this screen.
            idleEditor.putBoolean("BUSINESS_INTRO_PENDING", false);
            idleEditor.commit();
            try {
                PremiumUtils.finishIntroAndNavigate(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.addImage) {
            PremiumUtils.refreshPremiumStatus();
            ImagePicker.pick(this);
        } else if (v.getId() == R.id.removeBusinessLogo) {
            ConfirmDialog.show(getString(R.string.dialog_remove_business_logo), "", "", this, new Lifecycle() {
                @Override
                public void open() {
                    File fn = AppConstants.getBusinessLogoFile(context);
                    if (fn.exists()) {
                        // The preview and active flag are cleared only if the delete succeeds; a
                        // missing file or a failed delete leaves them as they were.
                        if (fn.delete()) {
                            binding.imageview.setImageDrawable(null);
                            businessInfo.setActive(false);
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
    public void onDestroy() {
        // Cancels any compression still pending for a picked image and drops the reference before
        // the activity is destroyed.
        if (pendingTask != null) { pendingTask.cancel(); pendingTask = null; }
        super.onDestroy();
    }
}
