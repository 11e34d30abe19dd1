package com.pelvelin.invoicegenerator;

import android.app.Application;
import android.content.Context;

import unnamed.AppConfig;

/** The application class the manifest names; holds the application context for code without one. */
public class MyApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The main and intro screens by name while they are left out of the build.
        com.zipoapps.premiumhelper.b.a.initialize(this, new AppConfig.Settings(
                "com.pelvelin.invoicegenerator.activity.MainActivity",
                "com.pelvelin.invoicegenerator.activity.DisclosureActivity",
                R.string.privacy_url, R.string.terms_url));
    }
}
