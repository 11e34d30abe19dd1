package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "OK" of the storage-permission dialog after "don't ask again": opens this app's settings page,
 * where the permission can still be granted.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PermissionSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
