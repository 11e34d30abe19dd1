/*
 * Drives the disclosure screen. The user agreement link shows a consent dialog, and the privacy
 * and terms links start ACTION_VIEW intents. Agreeing stores the acceptance flags, finishes the
 * screen and hands over to MainActivity.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DisclosureActivityTest {

    /**
     * Closes the database only if something in the test created it, then clears the singleton.
     */
    @After
    public void closeDb() {
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    @Test
    public void agreeStoresTheFlagsAndGoesOnToTheBusinessSetup() {
        DisclosureActivity intro = Robolectric.buildActivity(DisclosureActivity.class).setup().get();

        intro.findViewById(R.id.userAgreement).performClick();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(intro.getString(R.string.disclosure_consent_message), shadowOf(consent).getMessage().toString());

        intro.findViewById(R.id.privacyPolicy).performClick();
        // The privacy link opens privacy_url with ACTION_VIEW; the terms link is checked only for
        // its action.
        Intent privacy = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(intro.getString(R.string.privacy_url), privacy.getDataString());
        intro.findViewById(R.id.termsOfService).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).getNextStartedActivity().getAction());

        intro.findViewById(R.id.agreeAndContinue).performClick();
        // Agreeing writes IS_TERMS_ACCEPT and BUSINESS_INTRO_PENDING to the userPref preferences
        // and finishes the intro.
        SharedPreferences prefs = intro.getSharedPreferences("userPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("IS_TERMS_ACCEPT", false));
        assertTrue(prefs.getBoolean("BUSINESS_INTRO_PENDING", false));
        assertTrue(intro.isFinishing());

        // The intro hands over to the main screen, which sends a pending setup on to MainBusinessActivity.
        Intent main = shadowOf(intro).getNextStartedActivity();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(MainBusinessActivity.class.getName(), shadowOf(mainActivity).getNextStartedActivity().getComponent().getClassName());
    }
}
