/*
 * Shows one photo record with its detail and description text, lets the user pick a new image, and
 * deletes the record together with its file. init takes the model from the RECORD_TAG extra when
 * IS_EDITED is true and binds it. The two text watchers set changed on every edit. A picked file
 * goes through ImagePicker.handleResult into a CompressRequest. The delete confirmation removes
 * the database row and the file, then dispatches a back press so ImageBackCallback handles the
 * return, while changed and the model are kept across recreation.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ImageModel;

import java.io.File;

import com.pelvelin.invoicegenerator.databinding.ActivityAddImageBinding;
import unnamed.CompressRequest;
import unnamed.ConfirmDialog;
import unnamed.ImageBackCallback;
import unnamed.ImagePickListener;
import unnamed.ImagePicker;
import unnamed.Lifecycle;
import unnamed.PremiumUtils;
import androidx.databinding.DataBindingUtil;

public class AddImageActivity extends BaseActivity {

    public ActivityAddImageBinding binding;
    public MenuItem deleteMenuItem;
    public boolean changed = false;
    public ImageModel image = new ImageModel();
    public AddImageActivity activity;
    public boolean edited = false;
    /**
     * Set only after a confirmed delete has removed at least one row.
     */
    public boolean deleted = false;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_image);
        activity = this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.add_photo));
    }

    @Override
    public final void init() {
        edited = getIntent().getBooleanExtra("IS_EDITED",false);
        AppDataBase.getInstance(this);
        if (edited) {
            if (getIntent() != null) {
                image = getIntent().getParcelableExtra("RECORD_TAG");
                binding.setModel(image);
            }
        } else {
            image = new ImageModel();
        }
        // Runs for both branches, so a new image is bound as well as an edited one.
        binding.setModel(image);
        // Derived from the file name on every init; a null name would throw here.
        image.setImageFound(!image.imageName.isEmpty());
        binding.edtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the detail field marks the screen changed; nothing in this class
                // clears the flag again.
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clicks reach onClick below, where only the addImage id is handled.
        binding.addImage.setOnClickListener(this);
        // Added without a lifecycle owner, so the callback stays registered until it is removed
        // explicitly.
        getOnBackPressedDispatcher().addCallback(new ImageBackCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleResult sees every activity result. The listener runs only when it yields a file,
        // whose path is then compressed with request code 1 and reported to AddImageListener.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickListener() {

            @Override
            public void onImagePicked(File newFile) {
                String path = newFile.getPath();
                // Inside this callback this is the ImagePickListener, so the activity is passed
                // through the field.
                new CompressRequest(activity, 1, path, new AddImageListener(activity));
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addImage) {
            // Premium status is refreshed before the picker opens.
            PremiumUtils.refreshPremiumStatus();
            ImagePicker.pick(this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The delete entry appears only for a record that was opened for editing.
        if (edited) {
            deleteMenuItem.setVisible(true);
        } else deleteMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete) {
            // Empty button labels are passed here, whereas the client and payment editors pass the
            // delete and cancel texts.
            ConfirmDialog.show(getString(R.string.delete_summery), "", "", this, new Lifecycle() {
                @Override
                public void open() {
                    AppDataBase database = AppDataBase.getInstance(activity);
                    // The file and the flags are touched only when the DAO reports a removed row;
                    // on zero nothing else happens and the screen stays open.
                    if (database.imageDao().delete(image) > 0) {
                        // The image name is appended straight to the directory path, so that path
                        // must end with a separator for the right file to be found.
                        File file = new File(AppConstants.getImageDirPath(activity) + image.imageName);
                        file.delete();
                        deleted = true;
                        changed = true;
                        // Dispatching a back press hands over to the registered back callback
                        // instead of finishing here.
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                }

                @Override
                public void close() {

                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", changed);
        outState.putParcelable("image_model", image);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        changed = savedInstanceState.getBoolean("is_changed");
        ImageModel savedImage = savedInstanceState.getParcelable("image_model");
        // When the bundle holds no model, the one set up in init is kept.
        if (savedImage != null) {
            image = savedImage;
            binding.setModel(image);
        }
    }
}
