package com.pelvelin.invoicegenerator;

import android.app.Application;
import android.content.Context;

/** The application class the manifest names; holds the application context for code without one. */
public class MyApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
