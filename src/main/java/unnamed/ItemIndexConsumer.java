/*
 * Observer that calls onIndexChanged with the stored index on each TargetHolder it receives; of
 * the constructor arguments, only index is kept.
 */
package unnamed;

public final class ItemIndexConsumer implements Observable.Observer {
    public final int index;

    public ItemIndexConsumer(final TargetHolder.BuilderAction action, final int index, final PlayerState.ProgressListener progressListener, final PlayerState.ProgressListener progressListener2) {
        this.index = index;
    }

    @Override
    public final void invoke(final Object o) {
        final TargetHolder targetHolder = (TargetHolder) o;
        // Throws NullPointerException for a null holder.
        targetHolder.getClass();
        targetHolder.onIndexChanged(this.index);
    }
}
