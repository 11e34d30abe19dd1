/*
 * Offers three actions: back up to Google Drive, open the local restore list, or open the Drive
 * restore list. The backup row starts a Google authorization request for Drive app-data, openid
 * and email scopes; its outcome goes to the success and failure listeners, and authLauncher's
 * results go to BackupCallbacks. scheduleBackup posts a ScheduledBackup on the main thread after
 * 400 ms, and uses isBackingUp to refuse a second request while one is pending. Both restore lists
 * are launched through activityLauncher and report back to RestoreResultCallback.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityBackupBinding;
import com.pelvelin.invoicegenerator.backupRestore.BackupManager;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.backupRestore.RestoreListActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityResultHelper;
import unnamed.AuthFailureListener;
import unnamed.AuthSuccessListener;
import unnamed.BackupBackCallback;
import unnamed.BackupCallbacks;
import unnamed.PaddingInsetsListener;
import unnamed.PremiumUtils;
import unnamed.RestoreResultCallback;
import unnamed.ScheduledBackup;
import unnamed.TaskLock;
import unnamed.WindowInsetsHelper;

public class BackupActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once in the static initializer to 0.
     */
    public static final int DEFAULT_CODE;

    public BackupActivity activity;
    public ActivityBackupBinding binding;
    public BackupManager localBackupHelper;
    public ProgressDialog driveBackupHelper;
    public Drive driveService;
    /**
     * Created when the activity is constructed, bound to this activity.
     */
    public final ActivityResultHelper<Intent, ActivityResult> activityLauncher = ActivityResultHelper.create(this);
    public final TaskLock pendingTasks = new TaskLock();
    /**
     * Raised on each backup click and again on each scheduleBackup. For example, one click
     * followed by scheduleBackup hands 2 to the task.
     */
    public int backupCount;
    /**
     * Set when a task is posted. A further scheduleBackup call while it is set fails and clears
     * it.
     */
    public boolean isBackingUp;
    public Boolean isAuthorized = false;

    /**
     * Bound to the main looper, so posted backup tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered in a field initializer, which runs at construction, before the activity starts,
     * as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<IntentSenderRequest> authLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new BackupCallbacks(this));

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Builds a single authorization request for the three scopes and hands it to the Identity
     * client. The request's result arrives asynchronously, either at AuthSuccessListener or at
     * AuthFailureListener.
     */
    public final void startAuthorization() {
        // Define required Google API scopes
        List<Scope> requestedScopes = Arrays.asList(
                new Scope(DriveScopes.DRIVE_APPDATA),
                new Scope("openid"),
                new Scope("email")
        );

        // Build the authorization request
        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        // Initiate authorization request
        Identity.getAuthorizationClient((Context) activity)
                .authorize(authorizationRequest)
                .addOnSuccessListener(new AuthSuccessListener(this))
                .addOnFailureListener(new AuthFailureListener(this));
    }

    public final void scheduleBackup(Runnable runnable) {
        // A pending backup or a finishing activity aborts with a failure toast. The flag is
        // cleared so the next call can post again: calls one, two and three in quick succession
        // post, fail, then post.
        if (isBackingUp || isFinishing()) {
            isBackingUp = false;
            AppConstants.showToast(activity, getString(R.string.failed_to_export));
            return;
        }
        isBackingUp = true;
        ScheduledBackup task = new ScheduledBackup(this, ++backupCount, runnable);
        // The task receives the incremented counter and runs 400 ms later.
        handler.postDelayed(task, 400L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK marks the user as authorized, and the result code
        // is passed on as this activity's result.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            isAuthorized = true;
            setResult(resultCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linTakeBackUp) {
            // The flag is cleared before authorizing, so an earlier attempt does not block the
            // scheduleBackup that follows.
            backupCount = backupCount + 1;
            isBackingUp = false;
            startAuthorization();
        } else if (v.getId() == R.id.linLocalBackUp) {
            // Both restore lists open with FLAG_ACTIVITY_CLEAR_TOP, and both results are handled
            // by RestoreResultCallback.
            activityLauncher.launch(new Intent(activity, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), new RestoreResultCallback(this));
        } else if (v.getId() == R.id.linDriveBackUp) {
            activityLauncher.launch(new Intent(activity, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), new RestoreResultCallback(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge with transparent system bars is set up before super.onCreate and before the
        // content view is set.
        EdgeToEdge.enable(this, SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT));
        WindowInsetsHelper.setLightStatusBars(this, true);
        super.onCreate(savedInstanceState);
        PremiumUtils.logEvent("backup_screen");
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_backup);
        // Hand the root's initial padding to the insets listener
        View root = binding.getRoot();
        int paddingLeft = root.getPaddingLeft();
        int paddingTop = root.getPaddingTop();
        int paddingRight = root.getPaddingRight();
        int paddingBottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, new PaddingInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom));
        // Asks for insets to be dispatched now, so the listener also runs for the current window
        // state.
        ViewCompat.requestApplyInsets(root);

        WindowInsetsHelper.setLightStatusBars(this, true);
        // Both helpers are built with this activity as their context.
        localBackupHelper = new BackupManager(activity);
        driveBackupHelper = new ProgressDialog(activity);
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(this);
        binding.linDriveBackUp.setOnClickListener(this);
        getOnBackPressedDispatcher().addCallback(new BackupBackCallback(this));
    }
}
