/*
 * Builds a filtered node list for a state. The owner's checker processes the candidates first, and
 * an empty result falls back to the owner's default node, or to an empty list when there is none.
 * The chosen collection is filtered by the owner and stored in state.result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemListFetcher implements us3 {
    public final NodeListBuilder owner;

    public ItemListFetcher(NodeListBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeListBuilder.State state = (NodeListBuilder.State) obj;
        NodeListBuilder owner = this.owner;
        EstimateSettings checker = owner.getChecker();
        Collection collection = state.candidates;
        checker.process(owner, collection, new NeighborFunction(), new LoopReporter(owner, 0));
        List list = null;
        // This empty check runs after process, so it sees the candidates as process left them.
        if (collection.isEmpty()) {
            Node defaultNode = owner.getDefault();
            List single;
            if (defaultNode != null) {
                single = ArrayUtils.singletonListOf(defaultNode);
            } else {
                single = null;
            }
            collection = (Collection) (single == null ? EmptyListHolder.INSTANCE : single);
        }
        // A List is passed on as is, and any other collection is first copied into a list; a
        // one-item default list is not copied.
        if (collection instanceof List) {
            list = (List) collection;
        }
        List<Node> filtered = owner.filter(list == null ? CollectionUtils.copyToList((Iterable) collection) : list);
        state.result = filtered;
        return UnitValue2.INSTANCE;
    }
}
