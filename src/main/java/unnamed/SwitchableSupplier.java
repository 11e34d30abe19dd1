/*
 * Zero-argument function whose behavior depends on kind. Kind 0 renders an annotation-style string
 * from a Class and an attribute map. Any other kind maps a list owner's items with a UnitMapper.
 * Both stored objects are cast according to kind, so the constructor arguments must match the kind
 * chosen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SwitchableSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchableSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                LazyListOwner owner = (LazyListOwner) first;
                UnitMapper unitMapper = (UnitMapper) second;
                Iterable<MappableItem> items = (List) owner.items.getValue();
                // A null items value is treated as an empty collection, which gives an empty
                // result list.
                if (items == null) {
                    items = (Iterable) EmptyCollection.INSTANCE;
                }
                // 10 is passed to sizeOrDefault together with the items to choose the list's
                // initial capacity.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
                for (MappableItem item : items) {
                    arrayList.add(item.mapWith(unitMapper));
                }
                return arrayList;
            case 0:
                Class clazz = (Class) first;
                Map<String, Object> attrs = (Map) second;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(clazz.getCanonicalName());
                // Example: class a.B with attrs {x=1} gives "@a.B(", then each entry formatted by
                // EntryFormatter and separated by ", ", then ")".
                CollectionUtils.joinTo(attrs.entrySet(), builder, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
                return builder.toString();
        }
    }
}
