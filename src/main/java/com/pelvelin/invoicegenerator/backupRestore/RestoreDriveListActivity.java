/*
 * Screen holding a list of backup entries, which requests Drive authorization as soon as it opens.
 * onCreate binds a RestoreListModel whose items list is the same object the BackupListAdapter
 * shows, builds the BackupManager and progress dialog, and starts requestAuthorization; the result
 * goes to the listeners attached there and to signInLauncher. runGuarded posts a task with a 400
 * ms delay and refuses another while one is pending. After viewState.items changes,
 * refreshEmptyState switches between the empty layout and the list.
 */
package com.pelvelin.invoicegenerator.backupRestore;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.Drive;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityRestoreDriveListBinding;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AuthorizationResultCallback;
import unnamed.AuthorizationSuccessListener;
import unnamed.BackupListAdapter;
import unnamed.DelayedExportTask;
import unnamed.DriveBackPressedCallback;
import unnamed.PaddingInsetsListener;
import unnamed.RestoreDialogController;
import unnamed.TaskFailureListener;
import unnamed.TaskLock;
import unnamed.WindowInsetsHelper;

public class RestoreDriveListActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityRestoreDriveListBinding driveBinding;
    public Drive driveService;
    public RestoreDriveListActivity hostActivity;
    /**
     * Set when runGuarded posts a task and stays true until cleared; any call made while it is
     * true is refused.
     */
    public boolean inProgress;
    public ProgressDialog progressView;
    public boolean resultSet;
    /**
     * Increases with each accepted runGuarded call, and the new value is passed to
     * DelayedExportTask along with the runnable.
     */
    public int requestCounter;
    public RestoreListModel viewState;
    public BackupManager backupManager;
    public final TaskLock mutex = new TaskLock();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher<IntentSenderRequest> signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new AuthorizationResultCallback(this));

    /**
     * Requests the drive.appdata scope, which covers only the app's own hidden Drive folder, plus
     * openid and email. Success goes to AuthorizationSuccessListener and failure to
     * TaskFailureListener.
     */
    public final void requestAuthorization() {
        AuthorizationRequest request = AuthorizationRequest.builder()
                .setRequestedScopes(Arrays.asList(new Scope("https://www.googleapis.com/auth/drive.appdata"),
                        new Scope("openid"), new Scope("email")))
                .build();
        Identity.getAuthorizationClient((Context) hostActivity).authorize(request)
                .addOnSuccessListener(new AuthorizationSuccessListener(this))
                .addOnFailureListener(new TaskFailureListener(this, 2));
    }

    /**
     * A call made while a task is pending, or while the activity is finishing, posts nothing: it
     * shows the failed_to_export toast and clears inProgress, so the next call is accepted again.
     * Example: the first call sets requestCounter to 1 and posts the runnable 400 ms later; a
     * second call before inProgress is cleared only shows the toast.
     */
    public final void runGuarded(final Runnable r) {
        if (inProgress || isFinishing()) {
            inProgress = false;
            AppConstants.showToast(hostActivity, getString(R.string.failed_to_export));
        } else {
            inProgress = true;
            int i = ++requestCounter;
            mainHandler.postDelayed(new DelayedExportTask(this, i, r), 400L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowInsetsHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        // hostActivity is this same instance; it is set before requestAuthorization and the
        // adapter, both of which use it.
        hostActivity = this;

        driveBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        WindowInsetsHelper.applyInsetPadding(driveBinding.getRoot());

        viewState = new RestoreListModel();
        viewState.items = new ArrayList<>();
        viewState.refresh();
        viewState.noDataTitle = getString(R.string.noDataTitleBackup);
        viewState.noDataDescription = getString(R.string.noDataDescBackup);
        driveBinding.setModel(viewState);

        backupManager = new BackupManager(this);
        progressView = new ProgressDialog(this);

        requestAuthorization();

        driveBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        RestoreDialogController itemListener = new RestoreDialogController(this, 2);
        BackupListAdapter adapter = new BackupListAdapter();
        // The adapter holds the same list object as viewState.items, so changes to that list
        // appear once refreshEmptyState calls notifyDataSetChanged.
        adapter.items = viewState.items;
        adapter.activity = hostActivity;
        adapter.listener = itemListener;
        driveBinding.recycler.setAdapter(adapter);

        setSupportActionBar(driveBinding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        driveBinding.toolBar.setNavigationOnClickListener(new DriveBackPressedCallback(this));
        driveBinding.toolImage.setOnClickListener(this);
        View toolbar = driveBinding.toolBar;
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The toolbar's own left, right and bottom padding are read before the insets listener is
        // attached and handed to it. requestApplyInsets then asks for insets to be dispatched, so
        // the listener runs without waiting for a layout change.
        int paddingLeft = toolbar.getPaddingLeft();
        int paddingRight = toolbar.getPaddingRight();
        int paddingBottom = toolbar.getPaddingBottom();
        PaddingInsetsListener paddingRelative = new PaddingInsetsListener(paddingLeft, paddingRight, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, paddingRelative);
        ViewCompat.requestApplyInsets(toolbar);
        WindowInsetsHelper.setLightStatusBars(this, false);
        setTitle(getResources().getString(R.string.drive));

        // A second DriveBackPressedCallback instance, separate from the toolbar's, handles the
        // system back gesture.
        getOnBackPressedDispatcher().addCallback(new DriveBackPressedCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolImage) {
            if (resultSet) {
                // RESULT_OK is sent only once resultSet has been raised.
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Shows exactly one of the empty layout and the list and redraws
     * every row. Call it after any change to viewState.items.
     */
    public static void refreshEmptyState(RestoreDriveListActivity activity) {
        activity.driveBinding.linNoData.setVisibility(activity.viewState.isEmpty() ? View.VISIBLE : View.GONE);
        activity.driveBinding.linData.setVisibility(!activity.viewState.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is null until onCreate sets it, so an earlier call only toggles visibility.
        if (activity.driveBinding.recycler.getAdapter() != null) {
            activity.driveBinding.recycler.getAdapter().notifyDataSetChanged();
        }
    }
}
