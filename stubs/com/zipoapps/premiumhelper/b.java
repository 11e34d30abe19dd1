package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zipoapps.premiumhelper.ui.settings.c;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnalyticsHelper;
import unnamed.AppConfig;
import unnamed.OfferDialogParams;
import unnamed.OfferScreenLauncher;

/**
 * Stand-in for the PremiumHelper SDK's main object (com.zipoapps.premiumhelper.PremiumHelper, obfuscated
 * to {@code b}, reached through its companion {@code b.a.a()} / {@code b.O.a()}). Only the members the
 * app calls, under the names it calls them by. No billing, ads or network: premium status answers
 * "not premium" unless a test's own call stores a purchase.
 */
public final class b {

    /** The companion; {@code b.O} is its instance. */
    public static final a O = new a();

    private static b instance;

    /** Purchase and intro state, kept in SharedPreferences. */
    public final Preferences e;
    /** App-open ad state: {@code h} asks to skip the next app-open ad (the stand-in shows none). */
    public final AppStart u = new AppStart();
    /** Happy-moment state: {@code a} is set while a happy moment is handled. */
    public final HappyMoment t = new HappyMoment();
    public final AnalyticsHelper n = new AnalyticsHelper();
    public final AppConfig j;
    public final OfferScreenLauncher J = new OfferScreenLauncher();
    public final OfferDialogs F = new OfferDialogs();
    /** The SDK's settings helper (version-tap menu). */
    public final c L = new c();

    private b(Application application, AppConfig.Settings settings) {
        this.e = new Preferences(application);
        this.j = new AppConfig(settings);
    }

    public static final class a {
        public static b a() {
            if (instance == null) {
                throw new IllegalStateException("PremiumHelper is not initialized");
            }
            return instance;
        }

        /** Called once from the application's onCreate with the app's configuration. */
        public static void initialize(Application application, AppConfig.Settings settings) {
            instance = new b(application, settings);
        }
    }

    /** Whether the premium offer may be shown: only to users without a purchase. */
    public boolean h() {
        return !e.h();
    }

    /** Before leaving for an outside screen: skip the app-open ad on return. */
    public void f() {
        u.h = true;
    }

    /** Shows the privacy policy. */
    public void i(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(j.settings.privacyUrlId))));
    }

    /** Shows the terms of service. */
    public void k(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(j.settings.termsUrlId))));
    }

    public static final class Preferences {
        private final SharedPreferences prefs;

        Preferences(Context context) {
            prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
        }

        /** Has an active purchase (never set by the stand-in itself). */
        public boolean h() {
            return prefs.getBoolean("has_active_purchase", false);
        }

        public void l(String key, Boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public boolean isIntroComplete() {
            return prefs.getBoolean("intro_complete", false);
        }
    }

    public static final class AppStart {
        public boolean h;
    }

    public static final class HappyMoment {
        public final AtomicBoolean a = new AtomicBoolean();
    }

    public static final class OfferDialogs {
        public final OfferDialog a = new OfferDialog();
    }

    /** The offer dialog: asks once per run, if the user has no purchase, whether to open the offer. */
    public static final class OfferDialog {
        private boolean shown;

        public void m(FragmentActivity activity, OfferDialogParams params) {
            if (shown || !a.a().h()) {
                return;
            }
            shown = true;
            new AlertDialog.Builder(activity)
                    .setTitle("Premium")
                    .setMessage("Go premium for an ad-free app.")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> a.a().J.i(activity, "offer_dialog"))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
