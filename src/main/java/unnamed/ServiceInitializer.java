/*
 * Abstract initialization step with two concrete forms. DefaultInitializer walks a list of
 * ServiceProvider instances and registers each one through ServiceProvider.register, and
 * NoOpInitializer does nothing. Static state holds an AtomicBoolean that starts false and an
 * AtomicReference for the current initializer that starts empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceInitializer {
    public static final AtomicBoolean initialized;
    public static final AtomicReference<ServiceInitializer> current;

    static {
        new NoOpInitializer();
        initialized = new AtomicBoolean(false);
        current = new AtomicReference<>();
    }

    public abstract void initialize();

    public static final class DefaultInitializer extends ServiceInitializer {
        @Override
        public final void initialize() {
            Iterator iterator;
            // Any failure while building the provider iterator is rethrown as a
            // ServiceConfigurationError that keeps the original cause.
            try {
                iterator = Arrays.asList(new ServiceProvider[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            while (iterator.hasNext()) {
                ServiceProvider provider = (ServiceProvider) iterator.next();
                try {
                    ServiceProvider.register(provider);
                } catch (ServiceConfigurationError e2) {
                    // An error caused by a SecurityException is swallowed and the loop moves on to
                    // the next provider. Any other ServiceConfigurationError propagates and stops
                    // registration.
                    if (!(e2.getCause() instanceof SecurityException)) {
                        throw e2;
                    }
                }
            }
        }
    }

    public static final class NoOpInitializer extends ServiceInitializer {
        @Override
        public final void initialize() {
        }
    }
}
