/*
 * Resolves a string to the NORMAL or REVERSED orientation with that value, else null; a non-String
 * argument throws on the cast.
 */
package unnamed

internal object OrientationParser : Lambda(1), (Any?) -> TextDiv.Attachment.Orientation? {
    override fun invoke(p1: Any?): TextDiv.Attachment.Orientation? {
        return when (val value = p1 as String) {
            TextDiv.Attachment.Orientation.NORMAL.value -> TextDiv.Attachment.Orientation.NORMAL
            TextDiv.Attachment.Orientation.REVERSED.value -> TextDiv.Attachment.Orientation.REVERSED
            else -> null
        }
    }
}
