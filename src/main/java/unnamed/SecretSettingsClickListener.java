/*
 * On click, passes the secret-settings activity and the label "PhSecretActivity" to a method
 * reached through a static accessor in the helper library.
 */
package unnamed;

import android.view.View;

import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

public final class SecretSettingsClickListener implements View.OnClickListener {
    public final PhSecretSettingsActivity activity;

    public SecretSettingsClickListener(PhSecretSettingsActivity phSecretSettingsActivity) {
        this.activity = phSecretSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int flag = PhSecretSettingsActivity.f;
        PhSecretSettingsActivity phSecretSettingsActivity = this.activity;
        com.zipoapps.premiumhelper.b.O.getClass();
        com.zipoapps.premiumhelper.b.a.a().J.i(phSecretSettingsActivity, "PhSecretActivity");
    }
}
