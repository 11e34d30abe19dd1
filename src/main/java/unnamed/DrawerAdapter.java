/*
 * Binds the drawer entries to rows that show an icon and a title, and forwards a tapped entry to
 * the listener. items and listener are plain fields set from outside: a null items list shows no
 * rows, and listener must be set before the first tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

import java.util.ArrayList;

/**
 * Rows of the main screen's drawer; a tap hands the entry to the listener.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    public ArrayList<DrawerItem> items;
    public DrawerItemListener listener;

    public final class DrawerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public DrawerViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.drawerIcon);
            title = view.findViewById(R.id.drawerTitle);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A tap can arrive while its row is being removed or rebound, when
                // getAdapterPosition returns NO_POSITION. Indexing items with it would throw, so
                // such a tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(position));
                }
            });
        }
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        DrawerItem item = items.get(position);
        // iconRes is used as a drawable resource id.
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
