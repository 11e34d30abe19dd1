package com.pelvelin.invoicegenerator.activity;

import unnamed.CompressRequest;

/**
 * The picked logo has been compressed into the business-logo file: mark the logo present and show
 * it on the business screen.
 */
public final class BusinessImageListener implements CompressRequest.Listener {
    public final BusinessActivity activity;

    public BusinessImageListener(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompressed(boolean success, String resultPath) {
        if (success) {
            activity.businessModel.setActive(true);
            activity.loadLogo();
        }
    }
}
