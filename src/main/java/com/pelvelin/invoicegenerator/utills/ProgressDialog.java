package com.pelvelin.invoicegenerator.utills;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.R;

import java.lang.ref.WeakReference;

/**
 * Non-cancelable modal dialog with a message line; the percent label is always hidden.
 */
public class ProgressDialog {
    private Dialog progressDialog = null;
    boolean isShowing = false;
    TextView textView, txtPercent;
    Activity activity;
    /**
     * The weak reference lets dismissDialog skip dismissing once the activity has been collected.
     */
    WeakReference<Activity> weakReference;

    public ProgressDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        txtPercent = progressDialog.findViewById(R.id.percent);
        textView = progressDialog.findViewById(R.id.message);
        txtPercent.setVisibility(View.GONE);
        progressDialog.setCancelable(false);
    }


    /**
     * This method use for show progressDialog if it isn't showing
     */
    public void showDialog() {
        // isShowing is this class's own flag, so a repeated call does not show the dialog twice.
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    /**
     * This method use for Dismiss progressDialog if it is showing
     */
    public void dismissDialog() {
        // Dismissing only runs while the dialog is actually showing and the activity is still
        // reachable; otherwise isShowing keeps its true value.
        if (progressDialog != null && progressDialog.isShowing() && weakReference.get() != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    /**
     * Percent text is hidden, so this does nothing
     */
    public void setPercent(String strPercent) {
    }

    /**
     * This method use setMessage progressDialog
     */
    public void setMessage(String msg) {
        textView.setText(msg);
    }

    /**
     * This method use check is progressDialog is showing or not
     */
    public boolean isShowing() {
        // Returns the local flag, not Dialog.isShowing(), so it can be out of step if the dialog
        // was closed another way.
        return isShowing;
    }

    //for set Cancelable progressDialog
    public void setCancelable(boolean cancelable) {
        progressDialog.setCancelable(cancelable);
    }
}
