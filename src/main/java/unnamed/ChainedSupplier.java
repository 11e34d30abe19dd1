/*
 * On each call, reads the holder's current supplier, invokes it, and returns the UnitMapper's
 * mapping of that value.
 */
package unnamed;

public final class ChainedSupplier implements ss3 {
    public final UnitMapper mapper;
    public final SourceHolder source;

    public ChainedSupplier(UnitMapper unitMapper, SourceHolder sourceHolder) {
        this.mapper = unitMapper;
        this.source = sourceHolder;
    }

    @Override
    public final Object invoke() {
        UnitValue value = this.source.supplier.invoke();
        return this.mapper.map(value);
    }
}
