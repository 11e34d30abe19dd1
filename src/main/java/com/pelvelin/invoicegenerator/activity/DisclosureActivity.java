/*
 * Shows the disclosure screen edge-to-edge and handles its buttons. The user-agreement button
 * shows a consent dialog that can't be cancelled, and the privacy-policy and terms buttons go to
 * calls on com.zipoapps.premiumhelper. Agreeing stores IS_TERMS_ACCEPT and BUSINESS_INTRO_PENDING
 * as true in the userPref preferences, then hands off to PremiumUtils.finishIntroAndNavigate.
 * onCreate attaches window-inset listeners to the status bar scrim, the top panel and the agree
 * button.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.pelvelin.invoicegenerator.R;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialActivity;

import unnamed.DialogOkListener;
import unnamed.PaddingInsetsListener;
import unnamed.InsetsListener;
import unnamed.MarginInsetsListener;
import unnamed.PremiumUtils;
import unnamed.WindowInsetsHelper;

public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener, NoAutoInterstitialActivity {

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.userAgreement){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.disclosure_consent_message));
            // Not cancelable, so back or an outside tap won't dismiss it; only the OK button,
            // handled by DialogOkListener, closes it.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.ok),
                    new DialogOkListener());
            builder.show();
            return;
        }
        if (v.getId() == R.id.privacyPolicy){
            com.zipoapps.premiumhelper.b.a.a().i(this);
            return;
        }
        if (v.getId() == R.id.termsOfService){
            com.zipoapps.premiumhelper.b.a.a().k(this);
            return;
        }
        if (v.getId() == R.id.agreeAndContinue){
            SharedPreferences settings = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("IS_TERMS_ACCEPT", true);
            // commit writes synchronously, so both flags are stored before finishIntroAndNavigate
            // runs.
            editor.commit();

            // Mark business intro as pending
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE);
            SharedPreferences.Editor businessIntroEditor = prefs.edit();
            businessIntroEditor.putBoolean("BUSINESS_INTRO_PENDING", true);
            businessIntroEditor.commit();

            PremiumUtils.finishIntroAndNavigate(DisclosureActivity.this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowInsetsHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclosur);


        View statusBarScrim = findViewById(R.id.statusBarScrim);
        ViewCompat.setOnApplyWindowInsetsListener(statusBarScrim, new InsetsListener(6));
        // Asks for an inset dispatch right away, so the new listener runs without waiting for a
        // later inset change.
        ViewCompat.requestApplyInsets(statusBarScrim);

        View topPanel = findViewById(R.id.topPanel);
        // The top panel's padding is read before any insets are applied and passed to the listener
        // as its starting values.
        int initialLeft = topPanel.getPaddingLeft();
        int initialTop = topPanel.getPaddingTop();
        int initialRight = topPanel.getPaddingRight();
        int initialBottom = topPanel.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(topPanel, new PaddingInsetsListener(initialLeft, initialTop, initialRight, initialBottom));
        ViewCompat.requestApplyInsets(topPanel);

        View bottomBar = findViewById(R.id.agreeAndContinue);
        android.view.ViewGroup.LayoutParams lp = bottomBar.getLayoutParams();
        // Uses the button's bottom margin from its layout when its params support margins,
        // otherwise 0.
        int bottomMarginDp = lp instanceof android.view.ViewGroup.MarginLayoutParams ? ((android.view.ViewGroup.MarginLayoutParams) lp).bottomMargin : 0;
        ViewCompat.setOnApplyWindowInsetsListener(bottomBar, new MarginInsetsListener(bottomMarginDp));
        ViewCompat.requestApplyInsets(bottomBar);

        WindowInsetsHelper.setLightStatusBars(this, false);
    }
}
