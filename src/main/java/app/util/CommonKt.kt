/*
 * Gathers small UI helpers: click debouncing, progress-bar animation, locale-specific resources,
 * URL opening, text styling, dp conversion, number formatting, QR bitmaps, relay signals and
 * clipboard copying. The click debouncer is the only helper with state: one file-level timestamp
 * shared by every view that uses setOnSingleClickListener. animateProgress and setProgressMax both
 * scale by 1000, so a bar needs both of them to fill to the right fraction.
 */
@file:JvmName("CommonKt")

package app.util

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import app.ids.ColorRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jakewharton.rxrelay3.PublishRelay
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.EnumMap
import java.util.Locale

/**
 * Shared by all views, so a click on one view within 500 ms of an accepted click on another is
 * dropped too.
 */
private var lastClickTime: Long = 0

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener { v -> dispatchSingleClick(onSingleClick, this, v) }

}

// Ignores clicks that arrive within 500 ms of the previous accepted click.
private fun dispatchSingleClick(onSingleClick: (View) -> Unit, view: View, v: View) {
    val currentTime = SystemClock.elapsedRealtime()
    val DEFAULT_INTERVAL_DURATION = 500L
    // For example, if a click was accepted at 10,000 ms, a click at 10,400 is dropped (400 < 500)
    // and one at 10,500 passes.
    if (currentTime - lastClickTime < DEFAULT_INTERVAL_DURATION) {
        return
    }
    lastClickTime = SystemClock.elapsedRealtime()
    onSingleClick(view)
}

/**
 * Wraps a possibly null value in a non-null holder.
 */
fun optionalOf(value: Any?): Optional {
    return Optional(value)
}

fun String.maskString(): String {
    // Gives one bullet per UTF-16 char, so "abc" becomes three bullets.
    return "●".repeat(this.length)
}

fun ProgressBar.animateProgress(progress: Int, startDelay: Long) {
    // The target is scaled by 1000 to match setProgressMax. For example, after setProgressMax(5),
    // progress 3 animates to 3000 of 5000 over one second, slowing toward the end.
    val animator =
        ObjectAnimator.ofInt(this, "progress", this.progress, progress * 1000)
    animator.duration = 1000
    animator.interpolator = DecelerateInterpolator()
    animator.startDelay = startDelay
    animator.start()
}

fun ProgressBar.setProgressMax(progressMax: Int) {
    // Must match the 1000 factor in animateProgress, or the bar fills to the wrong fraction.
    val mProgressMax = 1000
    max = progressMax * mProgressMax
}

fun Context.getStringArrayForLocale(localeCode: String, resource: Int): Array<String> {
    // Copies the current configuration so that only the locale changes. The lookup uses a separate
    // context, so this context's resources are untouched.
    val file = Configuration(getResources().getConfiguration())
    file.setLocale(Locale(localeCode))
    val context = createConfigurationContext(file)
    return context.getResources().getStringArray(resource)
}

fun Context?.openUrl(url: String) {
    // A null receiver does nothing. Any exception from startActivity, such as no app handling the
    // URL, is printed and swallowed.
    this?.apply {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun SpannableString.highlightSubstring(
    substring: String,
    size: Int? = null,
    color: Int? = null,
    bold: Boolean = false
): SpannableString {
    val spannableString = this
    // Only the first occurrence is styled, and the receiver itself is changed and returned. If the
    // substring is absent, nothing changes.
    val i = spannableString.toString().indexOf(substring)
    if (i >= 0) {
        val j = i + substring.length
        // Size is in dp because the span's dip flag is true.
        size?.let {
            spannableString.setSpan(
                AbsoluteSizeSpan(it, true),
                i,
                j,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        color?.let {
            spannableString.setSpan(
                ForegroundColorSpan(it),
                i,
                j,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (bold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                i,
                j,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

fun dpToPx(dp: Int, context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Truncates, so 27.5 px becomes 27, unlike px, which rounds.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
}

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun systemDpToPx(dp: Int): Int = dp.px

fun Int.formatThousands(): String {
    // The US locale keeps commas whatever the device locale: 1234567 becomes "1,234,567".
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###")
    return formatter.format(this)
}

fun Float.formatDecimal(): String {
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    // Shows at most two decimals and drops trailing zeros: 3.456 gives "3.46" and 3.0 gives "3".
    formatter.applyPattern("#.##")
    return formatter.format(this)
}

fun Context.generateQrCode(data: String, sizeD: Int, darkMode: Boolean?): Bitmap? {
    val size = dpToPx(sizeD, this)
    val (color, background) = colorPair(darkMode)

    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
    // A zero margin means no quiet zone, so the code runs to the bitmap edge. Level H is ZXing's
    // highest error correction.
    hints[EncodeHintType.MARGIN] = 0
    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
    val writer = MultiFormatWriter()

    // An encoding failure returns null, so callers must handle a missing bitmap.
    val bitMatrix: BitMatrix = try {
        writer.encode(data, BarcodeFormat.QR_CODE, size, size, hints)
    } catch (e: WriterException) {
        e.printStackTrace()
        return null
    }

    // Dimensions are read back from the matrix rather than taken from size.
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Fills the pixels row by row: index y * width + x.
            pixels[offset + x] = if (bitMatrix.get(x, y)) color else background
        }
    }

    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

private fun Context.colorPair(dark: Boolean?): Pair<Int, Int> {
    // Only true picks the dark foreground; false and null share the other. The background is
    // always white.
    val darkColor = when (dark) {
        true -> ColorRes.resIdT
        else -> ColorRes.resIdO0
    }
    return getColor(darkColor) to Color.WHITE
}

// Bindings call this on any relay; it always emits Unit, so the relay's observers must take Unit or Any.
@Suppress("UNCHECKED_CAST")
fun PublishRelay<*>.acceptDefault() {
    // The unchecked cast lets Unit go into a relay of any type.
    this as PublishRelay<Any>
    accept(Unit)
}

fun runOnMainThreadWithDelay(delayMillis: Long, block: () -> Unit) = app.billing.ThreadUtils.postDelayedOnMain(delayMillis, block)

// The share dialog's copy button: the link goes to the clipboard.
fun copyLink(link: String?) {
    // Uses the application context, so no activity is needed.
    val clipboard = com.talsania.mooos.app_basic.MOOOSApplication.applicationContext.getSystemService(ClipboardManager::class.java)
    clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
}
