/*
 * Holds a layout's web view and the frame layout around it, passing the root view to the binding
 * base class.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebViewBinding extends ViewBindings {
    public final FrameLayout container;
    public final WebView webView;

    public WebViewBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, WebView webView) {
        super(view, 0, dataBindingComponent);
        this.container = frameLayout;
        this.webView = webView;
    }
}
