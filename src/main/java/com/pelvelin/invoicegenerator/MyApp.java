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
        // The main and intro screens by name while they are left out of the build; the privacy and
        // terms URLs by resource name while the strings are not in res yet.
        com.zipoapps.premiumhelper.b.a.initialize(this, new AppConfig.Settings(
                "com.pelvelin.invoicegenerator.activity.MainActivity",
                "com.pelvelin.invoicegenerator.activity.DisclosureActivity",
                getResources().getIdentifier("privacy_url", "string", getPackageName()),
                getResources().getIdentifier("terms_url", "string", getPackageName())));
    }
}
