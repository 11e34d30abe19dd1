/*
 * Modifier node holding a prefetch state, found during tree traversal by its fixed string key.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class TraversablePrefetchNode(
    var state: PrefetchState,
) : Modifier.Node(), Traversable {
    override val traversalKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
