/*
 * A final FormatBase subclass that adds no fields or methods.
 */
package unnamed;

public final class PlaceholderFormat extends FormatBase {}
