/*
 * The constructor puts each instance of any subclass into the shared static set, which then holds
 * a strong reference to it for the life of the class.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceRegistry {

    public static final HashSet instances = new HashSet();

    public static final class PrimaryInstance extends InstanceRegistry {
    }

    public static final class SecondaryInstance extends InstanceRegistry {
    }

    public InstanceRegistry() {
        instances.add(this);
    }
}
