/*
 * Logs RxJava stream errors through AppLogger, recording only the throwable's message.
 */
package com.talsania.mooos.live_streaming.control.common

import app.billing.AppLogger
import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // A null message is printed as "null".
        AppLogger.log("Error observing comments: ${error.message}")
    }
}
