/*
 * Checks what MyFirebaseMessagingService keeps from data messages. A type 222 message leaves
 * nothing saved. A type 111 message has its ad fields saved as JSON under AD_STRUCTURE in
 * AppPrefrences, and Gson reads that JSON back into AdStructure.
 */
package com.pelvelin.invoicegenerator.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Gives null when no AD_STRUCTURE string is saved, so assertNull can tell "nothing stored"
     * apart from a stored empty object.
     */
    private static AdStructure stored() {
        String json = AppPrefrences.getPrefs(RuntimeEnvironment.getApplication()).getString("AD_STRUCTURE", null);
        return json == null ? null : new Gson().fromJson(json, AdStructure.class);
    }

    @Test
    public void anAdMessageStoresItsAdSettingsAndOtherTypesStoreNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Sent first, so that anything found in storage afterwards could only come from this type
        // 222 message.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("type", "222").addData("banner", "b-0").build());
        assertNull(stored());

        // banner, banner_type, ad_type and app_id map to getBanner, getBannerType, getMainAdType
        // and getAppId.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("type", "111")
                .addData("banner", "b-1").addData("banner_type", "admob").addData("ad_type", "mixed").addData("app_id", "app-9").build());
        AdStructure ads = stored();
        assertEquals("b-1", ads.getBanner());
        assertEquals("admob", ads.getBannerType());
        assertEquals("mixed", ads.getMainAdType());
        assertEquals("app-9", ads.getAppId());
        // No interstitial key was sent, so that field stays null.
        assertNull(ads.getInterstitial());
    }
}
