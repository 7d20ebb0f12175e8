package channels

import coroutines.runBlocking

/**
 * Sends [element] via [SendChannel.trySend] and, if that fails, blocks the current thread
 * in [SendChannel.send]. A failed send yields a closed result with its exception.
 */
fun <E> SendChannel<E>.sendToChannel(element: E): ChannelResult<Unit> {
    val result = trySend(element)
    if (result.isSuccess) return ChannelResult.success(Unit) // fast path
    // This blocks the calling thread until send returns. runCatching turns any throwable,
    // including cancellation, into a closed result.
    return runBlocking {
        val sendResult = runCatching { send(element) }
        if (sendResult.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sendResult.exceptionOrNull())
    }
}
