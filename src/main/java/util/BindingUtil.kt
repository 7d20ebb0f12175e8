@file:JvmName("BindingUtil")

package util

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.loadUriPlain
import app.adapter.setProductStatusLabel
import com.talsania.mooos.app_basic.entity.ShopProduct

/*
 * Binding adapters the prize and wallpaper item bindings call as BindingUtil; each hands on to the
 * app.adapter adapter that does the same work.
 */

fun loadImageUri(view: ImageView, uri: Uri?) = view.loadUriPlain(uri)

fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

fun setStatusBadge(view: AppCompatTextView, status: String?, isFree: Boolean?) = view.setProductStatusLabel(status)

/** A members-only wallpaper's action is off for a free customer. */
fun bindWallpaperAction(view: View, wallpaper: ShopProduct.WallPaper?, userFree: Boolean) {
    view.isEnabled = !(wallpaper?.paidMemberOnly == true && userFree)
}
