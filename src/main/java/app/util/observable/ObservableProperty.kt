package app.util.observable

import Q6.d_2
import U6.k_2

/**
 * Property Observing
 *
 * @param initialValue value when initialized
 */
abstract class ObservableProperty(initialValue: Any?) :
    d_2<Any?, Any?> {

    private var value = initialValue

    protected open fun afterChange(
        property: k_2<*>,
        oldValue: Any?,
        newValue: Any?
    ) = Unit

    protected abstract fun beforeChange(
        property: k_2<*>,
        oldValue: Any?,
        newValue: Any?
    ): Boolean

    override fun a(thisRef: Any?, property: k_2<*>): Any? = value

    override fun b(
        thisRef: Any?,
        property: k_2<*>,
        value: Any?
    ) {
        val oldValue = this.value
        // A false result drops the new value and skips afterChange.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        // Runs only after the new value is stored, and receives the value that was replaced.
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
