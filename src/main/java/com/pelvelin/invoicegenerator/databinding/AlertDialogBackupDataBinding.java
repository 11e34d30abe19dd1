/*
 * Wraps the backup-destination dialog layout inside a LinearLayout root. It holds a title and a
 * message, a RadioGroup with local and drive RadioButtons, and cancel and confirm TextViews used
 * as buttons. mapBindings fills an 8-slot array from the id table, the private constructor casts
 * slots 1 to 7 into final fields, and the binding then tags itself onto the root. No data is
 * bound, so reading the checked button or handling clicks has to go through the public fields.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Binding for the dialog that picks where to back up.
 */
public class AlertDialogBackupDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the casts in the private constructor. A slot given to the wrong
        // id would hand out the wrong view, or make the cast throw ClassCastException when the
        // widget types differ.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.backupTypeGroup, 3);
        sViewsWithIds.put(R.id.localBackup, 4);
        sViewsWithIds.put(R.id.driveBackup, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
    }

    @NonNull
    public final android.widget.RadioGroup backupTypeGroup;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.RadioButton driveBackup;
    @NonNull
    public final android.widget.RadioButton localBackup;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;

    public AlertDialogBackupDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AlertDialogBackupDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        this.backupTypeGroup = (android.widget.RadioGroup) bindings[3];
        this.localBackup = (android.widget.RadioButton) bindings[4];
        this.driveBackup = (android.widget.RadioButton) bindings[5];
        this.cancelButton = (android.widget.TextView) bindings[6];
        this.confirmButton = (android.widget.TextView) bindings[7];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag stores this binding on the root view,
        // so DataBindingUtil.getBinding on that root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under;
            // without it a long field is not guaranteed to be read in one piece.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false tells the caller that no variable id matched, whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AlertDialogBackupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_backup_data, root, attachToRoot);
    }

    @NonNull
    public static AlertDialogBackupDataBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
