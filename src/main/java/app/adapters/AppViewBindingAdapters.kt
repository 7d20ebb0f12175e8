@file:JvmName("AppViewBindingAdapters")

package app.adapters

import android.view.View

/** A view that takes taps only while [enabled]: the listener is set then, and cleared otherwise. */
fun setEnabledClickListener(view: View, listener: View.OnClickListener?, enabled: Boolean) {
    view.setOnClickListener(if (enabled) listener else null)
    view.isClickable = enabled
}
