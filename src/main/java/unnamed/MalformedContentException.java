/*
 * IOException for unreadable content that records whether the content itself was malformed and an
 * int data type. Three factories fix those pairs, and getMessage appends both to the base message.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {

    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String str, Throwable th, boolean z, int i) {
        super(str, th);
        this.contentIsMalformed = z;
        this.dataType = i;
    }

    /**
     * Keeps the cause, with malformed true and data type 1.
     */
    public static MalformedContentException fromRuntime(RuntimeException runtimeException, String keyNamePath) {
        return new MalformedContentException(keyNamePath, runtimeException, true, 1);
    }

    /**
     * Keeps the cause, with malformed true and data type 4.
     */
    public static MalformedContentException fromException(String keyNamePath, Exception exception) {
        return new MalformedContentException(keyNamePath, exception, true, 4);
    }

    /**
     * No cause, with malformed false and data type 1.
     */
    public static MalformedContentException fromMessage(String keyNamePath) {
        return new MalformedContentException(keyNamePath, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // Example: fromMessage("a") reports a{contentIsMalformed=false, dataType=1}; a null base
        // message prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append(super.getMessage());
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");

        sb.append(this.dataType);
        sb.append("}");
        return sb.toString();
    }
}
