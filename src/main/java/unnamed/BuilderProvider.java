/*
 * Supplies a Config.Builder through an abstract getter. BuilderHolder creates one builder when
 * constructed and returns that same instance on every call.
 */
package unnamed;

public abstract class BuilderProvider {
    public static final class BuilderHolder extends BuilderProvider {
        public final Config.Builder builder;

        public BuilderHolder() {
            this.builder = new Config.Builder();
        }

        @Override 
        public final Config.Builder getBuilder() {
            return this.builder;
        }
    }

    public abstract Config.Builder getBuilder();
}
