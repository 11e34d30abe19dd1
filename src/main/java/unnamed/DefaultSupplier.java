/*
 * Returns a default object chosen by kind: kind 0 builds a new map serializer with KeySerializer
 * keys and contextual Object values, and any other kind returns the shared DefaultValue instance.
 */
package unnamed;

public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MapSerializer(KeySerializer.INSTANCE, new ContextualSerializer(ClassReflection.factory.classOf(Object.class), new Serializer[0]));
            default:
                return DefaultValue.INSTANCE;
        }
    }
}
