@file:JvmName("TextBindingAdapters")

package bindingadapter

import android.widget.TextView

/*
 * Binding adapters the QR, wallet and scratch bindings call as TextBindingAdapters.
 */

fun setText(view: TextView, text: CharSequence?) {
    view.text = text ?: ""
}

/** The scratch event's time span, as the event already formats it. */
fun setEventTimeText(view: TextView, eventTime: String?) = setText(view, eventTime)
