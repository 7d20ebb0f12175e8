/*
 * Enumerates the two QR modes by position, each with a normal and a selected icon drawable loaded
 * from application resources on every read.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class QrMode(val position: Int) {
    MyQr(0),
    ScanQr(1)
    ;

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                MyQr -> ColorIds.myQrIcon
                ScanQr -> ColorIds.scanQrIcon
            }
        )

    val selectedIcon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                MyQr -> ColorIds.myQrSelectedIcon
                ScanQr -> ColorIds.scanQrSelectedIcon
            }
        )

    companion object {
        // Maps 0 to MyQr and 1 to ScanQr; any other position gives null.
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
