/*
 * Handles Firebase Cloud Messaging callbacks. A data message whose "type" is "111" is copied key
 * by key into a new AdStructure, which is stored through AppPrefrences.setAdStructure. Each new
 * registration token triggers a subscription to a fixed topic. Messages with an empty data map are
 * ignored. Any exception during the copy, including one from a missing "type" key, is caught and
 * printed so the callback returns normally.
 */
package com.pelvelin.invoicegenerator.utills;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");
        // An empty data map skips all parsing, and nothing is stored.
        if (remoteMessage.getData().size() > 0) {
            try {
                // requireNonNull throws a NullPointerException when "type" is missing; the catch
                // below absorbs it, so such a message leaves only a stack trace.
                if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("111")) {
                    // Map.get returns null for absent keys, so any key left out of the message
                    // gives a null field in this fresh object; no earlier values are carried over.
                    AdStructure adStructure = new AdStructure();
                    adStructure.setAppOpen(remoteMessage.getData().get("app_open"));
                    adStructure.setAppOpenType(remoteMessage.getData().get("app_open_type"));
                    adStructure.setInterstitial(remoteMessage.getData().get("interstitial"));
                    adStructure.setInterstitialType(remoteMessage.getData().get("interstitial_type"));
                    adStructure.setSplashFull(remoteMessage.getData().get("splash_full"));
                    adStructure.setSplashFullType(remoteMessage.getData().get("splash_full_type"));
                    adStructure.setBanner(remoteMessage.getData().get("banner"));
                    adStructure.setBannerType(remoteMessage.getData().get("banner_type"));
                    adStructure.setNativeAd(remoteMessage.getData().get("native_ad"));
                    adStructure.setNativeType(remoteMessage.getData().get("native_type"));
                    adStructure.setRewarded(remoteMessage.getData().get("rewarded"));
                    adStructure.setRewardedType(remoteMessage.getData().get("rewarded_type"));
                    adStructure.setPublisherId(remoteMessage.getData().get("publisher_id"));
                    adStructure.setAppId(remoteMessage.getData().get("app_id"));
                    adStructure.setMainAdType(remoteMessage.getData().get("ad_type"));
                    AppPrefrences.setAdStructure(adStructure);
                    Log.e(TAG, "type:" + remoteMessage.getData().get("type") + " => " + remoteMessage.getData().get("ad_type"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        Log.d(TAG, "Refreshed token: " + s);
        // The token itself is only logged; sendRegistrationToServer does not use its argument and
        // only subscribes to the topic.
        sendRegistrationToServer(s);
    }

    public void sendRegistrationToServer(String token) {
        // The subscription completes asynchronously; the listener only logs whether it succeeded,
        // and a failure is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("SzInvoiceGenerator").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d(TAG, "subscribeToTopic onComplete" + task.isSuccessful());
            }
        });
    }
}
