/*
 * Implements several factory and validator interfaces in one class, with type selecting the value
 * check. It hands instance creation to TransportRegistrar and extractor creation to yads.h93, and
 * it draws image stubs as solid color drawables. It accepts lists that have at least one element.
 * It also offers static helpers that each throw an IllegalStateException or zzfjr.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.zzfjr;
import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class ValidatorProvider implements Div2ImageStubProvider, ListValidator, ValueValidator, InstanceFactory, yads.rq0 {
    public final int type;

    public ValidatorProvider(final int type) {
        this.type = type;
    }

    public static void throwNullSubfield(final int index, final Object value) {

        // The message includes both arguments, so index 2 with value null gives "Source subfield 2
        // is present but null: null".
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value);

    }

    public static void throwAlreadyAttached(final androidx.fragment.app.n fragment, final String message) {

        // The fragment's toString follows the message prefix directly, with no space added.
        throw new IllegalStateException(message + fragment.toString() + " is already attached to a FragmentManager.");

    }

    public static void throwIllegalState(final Object obj, final String message) {

        throw new IllegalStateException(message + obj);

    }

    public static void throwUnchecked(final Throwable cause) throws zzfjr {

        throw new zzfjr(cause);

    }

    @Override
    public final Object create(final DependencyContainer container) {
        return TransportRegistrar.c(container);
    }

    @Override
    public final yads.mq0[] createExtractors() {
        return yads.h93.a();
    }

    @Override
    public final Drawable getImageStubDrawable(final int color) {
        return new ColorDrawable(color);
    }

    @Override
    public final boolean isValid(final List validations) {
        // Empty lists fail, and any list with one or more entries passes whatever it holds.
        return validations.size() >= 1;
    }

    @Override
    public final boolean isValid(final Object value) {
        // Types 3 and 4 check that a Long is non-negative, and any other type treats the value as
        // a String checked by JsonParsers.a.
        switch (this.type) {
            case 3 -> {
                final Long number = (Long) value;
                return number >= 0L;
            }
            case 4 -> {
                final Long number = (Long) value;
                return number >= 0L;
            }
            default -> {
                final String text = (String) value;
                return JsonParsers.a(text);
            }
        }
    }

}
