/*
 * A channel-backed flow whose context, capacity and overflow policy can be merged with new ones
 * through fuse, which returns this flow or a copy built by withContext. Subclasses supply
 * collectTo and withContext; produceIn launches a block over a new channel in a producer
 * coroutine, and collect runs inside a coroutine scope.
 */
package unnamed

abstract class ChannelFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {

    public abstract suspend fun collectTo(scope: ProducerScope<in T>)

    public abstract fun withContext(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // Elements of this flow's own context replace same-keyed elements of the new one, because
        // plus lets its right side win.
        val ctx = context.plus(this.context)
        var mCapacity = capacity
        var mBufferOverflow = onBufferOverflow
        // Only a suspending request merges capacities and keeps this flow's policy; any other
        // policy replaces capacity and policy outright. For example, capacities 3 and 5 merge to
        // 8.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // -3 and -2 defer to the other capacity; otherwise both add up, saturating on overflow
            mCapacity = when {
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == -2 -> capacity
                capacity == -2 -> this.capacity
                else -> (capacity + this.capacity).let { if (it < 0) Int.MAX_VALUE else it }
            }
            mBufferOverflow = this.onBufferOverflow
        }
        // Returning the same instance when nothing changed avoids building an equal copy.
        if (ctx == this.context && mCapacity == this.capacity && mBufferOverflow == this.onBufferOverflow) return this
        return withContext(ctx, mCapacity, mBufferOverflow)
    }

    /**
     * Capacity -3 is turned into -2 for channel creation; every other value passes through
     * unchanged.
     */
    private val produceCapacity: Int
        get() = if (capacity == -3) -2 else capacity

    public open fun dropOperators(): Flow<T>? = null

    public open fun produceIn(scope: CoroutineScope): ReceiveChannel<T> {
        val start = CoroutineStart.ATOMIC
        val block = CollectToBlock(this, null)
        val channel = createChannel(produceCapacity, 4, onBufferOverflow)
        val coroutine = ProducerCoroutine<T>(newCoroutineContext(scope, context), channel)
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope(CollectBlock(collector, this, null))
    }

    public open fun describe(): String? = null

    /**
     * Lists only non-default settings plus any describe text, so a flow with capacity 64, suspend
     * policy and an empty context prints as ClassName[capacity=64].
     */
    override fun toString(): String {
        val list = ArrayList<String>(4)
        val describe = this.describe()
        if (describe != null) list.add(describe)
        if (context !== EmptyCoroutineContext) list.add("context=$context")
        if (capacity != -3) list.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) list.add("onBufferOverflow=$onBufferOverflow")
        return "${javaClass.simpleName}[${list.joinToString(", ")}]"
    }
}
