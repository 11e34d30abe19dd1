/*
 * The activity fills the public fields directly, since there is no constructor. items must be set
 * before the list is first laid out, because getItemCount calls items.size(). Each row's buttons
 * pass the row position and an action code to listener.showBackupDialog, which decides what
 * happens.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.ArrayList;
import java.util.Date;

/**
 * Rows of the Drive restore list: a backup's name and time, with Restore and Delete, each of which
 * asks for confirmation through the listener (action 1 restore, 2 delete).
 */
public final class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.Holder> {
    public ArrayList<BackupItem> items;
    public RestoreDriveListActivity activity;
    public RestoreDialogController listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BackupItem item = items.get(position);
        holder.name.setText(item.name);
        // modifiedTime is used as epoch milliseconds, the unit Date expects.
        holder.date.setText(AppConstants.backup_time_Format.format(new Date(item.modifiedTime)));
        // The position is read when the click happens, not when the row was bound, so it stays
        // correct after rows move; during a layout change it can be RecyclerView.NO_POSITION (-1).
        holder.restore.setOnClickListener(v -> listener.showBackupDialog(holder.getAdapterPosition(), 1));
        holder.delete.setOnClickListener(v -> listener.showBackupDialog(holder.getAdapterPosition(), 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The four views are looked up once per holder, so binding a row does not search the view tree
     * again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView date;
        public final View restore;
        public final View delete;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.backupName);
            date = view.findViewById(R.id.backupDate);
            restore = view.findViewById(R.id.btnRestore);
            delete = view.findViewById(R.id.btnDelete);
        }
    }
}
