/*
 * Returns an alignment's value string; any other input throws on the cast.
 */
package unnamed

internal object AlignmentWriter : Lambda(1), (Any?) -> String? {
    override fun invoke(p1: Any?): String? {
        return (p1 as TextDiv.Alignment).value
    }
}
