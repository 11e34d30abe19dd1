/*
 * Function that adds Tags.argument twice under the stored table name, each time in its own
 * one-element array. It then sets Tags.value for that name and returns UnitValue2.INSTANCE.
 */
package unnamed;

public final class QueryConfigurator implements Function1 {
    public final String tableName;

    public QueryConfigurator(final String tableName) {
        this.tableName = tableName;
    }

    @Override
    public final Object invoke(final Object o) {
        final QuerySpec.Builder.Scope scope = (QuerySpec.Builder.Scope) o;
        // Fails with NullPointerException on a null scope.
        scope.getClass();
        final Argument[] arguments = new Argument[1];
        final Argument[] otherArguments = new Argument[1];
        otherArguments[0] = arguments[0] = Tags.argument;
        final String tableName = this.tableName;
        scope.addArguments(tableName, otherArguments);
        scope.addArguments(tableName, arguments);
        scope.setValue(tableName, Tags.value);
        return UnitValue2.INSTANCE;
    }
}
