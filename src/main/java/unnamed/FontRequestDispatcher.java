/*
 * Delivers a finished typeface result to every callback queued under one key in
 * FontRequestWorker's shared pending map. Under FontRequestWorker.LOCK it takes the key's callback
 * list and removes it, so a second delivery for the same key finds nothing and returns early. The
 * callbacks then run outside the lock, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class FontRequestDispatcher implements ValueConsumer {
    public final String key;

    public FontRequestDispatcher(String key) {
        this.key = key;
    }
    @Override
    public final void accept(Object obj) {
        FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) obj;
        ArrayList<ValueConsumer<FontRequestWorker.TypefaceResult>> callbacks;
        int i;
        synchronized (FontRequestWorker.LOCK) {
            KeyedMap<String, ArrayList<ValueConsumer<FontRequestWorker.TypefaceResult>>> pending = FontRequestWorker.PENDING;
            callbacks = pending.get(this.key);
            if (callbacks == null) {
                return;
            }
            pending.remove(this.key);
            i = 0;
        }
        // The pending callbacks are notified outside the lock.
        while (i < callbacks.size()) {
            callbacks.get(i).accept(result);
            i++;
        }
    }
}
