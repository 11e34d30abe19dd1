/*
 * Keeps one final SampleOutput given at construction and nests a message-only
 * MalformedContentException subtype that passes null, false and 1.
 */
package unnamed;

public abstract class BaseWrapper {
    public final SampleOutput config;

    public BaseWrapper(SampleOutput config) {
        this.config = config;
    }

    public static final class SimpleMessage extends MalformedContentException {
        public SimpleMessage(String message) {
            super(message, null, false, 1);
        }
    }
}
