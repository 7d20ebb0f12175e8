/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it. Equality
 * and hash code come from the wrapped function, so observers wrapping the same function compare
 * equal.
 */
package com.talsania.mooos.app_basic.view.main

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: kotlin.Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when both
        // wrap equal functions.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
