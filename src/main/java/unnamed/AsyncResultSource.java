/*
 * Extends the function descriptor contract with a getter that returns an ItemIdProvider as its
 * result.
 */
package unnamed;

public interface AsyncResultSource extends FunctionDescriptor {
    ItemIdProvider getResult();
}
