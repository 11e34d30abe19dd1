package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zipoapps.premiumhelper.ui.offer.OfferActivity;

/** Stand-in for the PremiumHelper SDK's premium offer launcher: opens the plain offer screen. */
public final class OfferScreenLauncher {

    public Intent createIntent(Context context, OfferSource source, Bundle extras) {
        Intent intent = new Intent(context, OfferActivity.class).putExtra("source", source.name());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public void i(Activity activity, String source) {
        activity.startActivity(new Intent(activity, OfferActivity.class).putExtra("source", source));
    }
}
