package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.activity.ReportActivity;
import com.pelvelin.invoicegenerator.model.ClientModel;

/**
 * One delegate serves several callback types. Each method casts target to a different class, so
 * only the callback that matches the target's actual type may be invoked.
 */
public final class CallbackDelegate implements ActionHandler, Deferred.Handler, ActivityResultHelper.ResultCallback, yads.mf1 {
    public final Object target;

    public CallbackDelegate(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.ActionHandler
    public void accept(Object obj) {
        // obj must be a non-null Boolean. A null value fails when unboxed.
        ExportResultHandler handler = (ExportResultHandler) this.target;
        Boolean bool = (Boolean) obj;
        BackupActivity backupActivity = handler.activity;
        // The backup helper is finished before the result toast is shown, whatever the outcome.
        backupActivity.driveBackupHelper.finish();
        Toast.makeText(backupActivity.context, backupActivity.getString(bool.booleanValue() ? R.string.export_successfully : R.string.failed_to_export), 0).show();
    }

    @Override // unnamed.Deferred.Handler
    public void onComplete(Supplier supplier) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        // Level 3 is Log.DEBUG. The message is logged only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.component.set((NativeComponent) supplier.get());
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        yads.zn0.c((yads.ce2) this.target, (yads.me2) obj);
    }

    @Override // unnamed.ActivityResultHelper.ResultCallback
    public void onActivityResult(Object obj) {
        ReportActivity reportActivity = (ReportActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int filterIndex = ReportActivity.DEFAULT_FILTER_INDEX;
        Intent intent = activityResult.data;
        // The model and the name label change only when the result carries a non-null
        // CLIENT_MODEL. Otherwise the previous client stays selected.
        if (intent != null && intent.getParcelableExtra("CLIENT_MODEL") != null) {
            reportActivity.clientModel = (ClientModel) intent.getParcelableExtra("CLIENT_MODEL");
            reportActivity.binding.clientNameText.setText(reportActivity.clientModel.name);
        }
    }
}
