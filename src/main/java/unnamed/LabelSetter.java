/*
 * When invoked with a ReceiverScope, it sets the stored label on that scope with
 * Tags.LABEL_ARGUMENT as its only argument, then returns the unit instance.
 */
package unnamed;

public final class LabelSetter implements Function1 {

    public final String label;

    public LabelSetter(String str) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder.BuilderScope.ReceiverScope receiverScope = (ScopeBuilder.BuilderScope.ReceiverScope) obj;
        String str = this.label;
        Argument field = Tags.LABEL_ARGUMENT;
        receiverScope.setLabel(str, new Argument[]{field});
        return UnitValue2.INSTANCE;
    }
}
