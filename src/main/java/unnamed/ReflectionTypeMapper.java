/*
 * Shared stateless function that maps a Java Class to a type built by TypeFactory from its class
 * reference. It passes EmptyCollection.INSTANCE for both collection arguments and false for the
 * flag.
 */
package unnamed;

public final class ReflectionTypeMapper implements Function1 {

    public static final ReflectionTypeMapper INSTANCE = new ReflectionTypeMapper();

    @Override
    public final Object invoke(Object argument) {
        Class jClass = (Class) argument;
        ReflectionProvider reflectionFactory = ReflectionSupport.factory;
        // getClass rejects a null argument with NullPointerException before the class reference is
        // looked up.
        jClass.getClass();
        ClassReference classRef = ReflectionSupport.classOf(jClass);
        EmptyCollection other = EmptyCollection.INSTANCE;
        return TypeFactory.create(classRef, other, false, other);
    }
}
