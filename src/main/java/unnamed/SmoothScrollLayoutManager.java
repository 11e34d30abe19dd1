/*
 * Linear layout manager whose smooth-scroll requests use TopSmoothScroller instead of the default
 * scroller; the constructor always sets reverse layout to false.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // Each call creates a new scroller, aims it at the requested adapter position and lets the
        // layout manager start it.
        RecyclerView.SmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(i);
        startSmoothScroll(topSmoothScroller);
    }

    public SmoothScrollLayoutManager(Context context, int i) {
        super(context, i, false);
    }
}
