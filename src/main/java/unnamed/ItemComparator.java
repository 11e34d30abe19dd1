package unnamed;

import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.Comparator;

/**
 * Orders saved items by name, ignoring case.
 */
public final class ItemComparator implements Comparator<ItemModel> {
    @Override
    public int compare(ItemModel first, ItemModel second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
