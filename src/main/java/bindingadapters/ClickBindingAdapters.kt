@file:JvmName("ClickBindingAdapters")

package bindingadapters

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat

/*
 * Binding adapters the BBS thread rows call as ClickBindingAdapters.
 */

/** Tints the row's background, as a selected or read row's colour asks. */
fun setBackgroundTint(view: View, tint: ColorStateList?) = ViewCompat.setBackgroundTintList(view, tint)
