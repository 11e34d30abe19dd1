/*
 * Casts each consumed object to File and passes it to Uf.a; any input that is not a File throws
 * ClassCastException.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Uf;

import java.io.File;

public final class FileDeleter implements Consumer {
   @Override
   public final void consume(Object file) {
      Uf.a((File)file);
   }
}
