/*
 * Abstract binder that creates a ViewDataBinding from one view or an array of views plus an int,
 * and maps a string to a type index. By default it reports no child binders.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewBinder {
    public abstract ViewDataBinding createViewHolder(DataBindingComponent dataBindingComponent, View view, int i);

    public abstract ViewDataBinding createViewHolders(DataBindingComponent dataBindingComponent, View[] viewArr, int i);

    public List<ViewBinder> getChildren() {
        return Collections.EMPTY_LIST;
    }

    public abstract int getTypeIndex(String str);
}
