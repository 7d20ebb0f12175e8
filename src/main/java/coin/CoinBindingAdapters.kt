@file:JvmName("CoinBindingAdapters")

package coin

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.setProductStatusLabel
import app.binding.style.setBackgroundByType
import app.binding.style.setImageByType
import app.binding.style.setReadWriteText
import app.binding.style.setTextColorByPurchase
import app.dialog.AccessDialogFragment
import app.dialog2.BottomSheetDialog
import com.talsania.mooos.app_basic.entity.ShopProduct

/*
 * Binding adapters the shop and comment rows call as CoinBindingAdapters; each hands on
 * to the adapter that does the same work.
 */

/** The coins an image costs, coloured as the coins held can buy it or not. */
fun setCoinText(view: TextView, image: ShopProduct.Image?, coins: Int?) {
    view.text = image?.purchasePrice?.toString() ?: ""
    view.setTextColorByPurchase(image, coins)
}

fun setStatus(view: AppCompatTextView, status: String?) = view.setProductStatusLabel(status)

fun setAvatarState(view: AppCompatImageView, nickname: String?, type: String?, highlighted: Boolean?) =
    view.setImageByType(nickname, type, highlighted)

fun setLayoutState(view: View, nickname: String?, type: String?, highlighted: Boolean?) {
    (view as? LinearLayout)?.setBackgroundByType(nickname, type, highlighted)
}

/** The NFC access mode as its read or write label. */
fun bindAccessMode(view: AppCompatTextView, mode: AccessDialogFragment.AccessMode?) =
    view.setReadWriteText(mode?.let { BottomSheetDialog.AccessMode.valueOf(it.name) })
