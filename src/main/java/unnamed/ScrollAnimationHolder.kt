package unnamed

internal class ScrollAnimationHolder(
    @JvmField var owner: AnimationSpec,
) : ScrollAnimator {

    /**
     * This element is added to the context of every animate call on this holder.
     */
    @JvmField
    val mutex: MotionScale.Element = MotionScale.DEFAULT

    override suspend fun animate(
        priority: Scrolling.Scope,
        fraction: Float
    ): Any {
        // Runs the animation block with the motion scale added to its context
        return runWithContext(FlingBlock(fraction, this, priority, null), mutex)
    }
}
