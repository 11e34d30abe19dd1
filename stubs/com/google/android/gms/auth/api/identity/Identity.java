// Stand-in for play-services-auth's Identity entry point (com.google.android.gms.auth.api.identity.
// Identity). The real class hands out an AuthorizationClient bound to Google Play services, which
// is absent here (under Robolectric the real authorize() fails with API_UNAVAILABLE). This one
// replaces only Identity.getAuthorizationClient: its client grants every requested scope at once,
// with no consent screen, and returns a local access token. AuthorizationRequest and
// AuthorizationResult stay the real library classes.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Identity {
    /** The token of the last grant; a consent result intent (never sent here) is answered with it. */
    private static AuthorizationResult lastGrant;

    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new LocalAuthorizationClient();
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new LocalAuthorizationClient();
    }

    static final class LocalAuthorizationClient implements AuthorizationClient {
        @Override
        public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
            List<String> granted = new ArrayList<>();
            for (Scope scope : request.getRequestedScopes()) {
                granted.add(scope.getScopeUri());
            }
            AuthorizationResult result = new AuthorizationResult(null, "local-" + UUID.randomUUID(), null, granted, null, null);
            lastGrant = result;
            return Tasks.forResult(result);
        }

        @Override
        public AuthorizationResult getAuthorizationResultFromIntent(Intent intent) {
            return lastGrant;
        }

        @Override
        public ApiKey<zbc> getApiKey() {
            return null;
        }
    }
}
