/*
 * Shows a QR code for a stored string in a dialog on the textview_layout_l layout, with an action
 * button that closes it. setQrOptions stores the cancel flag, a share flag and the text. initView
 * then encodes the text with ZXing at 200 dp and places the bitmap in the icon view. The highlight
 * colour and the binding's enabled state both need the share flag and the display config's
 * highlight mode to be on. If encoding fails, the icon gets a null bitmap.
 */
package app.dialog2

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import app.binding.UiDialogQrBinding
import app.ids.ColorRes
import app.ids.ResourceIdsBlockA
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class QrCodeDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId: Int
        get() = ResourceIdsBlockA.textview_layout_l

    private var cancelable: Boolean = false
    private var sharable: Boolean = false
    private var data: String = ""

    fun setQrOptions(cancel: Boolean = false, share: Boolean = false, str: String = "") {
        cancelable = cancel
        sharable = share
        data = str
    }

    override fun initView() {
        setCancelable(cancelable)

        val config = AppDisplayConfig.instance
        if (config.useFullWidthDialog) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        val bitmap: Bitmap? =
            createQrBitmap(data, 200, context, sharable && config.isHighlightMode)

        (binding as UiDialogQrBinding).run {
            setEnabled(config.isHighlightMode && sharable)
            icon.setImageBitmap(bitmap)
            actionButton.setOnClickListener(this@QrCodeDialog::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun dpToPx(size: Int, context: Context): Int {
        val dp = size.toFloat()
        val resources = context.resources
        val metrics = resources.displayMetrics

        // Scales dp by screen density; for example, 200 dp at density 2.0 gives 400 px, truncated
        // by toInt.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        return px.toInt()
    }

    private fun createQrBitmap(
        text: String,
        size: Int,
        context: Context,
        enable: Boolean?
    ): Bitmap? {
        val writer = MultiFormatWriter()
        val matrix = try {
            val size2 = dpToPx(size, context)
            writer.encode(text, BarcodeFormat.QR_CODE, size2, size2)
        } catch (ex: WriterException) {
            ex.printStackTrace()
            return null
        }

        // Sizes come from the matrix, which may not equal the requested pixel size.
        val width = matrix.width
        val height = matrix.height

        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            // Pixels are stored row by row, so with width 400 the point x 3, y 2 lands at index
            // 803.
            val offset = y * width

            for (x in 0 until width) {
                // Set modules get a colour, unset ones stay transparent
                pixels[offset + x] = if (matrix.get(x, y)) {
                    val colorId =
                        if (enable == true) ColorRes.qr_code_highlight else ColorRes.qr_code_default
                    context.resources.getColor(colorId)
                } else {
                    0
                }
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // A stride equal to width matches the row-by-row layout of pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        return bitmap
    }
}
