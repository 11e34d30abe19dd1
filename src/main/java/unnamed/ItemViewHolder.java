/*
 * Abstract holder for a bound view that keeps references to a content layout, three text views and
 * a recycler view supplied by the caller; the root view and component go to the superclass
 * together with a fixed 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends ViewBindings {

    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView footerView;

    public ItemViewHolder(DataBindingComponent dataBindingComponent, View view, LinearLayout contentLayout, TextView titleView, TextView subtitleView, RecyclerView recyclerView, TextView footerView
    ) {
        super(view, 0, dataBindingComponent);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

}
