package unnamed;

import com.yandex.div.json.ParsingErrorLogger;

/** Adapter for a logger method that receives only {@link Exception}  */
public final class ParsingErrorLogAdapter implements ParsingErrorLogger {

    @Override
    public final void logError(Exception e) {
        // Forwards to the static b on the logger interface; no instance state is used.
        ParsingErrorLogger.b(e);
    }
}
