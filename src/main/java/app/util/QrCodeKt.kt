package app.util

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import app.ids.ColorRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * The member's QR code as a bitmap of [sizeDp] dp a side: set modules in the highlight colour when
 * [highlighted] is true, else in the default colour, unset ones transparent. Null when encoding fails.
 */
fun generateQrCode(context: Context, text: String, sizeDp: Int, highlighted: Boolean?): Bitmap? {
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp.toFloat(), context.resources.displayMetrics).toInt()
    val matrix = try {
        MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    } catch (ex: WriterException) {
        return null
    }
    val color = context.getColor(if (highlighted == true) ColorRes.qr_code_highlight else ColorRes.qr_code_default)
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) color else 0 }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
