package unnamed

/**
 * Transforms a single float value.
 */
internal interface FloatTransform {
    /**
     * Transform a given [value].
     */
    fun transform(value: Float): Float
}
