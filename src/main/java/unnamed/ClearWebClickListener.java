/*
 * Handles a click on a web view screen. If the overlay is showing, it hides the overlay and the
 * placeholder, clears the web view's history and loads a blank page. Otherwise it forwards a back
 * press to the host activity's dispatcher.
 */
package unnamed;

import android.view.View;

public final class ClearWebClickListener implements View.OnClickListener {
    public final WebViewFragment host;
    public ClearWebClickListener(WebViewFragment host) { this.host = host; }
    @Override public final void onClick(View v) {
        if (((WebViewFragment) host).binding.overlayView.getVisibility() == View.VISIBLE) {
            ((WebViewFragment) host).binding.overlayView.setVisibility(View.GONE);
            ((WebViewFragment) host).binding.placeholderView.setVisibility(View.GONE);
            ((WebViewFragment) host).binding.webView.clearHistory();
            ((WebViewFragment) host).binding.webView.loadUrl("about:blank");
        } else {
            // Either the activity or its dispatcher can be null, and then the click does nothing.
            HostActivity activity = ((WebViewFragment) host).getActivity();
            if (activity != null) {
                BackPressDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) onBackPressedDispatcher.dispatchBackPress();
            }
        }
    }
}
