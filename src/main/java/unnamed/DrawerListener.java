/*
 * Keyboard handling for MainActivity's drawer: only onDrawerOpened is overridden, so opening,
 * closing and sliding otherwise keep DrawerLayout's default behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvelin.invoicegenerator.activity.MainActivity;

/**
 * Hides the keyboard of the search field when the drawer opens.
 */
public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The drawer view's window token selects the window whose soft input is hidden. Flags 0
        // means no special hide conditions.
        imm.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
    }
}
