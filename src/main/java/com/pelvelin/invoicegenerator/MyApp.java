/*
 * Keeps the application context in a static field for code that has no context of its own. At
 * startup it passes the main and disclosure screens' class names and the privacy and terms string
 * ids into an AppConfig.Settings object.
 */
package com.pelvelin.invoicegenerator;

import android.app.Application;
import android.content.Context;

import com.pelvelin.invoicegenerator.activity.DisclosureActivity;
import com.pelvelin.invoicegenerator.activity.MainActivity;

import unnamed.AppConfig;

/** The application class the manifest names; holds the application context for code without one. */
public class MyApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library call below, so appContext is already filled while that call runs.
        appContext = getApplicationContext();
        com.zipoapps.premiumhelper.b.a.initialize(this, new AppConfig.Settings(
                MainActivity.class.getName(),
                DisclosureActivity.class.getName(),
                R.string.privacy_url, R.string.terms_url));
    }
}
