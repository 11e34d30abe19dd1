package unnamed;

/**
 * An object that reports its ItemType in addition to what Described provides.
 */
public interface TypedObject extends Described {
  /**
   * Gets the type of this object.
   *
   * @return this object's type
   */
  ItemType getType();
}
