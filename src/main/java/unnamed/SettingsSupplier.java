/*
 * A producer whose behaviour depends on kind. Kind 0 reads a default settings entry and returns an
 * empty result, and kind 1 reads a static field of the settings activity and returns the unit
 * value. Any other kind copies the registry's entries into a list and returns a new list with
 * build() called on each.
 */
package unnamed;

import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SettingsSupplier implements Producer {
    public final int kind;

    public SettingsSupplier(final int kind) { this.kind = kind; }

    /**
     * The activity argument is ignored; this constructor always selects kind 1.
     */
    public SettingsSupplier(final PHSettingsActivity activity) { this(1); }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SettingsEntry entry = SettingsDefaults.defaultEntry;
                return EmptyResult.INSTANCE;
            case 1:
                int i = PHSettingsActivity.d;
                return UnitValue2.INSTANCE;
            default:
                Iterable iterable = (Iterable)(List)EntryRegistry.entries.getValue();
                final List collected = CollectionUtils.collectInto(new FillableList<>(), iterable);
                final ArrayList list = new ArrayList<>();
                for (int j = 0, size = ((Collection)collected).size(); j < size; ++j) {
                    list.add(((ContactItem)collected.get(j)).build());
                }
                return list;
        }
    }

}
