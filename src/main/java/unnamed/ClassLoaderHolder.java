/*
 * Holds a constant zero marker, and loading the class also fetches its class loader.
 */
package unnamed;

public final class ClassLoaderHolder {

    public static final int MARKER;

    static {
        MARKER = 0;
        ClassLoaderHolder.class.getClassLoader();
    }

}
