/*
 * Robolectric test that tapping buy on the pro version screen without Play Billing shows the
 * server error toast and leaves the ad-free flag off.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProVersionPurchaseActivityTest {
    @Test
    public void buyWithoutPlayBillingLeavesTheAppWithAds() {
        ProVersionPurchaseActivity activity = Robolectric.buildActivity(ProVersionPurchaseActivity.class).setup().get();
        activity.binding.cardBuyPlan.performClick();
        // Idle the main looper so the purchase failure and its toast are delivered before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefrences.getIsAdfree(activity));
    }
}
