/*
 * Computes a vertical alignment offset inside a packed IntSize. The height from the low 32 bits
 * goes to the alignment, and the result fills the low half of the packed IntOffset, leaving the
 * high half zero.
 */
package unnamed;

public final class UnsignedIntMapper implements Function2 {

    public final Alignment.Vertical converter;

    public UnsignedIntMapper(Alignment.Vertical alignment) {
        this.converter = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntSize size = (IntSize) obj;
        LayoutDirection layoutDirection = (LayoutDirection) obj2;
        // Low 32 bits of the packed size
        int height = (int) (size.packedValue & 4294967295L);
        long offsetY = this.converter.align(0, height) & 4294967295L;
        return new IntOffset(offsetY);
    }
}
