package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/**
 * {@link SpinnerAdapter} that exposes the theme of its drop-down views.
 */
public interface ThemedDropDownAdapter extends SpinnerAdapter {

    /**
     * Return the theme being used to inflate drop downs.
     */
    Resources.Theme getDropDownViewTheme();

    /**
     * No contract is given here; each implementation decides what reset does.
     */
    void reset();
}
