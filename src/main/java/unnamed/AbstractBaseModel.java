/*
 * Abstract model base that exposes a constant default state of zero.
 */
package unnamed;

public abstract class AbstractBaseModel extends BaseModel implements ModelListener {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}
