/*
 * Contract for the WebView support library provider boundary. It supplies the statics interface, a
 * provider interface for a given WebView, the supported feature names, and the profile store.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderBridge {
    StaticsBoundaryInterface getStatics();
    WebViewProviderBoundaryInterface createWebView(WebView webview);
    String[] getSupportedFeatures();
    ProfileStoreBoundaryInterface getProfileStore();
}
