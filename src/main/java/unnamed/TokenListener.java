/*
 * Binder interface whose single callback delivers an array of token strings and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TokenListener extends IInterface {
    void onTokensReceived(String[] tokens) throws RemoteException;
}
