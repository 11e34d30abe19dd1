/*
 * Callback that writes its state into a Bundle under the given key.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    public void saveState(Bundle bundle, String key);
}
