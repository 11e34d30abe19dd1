/*
 * Deferred action chosen by variant. Variant 0 sends a settings result from a settings fragment.
 * Any other variant returns a parsed URI's text between the first colon after the scheme prefix
 * and the '@'.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

public final class PaymentSettingsResultCallback implements Function0 {
    public final int variant;
    public final Object target;

    public PaymentSettingsResultCallback(Object i, int i2) {
        this.variant = i2;
        this.target = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                com.zipoapps.premiumhelper.ui.settings.a settingsFragment = (com.zipoapps.premiumhelper.ui.settings.a) this.target;

                // The same bundle, holding RESULT 13627834, is passed to V on both the activity's
                // fragment manager and the fragment's child manager.
                Bundle bundle = new Bundle();
                bundle.putInt("RESULT", 13627834);

                FragmentManager supportFragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.V(bundle);
                settingsFragment.getChildFragmentManager().V(bundle);

                PHSettingsActivity host = null;
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                // The activity result code is set only when the hosting activity is a
                // PHSettingsActivity.
                if (requireActivity instanceof PHSettingsActivity) {
                    host = (PHSettingsActivity) requireActivity;
                }
                if (host != null) {
                    host.setResult(13627834);
                }

                return UnitValue2.INSTANCE;

            default:
                ParsedUri uri = (ParsedUri) this.target;

                String str = uri.uri;
                String str2 = uri.authority;
                String str3 = null;

                // No authority gives null, and an empty authority gives an empty string.
                if (str2 == null) {
                    str3 = null;
                } else {
                    if (str2.length() == 0) {
                        str3 = "";
                    } else {
                        str3 = str.substring(StringUtils.indexOf(str, ':', uri.scheme.name.length() + 3, 4) + 1, StringUtils.indexOf(str, '@', 0, 6));
                    }
                }

                return str3;
        }
    }
}
