/*
 * Groups several small callbacks in one class, with kind choosing the behaviour where a callback
 * has variants. It parses a thread record from JSON, maps cursor rows to transport context
 * entries, validates numbers, logs failures and supplies media extractors. The static helpers
 * throw IllegalArgumentException with built messages.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GenericHandler implements ReportJsonParser.ObjectParser, EventStore.CursorFunction, ValueValidator, OnFailureListener, ListenerRegistry.Event, yads.ExtractorsProvider {

    /**
     * Variant selector: isValid tests for 3 and onFailure tests for 5, and any other value falls
     * to their default branches; the eventInfo constructor fixes it at 2.
     */
    public final int kind;

    public GenericHandler(PlaybackListener.EventInfo eventInfo, long value) {
        this.kind = 2;
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwParameterCountMismatch(Object first, int expected, int found, Object second) {
        // Pieces join in the order first, second, expected; e.g. first "f", second " takes ",
        // expected 2 and found 3 give "f takes 2 parameters found 3".
        String message = "" + first + second + expected + " parameters found " + found;
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        // Bit 0 records that "importance" was read
        byte setFlags = 0;
        int importance = 0;
        String name = null;
        List frames = null;
        while (true) {
            boolean hasNext = reader.hasNext();
            // Defaults to 1 so the "name" case needs no assignment.
            int field = 1;
            if (!hasNext) {
                break;
            }
            String key = reader.nextName();
            key.getClass();
            switch (key) {
                case "frames":
                    field = 0;
                    break;
                case "name":
                    break;
                case "importance":
                    field = 2;
                    break;
                default:
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    // Frames are parsed element by element with FrameParser; a null result here,
                    // or a null name below, reports a missing value and stops parsing.
                    frames = ReportJsonParser.parseArray(reader, new FrameParser());
                    if (frames != null) {
                        continue;
                    }
                    Failures.missingValue("Null frames");
                    return null;
                case 1:
                    name = reader.nextString();
                    if (name != null) {
                        continue;
                    }
                    Failures.missingValue("Null name");
                    return null;
                case 2:
                    importance = reader.nextInt();
                    setFlags |= 1;
                    continue;
                default:
                    // Unknown keys are skipped so extra fields don't break parsing.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // All three properties are required; importance counts only if it was actually read, even
        // when its value is 0.
        if (setFlags == 1 && name != null && frames != null) {
            return new ThreadRecord(name, importance, frames);
        }
        // Lists each missing property; e.g. with only frames present the builder holds " name
        // importance".
        StringBuilder builder = new StringBuilder();
        if (name == null) {
            builder.append(" name");
        }
        if ((setFlags & 1) == 0) {
            builder.append(" importance");
        }
        if (frames == null) {
            builder.append(" frames");
        }
        StateFailures.invalidState(TextConcat.join("Missing required properties:", builder));
        return null;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList list = new ArrayList<>();
        // Columns 1 to 3 hold the backend name, the priority code and optional Base64 extras;
        // column 0 is not read, and entries come out in cursor order.
        while (cursor.moveToNext()) {
            TransportContextValue.Builder builder = TransportContextEntry.builder();
            builder.setBackendName(cursor.getString(1));
            builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
            String extras = cursor.getString(3);
            // A null extras column stays null instead of being decoded.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public yads.MediaExtractor[] createExtractors() {
        return yads.DefaultExtractors.createAll();
    }

    /**
     * Does nothing beyond checking the listener: a null one throws NullPointerException and one of
     * another type throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // Kind 3 accepts any non-negative Long; every other kind expects a Double within 0 to 1,
        // so 0.5 passes and 1.2 fails.
        switch (this.kind) {
            case 3:
                return (Long) obj >= 0L;
            default:
                double value = (Double) obj;
                return value >= 0.0 && value <= 1.0;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 5 logs to Logcat under its own tag; other kinds send the exception to LogFacade
        // tagged "PremiumHelper".
        switch (this.kind) {
            case 5:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
                return;
            default:
                // getClass() on a null exception throws before anything is logged.
                exc.getClass();
                LogFacade.Dispatcher logger = LogFacade.DISPATCHER;
                logger.tag("PremiumHelper");
                logger.error(exc);
                return;
        }
    }

    public GenericHandler(int kind) {
        this.kind = kind;
    }
}
