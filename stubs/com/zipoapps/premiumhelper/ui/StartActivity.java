package com.zipoapps.premiumhelper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zipoapps.premiumhelper.b;

import unnamed.AppConfig;

/**
 * Stand-in for the PremiumHelper SDK's launcher screen: routes to the configured intro activity until
 * the intro is complete, then to the configured main activity, and finishes.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b premiumHelper = b.a.a();
        AppConfig.Settings settings = premiumHelper.j.settings;
        String target = premiumHelper.e.isIntroComplete() ? settings.mainActivityName : settings.introActivityName;
        startActivity(new Intent().setClassName(this, target));
        finish();
    }
}
