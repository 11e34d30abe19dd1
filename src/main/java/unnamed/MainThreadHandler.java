/*
 * Lazily created singleton that, when constructed, builds a Handler on the main looper. The
 * Handler's callback accepts only messages whose what is 0 and casts their object to MessageToken,
 * checking it under a shared lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {

    public static MainThreadHandler instance;

    /**
     * Monitor held while the callback checks a token.
     */
    public final Object lock = new Object();

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Messages with any other what are reported as not handled.
                if (message.what != 0) {
                    return false;
                }
                final MessageToken messageToken = (MessageToken) message.obj;
                synchronized (lock) {
                    if (messageToken == null) {
                        // throw null raises a NullPointerException, so a message without a token
                        // fails here.
                        throw null;
                    } else if (messageToken == null) {
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    public static final class MessageToken {
    }
}
