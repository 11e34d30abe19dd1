/*
 * Returns the object produced by oe0.a() on each call to get().
 */
package unnamed;

public final class ServiceSupplier implements yads.y43 {
   @Override
   public final Object get() {
      return yads.oe0.a();
   }
}
