@file:JvmName("BindingAdapters")

package adapters

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ids.AppResources
import app.imageutil.loadImage
import app.adapter.loadUriImage
import app.adapter.setVisibleIf
import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import preview.PreviewSettings

/*
 * Binding adapters the scratch detail, prize and home content bindings call as BindingAdapters.
 */

/** Underlines the whole text, or takes the underline off. */
fun underlinedWords(view: TextView, underlined: Boolean?) {
    view.paintFlags = if (underlined == true) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/** Shown only to a free customer who can't draw this scratch (the way to the membership plan). */
fun freeUserVisibility(view: View, customerType: String?, canDraw: Boolean?) {
    val type = CustomerSelf.CustomerType.getCustomerTypeByString(customerType)
    val isFree = type == CustomerSelf.CustomerType.NORMAL_FREE || type == CustomerSelf.CustomerType.TEST_FREE
    view.setVisibleIf(isFree && canDraw == false)
}

fun setAvatarImage(view: ImageView, uri: Uri?) = view.loadUriImage(uri)

/** Changes of the view's content are read out by accessibility services while enabled. */
fun announceIfEnabled(view: View, enabled: Boolean) {
    view.accessibilityLiveRegion = if (enabled) View.ACCESSIBILITY_LIVE_REGION_POLITE else View.ACCESSIBILITY_LIVE_REGION_NONE
}

/** No bottom margin while the condition holds (the menu under the view is hidden), else the regular one. */
fun setBottomMargin(view: View, condition: Boolean?) {
    val sizeRes = if (condition == true) AppResources.DimenRes.dimenPaddingEmpty else AppResources.DimenRes.dimenPaddingRegular
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = view.resources.getDimensionPixelSize(sizeRes)
    view.layoutParams = params
}

/** Shows the preview state's wallpaper; the user places it (and it reports to [settings]) only while [editable]. */
fun bindWallpaperPreview(view: ZoomableWallpaperImageView, state: KvTopWallpaperPreviewState?, editable: Boolean?, settings: PreviewSettings?) {
    view.loadImage(state?.url)
    view.isEnabled = editable == true
    view.previewSettings = settings
}
