/*
 * Contract for a parcelable item with state of type S that exposes display text, counts, id
 * ranges, a view and a release step.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.core.util.Pair;

import java.util.Collection;

public interface SelectableItem<S> extends Parcelable {
    String getTitle();

    String getSubtitle();

    S getState();

    int getCount();

    Collection<Pair<Long, Long>> getRanges();

    Collection<Long> getIds();

    View getView();

    void release();

    boolean isEnabled();
}
