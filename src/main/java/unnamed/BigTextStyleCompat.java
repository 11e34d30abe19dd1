/*
 * Applies the stored bigText as a platform big text style, with no expanded title.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    
	public CharSequence bigText;
	@Override
	public String styleName() {
		return "androidx.core.app.NotificationCompat$BigTextStyle";
	}

    @Override
    public void apply(NotificationBuilderCompat builder) {
        // Constructing the platform style with the builder attaches it to that builder, so the
        // local needs no further use.
        Notification.BigTextStyle style =
                new Notification.BigTextStyle(builder.platformBuilder)
                        .setBigContentTitle(null)
                        .bigText(bigText);
    }
    
}
