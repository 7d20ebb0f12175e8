// Stand-in for TrueTime's settings (see TrueTimeImpl.kt in this folder): only the builder calls the app makes.
package com.instacart.truetime.time

import kotlin.time.Duration

data class TrueTimeParameters(
    val ntpHostPool: List<String>,
    val connectionTimeout: Duration,
    val syncInterval: Duration,
    val retryCountAfterSyncFailed: Int,
    val returnSafelyWhenUninitialized: Boolean,
    val serverResponseDelayMax: Duration,
) {
    class Builder {
        private var params = TrueTimeParameters(
            listOf("time.google.com"), Duration.ZERO, Duration.ZERO, 0, true, Duration.ZERO
        )

        fun ntpHostPool(hosts: List<String>) = apply { params = params.copy(ntpHostPool = hosts) }
        fun connectionTimeout(timeout: Duration) = apply { params = params.copy(connectionTimeout = timeout) }
        fun syncInterval(interval: Duration) = apply { params = params.copy(syncInterval = interval) }
        fun retryCountAfterSyncFailed(count: Int) = apply { params = params.copy(retryCountAfterSyncFailed = count) }
        fun returnSafelyWhenUninitialized(safe: Boolean) = apply { params = params.copy(returnSafelyWhenUninitialized = safe) }
        fun serverResponseDelayMax(delay: Duration) = apply { params = params.copy(serverResponseDelayMax = delay) }
        fun buildParams(): TrueTimeParameters = params
    }
}
