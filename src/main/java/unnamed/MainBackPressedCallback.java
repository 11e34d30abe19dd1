package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.pelvelin.invoicegenerator.activity.MainActivity;

/**
 * Back on the main screen: closes the drawer if it is open, then collapses an open search, and
 * otherwise leaves the app.
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (MainActivity.searchView != null && !MainActivity.searchView.isIconified()) {
            MainActivity.searchView.setQuery("", false);
            MainActivity.searchView.setIconified(true);
        } else {
            activity.finish();
        }
    }
}
