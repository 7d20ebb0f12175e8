/*
 * Base for a delegated property of type Any? whose assignments a subclass can reject. setValue
 * passes the old and new values to beforeChange, stores the new value only if it returns true, and
 * then calls afterChange, which does nothing unless it is overridden. Reads return the stored
 * value, which starts as initialValue.
 */
package app.util.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property Observing
 *
 * @param initialValue value when initialized
 */
abstract class ObservableProperty(initialValue: Any?) :
    ReadWriteProperty<Any?, Any?> {

    private var value = initialValue

    protected open fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) = Unit

    protected abstract fun beforeChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ): Boolean

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any?
    ) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
