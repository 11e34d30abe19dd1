/*
 * Defers one of four calls so it can run later as a Runnable: the type code picks the call, target
 * is its receiver or first argument, and argument is its second.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class DispatchRunnable implements Runnable
{
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable( int type, Object target, Object argument )
    {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        int type = this.type;
        Object callback = this.argument;
        Object webview = this.target;
        // Type 0 attaches the WebView to a WebViewController; any value other than 0, 1 or 2 falls
        // to the last call, which casts target to a bid-token listener and argument to a String.
        switch (type)
        {
            case 0:
                WebViewController.attachWebView((WebViewController)webview, (WebView)callback);
                break;
            case 1:
                com.applovin.impl.l8.e((com.applovin.impl.l8)webview, (WebView)callback);
                break;
            case 2:
                ((yads.ok0)webview).c((yads.pk0)callback);
                break;
            default:
                com.applovin.impl.t2.x((AppLovinBidTokenCollectionListener)webview, (String)callback);
        }
    }
}
