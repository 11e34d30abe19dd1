/*
 * Supplies the child serializers of the owner's generated serializer. It falls back to the shared
 * empty array when there is no generated serializer or it returns null, so the result is never
 * null.
 */
package unnamed;

public final class SerializerLookup implements ss3 {
    public final GeneratedDescriptor owner;

    public SerializerLookup(GeneratedDescriptor receiver) {
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        ElementSerializer[] serializers;
        ChildSerializerProvider provider = owner.generatedSerializer;
        if (provider == null || (serializers = provider.childSerializers()) == null) {
            serializers = EmptySerializers.ARRAY;
        }
        return serializers;
    }
}
