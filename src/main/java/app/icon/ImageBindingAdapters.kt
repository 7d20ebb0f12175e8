@file:JvmName("ImageBindingAdapters")

package app.icon

import android.widget.ImageView
import app.adapter.setImageFromUrl

/*
 * Binding adapters the product rows call as ImageBindingAdapters.
 */

fun setIconUrl(view: ImageView, url: String?) = view.setImageFromUrl(url)
