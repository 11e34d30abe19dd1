/*
 * Collects notification settings in mutable fields and turns them into a platform Notification in
 * build. Setters write either to these fields or straight into the wrapped Notification, as
 * setAutoCancel does with its flags. build hands the whole builder to NotificationBuilderImpl,
 * lets the style apply itself, builds the notification, and tags its extras with the style's
 * template name. setStyle keeps the builder and its style linked to each other.
 * AudioAttributesHelper wraps AudioAttributes.Builder calls as static methods.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.pelvelin.invoicegenerator.R;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public final ArrayList<NotificationAction> actions;
    public final boolean autoCancel;
    public int color;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    public String channelId;
    public Bundle extras;
    public IconCompat largeIcon;
    public boolean localOnly;
    @Deprecated
    public final ArrayList<String> legacyPeople;
    /**
     * Created in the constructor with when set to the current time and audioStreamType set to -1;
     * setAutoCancel changes its flags directly.
     */
    public final Notification notification;
    public int number;
    public int priority;
    public final ArrayList<NotificationPerson> people;
    public NotificationStyle style;
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public boolean showWhen = true;
    public int visibility = 0;

    /**
     * Caps text at 5120 characters: a 6000-character title comes back as its first 5120
     * characters, while null and shorter text are returned unchanged.
     */
    public static CharSequence trimToLimit(CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        if (charSequence.length() > 5120) {
            return charSequence.subSequence(0, 5120);
        }
        return charSequence;
    }

    public final void setAutoCancel(boolean z) {
        Notification notification = this.notification;
        // 16 is the value of Notification.FLAG_AUTO_CANCEL; -17 equals ~16, so the AND clears only
        // that bit and leaves the other flags.
        if (z) {
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27 oversized icons are scaled down to the compat maximum size.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The scale is the smaller of the two limit/actual ratios, so both sides fit.
                    // Example: a 400x200 bitmap with a 200x200 limit gives min(0.5, 1.0) = 0.5 and
                    // a 200x100 result, with ceil rounding fractional sizes up. Math.max(1, ...)
                    // prevents division by zero.
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            // The scaled or original bitmap becomes the icon's mObj1; a null bitmap sets largeIcon
            // to null instead.
            iconCompat = new IconCompat(1);
            iconCompat.mObj1 = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle newStyle) {
        // The recursion ends after one extra call: the inner call finds this.style already equal
        // to newStyle and returns. Setting the same style twice is therefore a no-op.
        if (this.style != newStyle) {
            this.style = newStyle;
            if (newStyle != null && newStyle.builder != this) {
                newStyle.builder = this;
                setStyle(newStyle);
            }
        }
    }

    /**
     * Defaults: color 0, priority 0, the autoCancel field true, showWhen true, visibility 0, and
     * empty action and people lists.
     */
    public NotificationCompatBuilder(Context context, String channelId) {
        ArrayList<String> arrayList = new ArrayList<>();
        this.color = 0;
        this.actions = new ArrayList<>();
        this.people = new ArrayList<>();
        this.localOnly = false;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.legacyPeople = arrayList;
        this.autoCancel = true;
    }

    /**
     * The style must apply before platformBuilder.build so that its changes reach the
     * Notification. The template name is written afterwards, and only when there is a style and
     * the built notification has extras.
     */
    public final Notification build() {
        NotificationBuilderImpl builderImpl = new NotificationBuilderImpl(this);
        NotificationCompatBuilder builder = builderImpl.builder;
        NotificationStyle style = builder.style;
        if (style != null) {
            style.apply(builderImpl);
        }
        Notification notification = builderImpl.platformBuilder.build();
        if (style != null) {
            builder.style.getClass();
        }
        if (style != null) {
            BaseBundle notificationExtras = notification.extras;
            if (notificationExtras != null) {
                notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getTemplateName());
            }
        }
        return notification;
    }

    /**
     * Static wrappers around AudioAttributes.Builder calls, each returning what the platform call
     * returns.
     */
    public static final class AudioAttributesHelper {
        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }

        public static AudioAttributes.Builder createBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int i) {
            return builder.setContentType(i);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int i) {
            return builder.setUsage(i);
        }
    }
}
