@file:JvmName("BindingAdapters")

package adapters

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.loadUriImage
import app.adapter.setVisibleIf
import com.talsania.mooos.app_basic.entity.CustomerSelf

/*
 * Binding adapters the scratch detail and prize bindings call as BindingAdapters.
 */

/** Underlines the whole text, or takes the underline off. */
fun underlinedWords(view: TextView, underlined: Boolean?) {
    view.paintFlags = if (underlined == true) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/** Hidden only from a free customer who can't draw this scratch. */
fun freeUserVisibility(view: View, customerType: String?, canDraw: Boolean?) {
    val type = CustomerSelf.CustomerType.getCustomerTypeByString(customerType)
    val isFree = type == CustomerSelf.CustomerType.NORMAL_FREE || type == CustomerSelf.CustomerType.TEST_FREE
    view.setVisibleIf(!(isFree && canDraw == false))
}

fun setAvatarImage(view: ImageView, uri: Uri?) = view.loadUriImage(uri)
