/*
 * An immutable cache key built from a non-empty tag, two required components and two integer
 * modes. The constructor checks its arguments before any field is set. Equality and hashing both
 * cover all five fields, so equal keys always hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class CacheKey2 {

    public final String tag;
    public final qp3 primary;
    public final qp3 secondary;
    public final int widthMode;
    public final int heightMode;

    public CacheKey2(String tag, qp3 primary, qp3 secondary, int widthMode, int heightMode) {
        // The condition passed here holds only when at least one of the two modes is zero.
        g53.b(widthMode == 0 || heightMode == 0);
        if (TextUtils.isEmpty(tag)) {
            // An empty or null tag is rejected here, so tag is never null in equals or hashCode.
            Guards.fail();
            // fail() does not return normally
            throw null;
        }
        this.tag = tag;
        this.primary = Objects.requireNonNull(primary);
        this.secondary = Objects.requireNonNull(secondary);
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CacheKey2 that = (CacheKey2) obj;
        return widthMode == that.widthMode && heightMode == that.heightMode && tag.equals(that.tag) &&
                primary.equals(that.primary) && secondary.equals(that.secondary);
    }

    @Override
    public int hashCode() {
        // The two modes are folded in first. With both modes zero, the seed becomes (527 * 31 + 0)
        // * 31 = 506447 before the tag is mixed in.
        int result = HashCodes.accumulate(((527 + widthMode) * 31 + heightMode) * 31, 31, tag);
        result = (primary.hashCode() + result) * 31;
        return secondary.hashCode() + result;
    }

}
