/*
 * Declares a paired open and close operation for implementers.
 */
package unnamed;

public interface Lifecycle {

    void open();

    void close();

}
