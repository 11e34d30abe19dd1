/*
 * Wraps a ParameterProvider and delegates its members to it. Two wrappers are equal only when
 * their delegates are equal and both resolve through a() to vw4 values with equal gd1.g results.
 */
package unnamed

class KTypeWrapper(val delegate: ParameterProvider) : ParameterProvider by delegate {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        val otherWrapper = other as? KTypeWrapper
        val otherKType = otherWrapper?.delegate
        if (delegate != otherKType) return false

        val thisResolved = delegate.a()
        val thatResolved = if (thisResolved is vw4) (other as? ParameterProvider)?.a() else null

        when {
            thisResolved is vw4 &&
                    thatResolved != null &&
                    thatResolved is vw4 -> {
                return gd1.g(thisResolved) == gd1.g(thatResolved)
            }
        }

        return false
    }

    /**
     * Equality requires equal delegates, so hashing the delegate alone gives equal wrappers equal
     * hash codes.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString() = "KTypeWrapper: $delegate"
}
