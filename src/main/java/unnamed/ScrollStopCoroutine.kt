package unnamed

/**
 * Tells the scrolling logic that a mouse wheel scroll has stopped.
 */
internal suspend fun ScrollableNode.onWheelScrollStopped(
    currentEvent: Long
) {
    // Always passes true for wheel stops; the event value is forwarded unchanged.
    scrollingLogic.onScrollStopped(currentEvent, true)
}
