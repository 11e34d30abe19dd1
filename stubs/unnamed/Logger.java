package unnamed;

import android.util.Log;

/** Stand-in for the PremiumHelper SDK's logger: writes to logcat. */
public final class Logger {
    public static final Logger instance = new Logger();

    public void log(String format, Object[] args) {
        Log.d("PremiumHelper", String.format(format, args));
    }
}
