/*
 * Maps a string to the alignment whose value equals it, or null if none matches; a non-String
 * argument fails the cast with an exception.
 */
package unnamed

internal object AlignmentParser : Lambda(1), (Any?) -> TextDiv.Alignment? {
    override fun invoke(p1: Any?): TextDiv.Alignment? {
        return when (val value = p1 as String) {
            TextDiv.Alignment.NONE.value -> TextDiv.Alignment.NONE
            TextDiv.Alignment.START.value -> TextDiv.Alignment.START
            TextDiv.Alignment.END.value -> TextDiv.Alignment.END
            TextDiv.Alignment.MIDDLE.value -> TextDiv.Alignment.MIDDLE
            else -> null
        }
    }
}
