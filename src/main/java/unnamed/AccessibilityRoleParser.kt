/*
 * Maps a raw value to the accessibility role whose value string equals it, returning null when no
 * role matches.
 */
package unnamed

internal object AccessibilityRoleParser : Lambda(1), (Any?) -> TextDiv.Attachment.Accessibility.Role? {
    override fun invoke(p1: Any?): TextDiv.Attachment.Accessibility.Role? {
        // The cast throws for null or any non-String input, so only unknown strings reach the null
        // branch.
        return when (val value = p1 as String) {
            TextDiv.Attachment.Accessibility.Role.NONE.value -> TextDiv.Attachment.Accessibility.Role.NONE
            TextDiv.Attachment.Accessibility.Role.BUTTON.value -> TextDiv.Attachment.Accessibility.Role.BUTTON
            TextDiv.Attachment.Accessibility.Role.IMAGE.value -> TextDiv.Attachment.Accessibility.Role.IMAGE
            TextDiv.Attachment.Accessibility.Role.TEXT.value -> TextDiv.Attachment.Accessibility.Role.TEXT
            TextDiv.Attachment.Accessibility.Role.AUTO.value -> TextDiv.Attachment.Accessibility.Role.AUTO
            else -> null
        }
    }
}
