/*
 * Implements several callback interfaces in one class. then turns a registration bundle into a
 * token string or a reported error, and isValid checks numbers against a range chosen by mode. The
 * static helpers build a message and always throw. dispatch forwards a transition to the listener,
 * and fromBundle hands the bundle to yads.yl1.a.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;

public final class RegistrationResponseHandler implements ValueValidator, Continuation, ResponseSource.Listener, Transition.Callbacks, yads.wq {
    public final int mode;

    /**
     * The host is not stored; mode 4 makes isValid take its non-negative long branch.
     */
    public RegistrationResponseHandler(ValidatorHost host) {
        this.mode = 4;
    }

    /**
     * Throws IOException with the prefix followed by obj, so "bad: " and 5 give "bad: 5".
     */
    public static void throwWithMessage(Object obj, String prefix) throws IOException {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(prefix).append(obj);

        String message = messageBuilder.toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String prefix, Object arg1, Object arg2, Object arg3) {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(prefix).append(arg1).append(arg2).append(arg3);
        throw new IllegalArgumentException(messageBuilder.toString());
    }

    /**
     * For a bad format, String.format itself throws IllegalFormatException before the
     * IllegalArgumentException is built.
     */
    public static void throwFormatted(String format, Object[] objArr) {
        String formatted = String.format(format, objArr);
        throw new IllegalArgumentException(formatted);
    }

    @Override
    public final void dispatch(Transition.Listener listener, Transition transition, boolean z) {
        listener.onTransition(transition);
    }

    @Override
    public final void onEvent(Supplier supplier) {
    }

    @Override
    public final yads.xq fromBundle(Bundle bundle) {
        return yads.yl1.a(bundle);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Mode 0 accepts a Double in [0, 1], so 0.5 passes and 1.2 fails; every other mode accepts
        // a Long of 0 or more. A null value fails unboxing with NullPointerException.
        switch (this.mode) {
            case 0: {
                double d = (Double) obj;
                return d >= 0.0d && d <= 1.0d;
            }
            default:
                return (Long) obj >= 0L;
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        // getResult rethrows the IOException the task failed with, if any.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // Keys are checked in order: registration_id, then unregistered, then error. A bundle
        // holding both a token and an error therefore returns the token.
        if (bundle != null) {
            String mid = bundle.getString("registration_id");
            if (mid != null) {
                return mid;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // The reset code RST is reported as INSTANCE_ID_RESET; any other error string is
            // reported unchanged.
            if ("RST".equals(error)) {
                RegistrationErrors.report("INSTANCE_ID_RESET");
                return null;
            }
            if (error != null) {
                RegistrationErrors.report(error);
                return null;
            }
            // A bundle with none of the three keys is logged, then falls through to the
            // SERVICE_NOT_AVAILABLE report it shares with a null bundle.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        }
        RegistrationErrors.report("SERVICE_NOT_AVAILABLE");
        return null;
    }

    public RegistrationResponseHandler(int i) {
        this.mode = i;
    }
}
