@file:JvmName("ViewBindingAdapters")

package viewadapters

import android.widget.TextView
import app.imageutil.setRankLabel

/*
 * Binding adapters the prize detail rows call as ViewBindingAdapters.
 */

fun setShopProductRankLabel(view: TextView, order: Int?, isSpecial: Boolean, fallback: String?) =
    setRankLabel(view, order, isSpecial, fallback)
