/*
 * Inner-class view that reads items by index from an ArrayHolder's array, fetching the array anew
 * on each call.
 */
package unnamed;

public final class ArrayElementAccessor extends ArrayHolder<Object, Object>.ArrayItems<Object> {
    public final ArrayHolder holder;

    public ArrayElementAccessor(ArrayHolder holder) {
        // The inner superclass needs its enclosing holder instance.
        holder.super();
        this.holder = holder;
    }

    @Override
    public final Object itemAt(int index) {
        return holder.getArray()[index];
    }

}
