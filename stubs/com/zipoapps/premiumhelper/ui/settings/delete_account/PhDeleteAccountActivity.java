package com.zipoapps.premiumhelper.ui.settings.delete_account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the PremiumHelper SDK's delete-account page: opens the DELETE_ACCOUNT_URL it is given in
 * the browser and finishes.
 */
public class PhDeleteAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("DELETE_ACCOUNT_URL"))));
        finish();
    }
}
