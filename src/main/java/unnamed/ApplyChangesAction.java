/*
 * Deferred action that, when invoked, passes the movable content, locals and parameter of a
 * pending apply record to the applier's c0 method and returns the Unit singleton.
 */
package unnamed;

public final class ApplyChangesAction implements Function0 {
    public final androidx.compose.runtime.a applier;
    public final PendingContentApply pendingApply;

    public ApplyChangesAction(androidx.compose.runtime.a applier, PendingContentApply pendingApply) {
        this.applier = applier;
        this.pendingApply = pendingApply;
    }

    @Override
    public final Object invoke() {
        PendingContentApply pendingApply = this.pendingApply;
        MovableContentHolder<Object> content = pendingApply.content;
        PendingContentApply pendingApply2 = this.pendingApply;
        // The record's fields are read at invoke time, not at construction.
        this.applier.c0(content, pendingApply2.locals, pendingApply.parameter);
        return UnitValue2.INSTANCE;
    }
}
