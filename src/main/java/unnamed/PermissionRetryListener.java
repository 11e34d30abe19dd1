package unnamed;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * "OK" of the storage-permission dialog while the system may still ask: asks again with request
 * code 200, the code the preview screens check in onRequestPermissionsResult.
 */
public final class PermissionRetryListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PermissionRetryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE}, 200);
    }
}
