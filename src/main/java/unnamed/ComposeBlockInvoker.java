/*
 * Runs one composition request's block through composer.c0 inside a temporary environment. The
 * stored parent context goes into the composer state and the stored local scope into composer.G,
 * o_2 and v_2 are cleared, and skipping is turned off. Each value is saved before it is replaced
 * and restored in a finally block, innermost first. As a result, the composer leaves this call in
 * the same state it entered, even if c0 throws.
 */
package unnamed;

public final class ComposeBlockInvoker implements NoArgFunction {
   public final androidx.compose.runtime.a composer;
   public final CompositionParent parentContext;
   public final androidx.compose.runtime.d localScope;
   public final ComposeRequest request;
   
   public ComposeBlockInvoker(androidx.compose.runtime.a composer, CompositionParent parentContext, androidx.compose.runtime.d localScope, ComposeRequest request) {
      this.composer = composer;
      this.parentContext = parentContext;
      this.localScope = localScope;
      this.request = request;
   }
   
   @Override
   public final Object invoke() {
      androidx.compose.runtime.a composer = this.composer;
      ComposerState state = composer.M;
      CompositionParent savedParent = state.parentContext;
      try {
         state.parentContext = this.parentContext;
         androidx.compose.runtime.d savedLocalScope = composer.G;
         int[] savedGroupKeys = composer.o_2;
         IndexedMap<MovableEntry> savedObjectKeys = composer.v_2;
         composer.o_2 = null;
         composer.v_2 = null;

         try {
            composer.G = this.localScope;
            boolean savedSkipping = state.skipping;

            try {
               state.skipping = false;
               composer.c0(this.request.key, this.request.group, this.request.block);
            } finally {
               state.skipping = savedSkipping;
            }
         } finally {
            composer.G = savedLocalScope;
            composer.o_2 = savedGroupKeys;
            composer.v_2 = savedObjectKeys;
         }
      } finally {
         state.parentContext = savedParent;
      }

      // The unit instance is returned every time; the call is made for its effect on the composer.
      return UnitValue2.INSTANCE;
   }
}
