package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When an observer is already active, the new observer is not registered and a warning is
        // logged instead.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
            return
        }

        // Deliver each value set through setValue to the observer only once
        super.observe(owner) {
            // compareAndSet lets one delivery through per setValue call. Repeat deliveries without
            // a new value are dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so any delivery it triggers already sees the flag.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
