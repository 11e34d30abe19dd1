/*
 * Maps an input according to mode. Mode 0 registers filter handlers from a registry's state, mode
 * 1 wraps a Float as a validated fixed dimension, and any other mode unpacks a packed offset into
 * two floats.
 */
package unnamed;

import java.util.List;

public final class StateMapper implements OneArgFunction {
    public final int mode;

    public StateMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                HandlerRegistry registry = (HandlerRegistry) input;
                registry.getClass();
                // The registry's state must be a FilterState, or a ClassCastException is thrown.
                FilterState state = (FilterState) registry.state;
                List primaryItems = CollectionUtils.toList(state.primaryItems);
                List secondaryItems = CollectionUtils.toList(state.secondaryItems);
                boolean enabled = state.enabled;
                registry.register(FlagKeys.ENABLED, new FilterHandlers.EnabledHandler(enabled, null));
                FilterHandlers.ItemsHandler itemsHandler = new FilterHandlers.ItemsHandler(primaryItems, null);
                registry.register(ItemKeys.ITEMS, itemsHandler);
                // Both selection handlers share the secondary list, while the items handler gets
                // the primary list.
                registry.register(SelectionKeys.FIRST, new FilterHandlers.FirstSelectionHandler(secondaryItems, null));
                registry.register(SelectionKeys.SECOND, new FilterHandlers.SecondSelectionHandler(secondaryItems, null));
                return UnitValue2.INSTANCE;
            }
            case 1: {
                input.getClass();
                float value = (Float) input;
                Dimension.Fixed.validate(value);
                return new Dimension.Fixed(value);
            }
            default: {
                // Unpack two floats stored in the high and low 32 bits
                PackedOffset offset = (PackedOffset) input;
                // The high 32 bits become the first float and the low 32 bits the second, so
                // 0x3F80000040000000 yields 1.0 and 2.0.
                return new FloatPair(Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                        Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)));
            }
        }
    }

}
