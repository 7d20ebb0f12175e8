/*
 * Maps two QR modes, MyQr at 0 and ScanQr at 1, to plain and selected icons loaded from the
 * application context on each read.
 */
package faq

import android.graphics.drawable.Drawable
import app.ids.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.talsania.mooos.app_basic.MOOOSApplication

enum class QrType(val position: Int) {
    MyQr(0), ScanQr(1);

    val icon: Drawable?
        get() = when (this) {
            MyQr -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.myQrIcon)
            ScanQr -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.scanQrIcon)
        }

    val selectedIcon: Drawable?
        get() = when (this) {
            MyQr -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.myQrSelectedIcon)
            ScanQr -> AppCompatResources.getDrawable(MOOOSApplication.applicationContext, DrawableRes.scanQrSelectedIcon)
        }

    companion object {
        /**
         * Reverse lookup by position: 1 gives ScanQr, and anything other than 0 or 1 gives null.
         */
        fun fromPosition(position: Int): QrType? {
            return entries.firstOrNull { it.position == position }
        }
    }
}
