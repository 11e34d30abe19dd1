/*
 * Takes a Handler and four xb3.b values and returns an array of da7.
 */
package unnamed;

import android.os.Handler;

public interface ga7 {

  da7[] a(Handler handler,
          xb3.b first,
          xb3.b second,
          xb3.b third,
          xb3.b fourth);
}
