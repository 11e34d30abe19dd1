package com.pelvelin.invoicegenerator.activity;

import android.graphics.BitmapFactory;

import unnamed.CompressRequest;

/**
 * The business logo has been compressed into the logo file: mark the logo present and show it.
 */
public final class MainBusinessImageListener implements CompressRequest.Listener {
    public final MainBusinessActivity activity;

    public MainBusinessImageListener(MainBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompressed(boolean success, String resultPath) {
        if (success) {
            activity.businessInfo.setActive(true);
            activity.binding.imageview.setImageBitmap(BitmapFactory.decodeFile(resultPath));
        }
    }
}
