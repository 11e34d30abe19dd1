package com.pelvelin.invoicegenerator.activity;

import java.io.File;

import unnamed.CompressRequest;

/**
 * The picked attachment has been compressed into the image folder: the attachment takes the new
 * file's name and shows it, and the form counts as changed.
 */
public final class AddImageListener implements CompressRequest.Listener {
    public final AddImageActivity activity;

    public AddImageListener(AddImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompressed(boolean success, String resultPath) {
        if (success) {
            activity.image.setImageName(new File(resultPath).getName());
            activity.image.setImageFound(true);
            activity.changed = true;
        }
    }
}
