/*
 * Filters elements lazily: the view's b collection is walked once in order, and only elements that
 * the view's c contains are yielded.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends BaseIterator<Object> {
    public final com.google.common.collect.n view;
    public final Iterator<Object> iterator;

    public FilteringIterator(com.google.common.collect.n view) {
        super();
        this.view = view;
        this.iterator = view.b.iterator();
    }

    // Yields the elements of the first collection that the second one contains
    @Override
    public final Object computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.view.c.contains(next)) {
                return next;
            }
        }
        // Once the source iterator runs out, the state is set to DONE so iteration ends, and the
        // null returned alongside is not an element.
        this.state = BaseIterator.State.DONE;
        return null;
    }
}
