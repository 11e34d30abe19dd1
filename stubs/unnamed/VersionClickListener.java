package unnamed;

import android.view.View;

import com.zipoapps.premiumhelper.ui.settings.c;

/**
 * Stand-in for the PremiumHelper SDK's version-row click handler, which hands the tap to the SDK's
 * settings helper (its hidden settings). The stand-in settings helper has nothing to open, so the
 * tap ends here.
 */
public final class VersionClickListener implements View.OnClickListener {
    public final View view;
    public final c settings;

    public VersionClickListener(View view, c settings) {
        this.view = view;
        this.settings = settings;
    }

    @Override
    public void onClick(View clicked) {
    }
}
