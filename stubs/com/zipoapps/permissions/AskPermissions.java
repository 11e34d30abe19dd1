package com.zipoapps.permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsHelper;
import unnamed.PermissionRequestType;
import unnamed.PremiumAskCallback;

/**
 * Stand-in for the PremiumHelper SDK's permission requester: asks through the Android permission
 * request and answers the callback with whether every permission was granted. When one is denied and
 * the system will not ask again, the denied handler takes over.
 */
public final class AskPermissions {
    private final ComponentActivity activity;
    private final AnalyticsHelper analytics;
    private final PremiumAskCallback deniedHandler;

    public AskPermissions(ComponentActivity activity, AnalyticsHelper analytics, PremiumAskCallback deniedHandler) {
        this.activity = activity;
        this.analytics = analytics;
        this.deniedHandler = deniedHandler;
    }

    public void b(List<String> permissions, PermissionRequestType type, Function1<? super Boolean, Unit> callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("ask_permissions_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    analytics.eventTracker.track(granted ? "Permission_granted" : "Permission_denied",
                            Collections.singletonMap("type", type.name()));
                    if (!granted) {
                        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                            if (!entry.getValue() && !activity.shouldShowRequestPermissionRationale(entry.getKey())) {
                                deniedHandler.onPermanentlyDenied();
                                break;
                            }
                        }
                    }
                    callback.invoke(granted);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
