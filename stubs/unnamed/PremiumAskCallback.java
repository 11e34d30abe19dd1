package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zipoapps.premiumhelper.b;

/**
 * Stand-in for the PremiumHelper SDK's permission-denied handler: when the system will no longer ask,
 * it offers to open the app's settings page, where the permission can be granted.
 */
public final class PremiumAskCallback {
    private final b premiumHelper;
    private final Activity activity;

    public PremiumAskCallback(b premiumHelper, Activity activity) {
        this.premiumHelper = premiumHelper;
        this.activity = activity;
    }

    public void onPermanentlyDenied() {
        new AlertDialog.Builder(activity)
                .setMessage("Permission needed. Allow it in the app settings.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    premiumHelper.f();
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
