package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import androidx.annotation.MainThread
import androidx.lifecycle.E_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveData : E_2<Any?>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun h(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // When g() returns true, the new observer is not registered and a warning is logged
        // instead.
        if (g()) {
            LogInstrumentation.w(TAG, "Multiple observers registered but only one will be notified of changes.")
            return
        }

        // Deliver each value set through n() to the observer only once
        super.h(owner) {
            // compareAndSet lets one delivery through per n() call. Repeat deliveries without a
            // new value are dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun n(value: Any?) {
        // Set before super.n so any delivery it triggers already sees the flag.
        pending.set(true)
        super.n(value)
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
