/*
 * Gives an orientation's value string; non-orientation input throws on the cast.
 */
package unnamed

internal object OrientationWriter : Lambda(1), (Any?) -> String? {
    override fun invoke(p1: Any?): String? {
        return (p1 as TextDiv.Attachment.Orientation).value
    }
}
