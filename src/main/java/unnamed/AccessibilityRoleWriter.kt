/*
 * Turns an accessibility role back into its value string; non-role input throws.
 */
package unnamed

internal object AccessibilityRoleWriter : Lambda(1), (Any?) -> String? {
    override fun invoke(p1: Any?): String? {
        return (p1 as TextDiv.Attachment.Accessibility.Role).value
    }
}
