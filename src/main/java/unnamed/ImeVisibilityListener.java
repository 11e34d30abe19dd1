/*
 * Keeps a shared AtomicBoolean in step with one bit of the window's controllable insets types,
 * updating it on every change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
      public final AtomicBoolean imeVisible;
      
      public ImeVisibilityListener(AtomicBoolean imeVisible) {
         this.imeVisible = imeVisible;
      }
      
      @Override
      public void onControllableInsetsChanged(WindowInsetsController w, int mask) {
         // Bits other than 8 are ignored.
         this.imeVisible.set((mask & 8) != 0);
      }
   }
