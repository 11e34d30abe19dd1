/*
 * A function that registers two calls on a receiver scope: methodName tagged COMMON, then
 * eventName tagged EXTRA and COMMON.
 */
package unnamed;

public final class ScriptCallFunction implements Transform {

    public final String methodName;
    public final String eventName;

    public ScriptCallFunction(String methodName, String eventName) {
        this.methodName = methodName;
        this.eventName = eventName;
    }

    @Override
    public Object invoke(Object p1) {
        ScopeBuilder.BuilderScope.ReceiverScope receiver = (ScopeBuilder.BuilderScope.ReceiverScope) p1;
        var tag = Tags.COMMON;
        receiver.call(methodName, new Tag[]{tag});
        receiver.callWith(eventName, new Tag[]{Tags.EXTRA, tag});
        // A shared unit value is returned because the result exists only to meet the interface.
        return UnitValue2.INSTANCE;
    }
}
