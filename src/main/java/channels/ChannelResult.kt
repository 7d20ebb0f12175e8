package channels

/**
 * Result of a channel operation. On success the runtime representation is the value itself;
 * on failure it is a [Failed] instance, or a [Closed] instance carrying the close cause.
 *
 * @param T Type of the result
 */
@JvmInline
public value class ChannelResult<out T>
/**
 * The constructor is internal but marked PublishedApi, so public inline code can still build
 * results from the raw holder.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val holder: Any?
) {
    /**
     * Returns `true` if this instance represents a successful channel operation.
     */
    public val isSuccess: Boolean get() = holder !is Failed

    /**
     * Returns `true` if this instance represents an operation on a closed channel.
     */
    public val isClosed: Boolean get() = holder is Closed

    /**
     * Returns the value, or `null` when this result is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? = if (holder is Failed) null else holder as T

    /**
     * Returns the close cause for an operation on a closed channel, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = (holder as? Closed)?.cause

    public override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }

    /**
     * Failed channel operation result.
     */
    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Result of an operation on a closed channel, holding the close cause.
     */
    public class Closed(@JvmField public val cause: Throwable?) : Failed() {
        /**
         * Two Closed results are equal when their causes are equal, so closed(null) equals
         * closed(null).
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    /**
     * success stores the value as it is. failure() always reuses the single shared failed
     * instance. Failed keeps identity equality, so every failure() result is equal to every other.
     */
    public companion object {
        /**
         * Wraps a successfully retrieved value into [ChannelResult].
         */
        public fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)

        /**
         * Wraps an unspecified channel operation failure.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("failure")
        public fun <E> failure(): ChannelResult<E> = ChannelResult(failed)

        /**
         * Wraps the result of an operation on a closed channel.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("closed")
        public fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(Closed(cause))

        /** Value that represents failed channel operation. */
        @PublishedApi
        internal val failed: Failed = Failed()
    }
}
