/*
 * Top-level Kotlin extensions and helpers for Android views, lists, text spans, number formatting,
 * QR bitmaps, window metrics and Rx relays, most of them independent of each other. A few work in
 * pairs: createQrCode takes its colors from resolveColorPair, and triggerLoadingAction searches
 * the tree with findTargetView. The only mutable state is lastClickTime, which every listener set
 * by setOnSingleClickListener reads and writes. Each inset helper installs the view's single
 * insets listener, so a later call on the same view replaces an earlier one, then requests a
 * dispatch so the callback runs at once.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.AppResources

import android.text.style.TypefaceSpan
import common.WallpaperExportSource

import com.talsania.mooos.app_basic.custom_views.ZoomableWallpaperImageView
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.EnumMap
import java.util.Locale

import kotlin.math.abs

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Shared across all views, so a click on one view blocks clicks on every other single-click view
 * for the next 500 ms.
 */
private var lastClickTime = 0L
/**
 * Lowercase only; getExtensionOrDefault lowercases its input before comparing.
 */
private val imageExtensions = listOf("jpg", "jpeg", "png", "apng", "gif", "webp")

fun RecyclerView.scrollToPositionCentered(
    position: Int,
    retries: Int = 8,
    retryDelayMs: Long = 40L
) {
    try {
        // Returns quietly for other layout managers, a missing adapter or an out-of-range
        // position.
        val lm = layoutManager as? LinearLayoutManager ?: return
        if (position < 0 || adapter == null ||
            adapter?.itemCount as Int <= position) return

        // Brings the target into the laid-out range first, so findViewByPosition can find it on a
        // later frame.
        lm.scrollToPositionWithOffset(position, 0)

        // Waits until the target child is laid out, then centers it; gives up after `retries` attempts
        fun tryCenter(attempt: Int) {
            // After retries+1 failed checks, falls back to putting the child's top at the list's
            // vertical middle.
            if (attempt > retries) {
                val rvH = height - paddingTop - paddingBottom
                lm.scrollToPositionWithOffset(position, rvH / 2)
                return
            }

            post {
                val child = lm.findViewByPosition(position)

                // A child with zero height has not been measured yet, so centering would use the
                // wrong size.
                if (child == null || child.height == 0) {
                    postDelayed({
                        tryCenter(attempt + 1)
                    }, retryDelayMs)
                    return@post
                }

                val rvH = height - paddingTop - paddingBottom
                val c = child.height
                // Offset from the padded top to the child's top: a list 1000 px high with a 200 px
                // child gives (1000 - 200) / 2 = 400.
                val offset = (rvH - c) / 2

                lm.scrollToPositionWithOffset(position, offset)

                // A second pass measures where the child actually landed and scrolls by the
                // remaining difference, for example 10 px if its top ended at 410 instead of 400.
                post {
                    val newChild = lm.findViewByPosition(position)
                    if (newChild != null) {
                        val delta = newChild.top - offset
                        if (delta != 0) scrollBy(0, delta)
                    }
                }
            }
        }

        tryCenter(0)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Applies to the given view and recursively to its descendants.
 */
fun disableInteraction(view: View) {
    view.isClickable = false
    view.isLongClickable = false
    view.isFocusable = false
    view.isFocusableInTouchMode = false
    view.isEnabled = false
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            // A ZoomableWallpaperImageView child and its whole subtree are skipped; the root view
            // itself is disabled whatever its type.
            if (view.getChildAt(i) !is ZoomableWallpaperImageView) {
                disableInteraction(view.getChildAt(i))
            }
        }
    }
}

/**
 * Uses the context's display metrics and truncates, so 10 dp at density 2.75 gives 27 px, whereas
 * dpToPxUsingSystem rounds to 28.
 */
fun dpToPx(dp: Int, context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Depth-first, pre-order search that returns the first WallpaperExportSource found, or null when
 * none exists.
 */
private fun findTargetView(view: View): WallpaperExportSource? {
    if (view is WallpaperExportSource) {
        return view
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val result = findTargetView(child)
            if (result != null) return result
        }
    }
    return null
}

fun Int.formatInt(): String {
    // Locale.US fixes the grouping mark as a comma whatever the device locale, so 1234567 becomes
    // "1,234,567".
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###")
    return formatter.format(this)
}

fun Float.formatFloat(): String {
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    // At most two decimals, with trailing zeros dropped: 3.14159 gives "3.14" and 2.0 gives "2".
    formatter.applyPattern("#.##")
    return formatter.format(this)
}

/**
 * Size is converted with this context's density: 200 dp at 2.75 gives 550 px. Returns null when
 * encoding throws WriterException.
 */
fun Context.createQrCode(
    data: String,
    sizeDp: Int,
    isDarkMode: Boolean?
): Bitmap? {
    val sizePx = (sizeDp * resources.displayMetrics.density).toInt()
    val (foregroundColor, backgroundColor) = resolveColorPair(isDarkMode)

    // Prepare hints (character set, margin, error correction)
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
        put(EncodeHintType.CHARACTER_SET, "UTF-8")
        // No quiet zone, so the code fills the whole bitmap.
        put(EncodeHintType.MARGIN, 0)  // Set margin to zero
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H) // high
    }

    val bitMatrix: BitMatrix
    try {
        bitMatrix = MultiFormatWriter().encode(
            data,
            BarcodeFormat.QR_CODE,
            sizePx,
            sizePx,
            hints
        )
    } catch (e: WriterException) {
        e.printStackTrace()
        return null
    }

    // The size is read from the matrix rather than from sizePx, and the pixel buffer is allocated
    // to match it.
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            // Row-major index: pixel (x, y) is stored at y * width + x, the layout
            // Bitmap.createBitmap expects.
            pixels[y * width + x] =
                if (bitMatrix.get(x, y)) foregroundColor else backgroundColor
        }
    }

    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

// Retrieves a parcelable DeeplinkAction from intent extras, with a fallback to "None".
fun Intent.getDeeplinkAction(): DeeplinkAction {
    // API 33 and later use the typed overload. Older versions use the untyped call with a safe
    // cast, so an extra of another type also falls back to None.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("extra_deep_link_action", DeeplinkAction::class.java)
    } else {
        getParcelableExtra<Parcelable>("extra_deep_link_action") as? DeeplinkAction
    } ?: DeeplinkAction.None
}

fun Int.dpToPxUsingSystem(): Int {
    // Uses the system density rather than a context's, and adds 0.5 to round: 10 dp at 2.75 gives
    // 28 px.
    val density = Resources.getSystem().displayMetrics.density

    return (this * density + 0.5f).toInt()
}

fun Context.getLocalizedStringArray(
    localeCode: String,
    resId: Int
): Array<String> {
    // Works on a copy of the configuration, so the context's own locale is left unchanged; only
    // the derived context resolves strings in localeCode.
    val cfg = Configuration(resources.configuration).apply { setLocale(Locale(localeCode)) }
    val loc = createConfigurationContext(cfg)
    return loc.resources.getStringArray(resId)
}

/** The forms the bottom sheets call them in: getWindowHeight(requireActivity()), dpToPxUsingSystem(sizeInDp = 100). */
@JvmName("windowHeightOf")
fun getWindowHeight(activity: Activity) = activity.getWindowHeight()

@JvmName("dpToPxOf")
fun dpToPxUsingSystem(sizeInDp: Int) = sizeInDp.dpToPxUsingSystem()

fun Activity.getWindowHeight(): Int {
    // On API 30 and later, status and navigation bar insets are subtracted even while those bars
    // are hidden, because visibility is ignored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        )
        metrics.bounds.height() - insets.top - insets.bottom
    } else {
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.heightPixels
    }
}

fun Activity.getWindowWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        // Unlike getWindowHeight, this keeps the system bar insets in the width.
        metrics.bounds.width()
    } else {
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.widthPixels
    }
}

fun Activity.getAspectHeight(): Int {
    // Height derived from the window width by a fixed ratio and truncated to an int.
    return (getWindowWidth() * 0.56266665f).toInt()
}

fun Float.approxEquals(
    other: Float,
    epsilon: Float = 0.001f
): Boolean = abs(this - other) < epsilon

fun KvTopWallpaperPreviewState?.isSameWallpaperPreviewState(
    other: KvTopWallpaperPreviewState?
): Boolean {
    // A null on either side gives false, including when both sides are null.
    val current = this ?: return false
    val previous = other ?: return false

    return current.url == previous.url &&
        current.zoomRatio.approxEquals(previous.zoomRatio) &&
        current.focusX.approxEquals(previous.focusX) &&
        current.focusY.approxEquals(previous.focusY)
}

fun Activity.isSoftInputAdjustResize(): Boolean {
    val mode = window.attributes.softInputMode
    // softInputMode packs state and adjust flags together, so only the adjust bits are compared.
    return (mode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) ==
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
}

/**
 * 1000 gives "999+", 999 gives "999", and negative values are printed unchanged.
 */
fun Int.formatBadgeCount(): String = if (this > 999) "999+" else this.toString()

fun NavController.observeSavedState(
    lifecycleOwner: LifecycleOwner,
    key: String,
    observer: (Any?) -> Unit
) {
    // Binds to the back-stack entry that is current at call time; nothing is registered when there
    // is none.
    currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Any?>(key)
        ?.observe(lifecycleOwner, observer)
}

fun View.observeTopInset(
    onInset: (topInset: Int) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        onInset(systemBars.top)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun openUrl(context: Context?, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        // A null context does nothing, and failures such as no activity handling the URI are
        // caught and printed.
        context?.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The foreground follows the dark-mode flag, with null treated as light; the background is always
 * white.
 */
private fun Context.resolveColorPair(isDarkMode: Boolean?): Pair<Int, Int> {
    val foregroundColor = if (isDarkMode == true) {
        getColor(AppResources.StringIds.qrForegroundDark)
    } else {
        getColor(AppResources.StringIds.qrForegroundLight)
    }

    return foregroundColor to Color.WHITE
}

/**
 * An empty list gives null instead of throwing.
 */
fun <T> MutableList<T>.removeFirstOrNull(): T? =
    if (isNotEmpty()) removeAt(0) else null

fun <T> MutableList<T>.removeLastOrNull(): T? =
    if (isNotEmpty()) removeAt(lastIndex) else null

fun View.triggerLoadingAction() {
    // Does nothing when neither this view nor any descendant is a WallpaperExportSource.
    findTargetView(this)?.startExport()
}

fun RecyclerView.scrollToTop() {
    // Posted so the scroll runs after any pending layout or adapter update.
    post {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }
}

fun ProgressBar.setProgressScaled(percent: Int) {
    // Only the maximum changes, scaled by 1000 like the targets in animateProgress, so
    // animateProgress(percent, ...) fills the bar.
    this.max = percent * 1000
}

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener {
        // Clicks within 500 ms of the last accepted click on any view are dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return@setOnClickListener
        }

        lastClickTime = SystemClock.elapsedRealtime()
        onSingleClick(this)
    }
}

fun String?.ellipsize(maxChars: Int): String {
    // Null, empty or a non-positive limit gives an empty string rather than null.
    if (this.isNullOrEmpty() || maxChars <= 0) return ""
    val iterator = android.icu.text.BreakIterator.getCharacterInstance() // Unicode-aware
    iterator.setText(this)

    var count = 0
    var end = 0
    var truncated = false
    // Counts grapheme clusters, not chars. For "abcdef" with maxChars 3, the fourth boundary
    // pushes count to 4, so end stays at 3 and "abc..." is returned.
    while (iterator.next() != android.icu.text.BreakIterator.DONE) {
        count++
        if (count > maxChars) { // consumed one extra => truncated
            truncated = true
            break
        }
        end = iterator.current()
    }

    val s = substring(0, end)
    return if (truncated) "$s..." else s
}

fun String.maskText(): String {
    // One dot per UTF-16 char, so a character stored as a surrogate pair shows as two dots.
    return "●".repeat(length)
}

fun PublishRelay<Unit>.acceptUnit() = accept(Unit)

fun PublishRelay<Unit>.emit() = accept(Unit)

/**
 * Both acceptUnit overloads erase to PublishRelay on the JVM, so this one needs a distinct JVM
 * name.
 */
@JvmName("acceptUnitToAny")
fun PublishRelay<Any>.acceptUnit() = accept(Unit)

fun Int.colorToRgba(): String {
    val a = (this shr 24) and 0xFF
    val r = (this shr 16) and 0xFF
    val g = (this shr 8) and 0xFF
    val b = this and 0xFF
    // Alpha is given as a fraction: 0x80FF0000 gives a = 128, r = 255, so the result is
    // "rgba(255,0,0,0.5019607843137255)".
    return "rgba($r,$g,$b,${a / 255.0})"
}

fun ProgressBar.animateProgress(targetProgress: Int, delayMs: Long) {
    val existing = this.progress
    // Animates from the current raw progress to the target scaled by 1000, which matches the scale
    // set by setProgressScaled.
    val animator = ObjectAnimator.ofInt(this, "progress", existing, targetProgress * 1000)
    animator.duration = 1000 // 1s
    animator.interpolator = DecelerateInterpolator()
    animator.startDelay = delayMs
    animator.start()
}

/**
 * Only what the login user carries is filled; avatarUrl is null when the user has none.
 */
fun AuthRepository.Api.CommonUser.toCustomerSelf(): CustomerSelf {
    return CustomerSelf(
        id = id,
        email = null,
        nickname = nickname,
        avatarUrl = avatarUrl?.let { Uri.parse(it) },
        birthday = null,
        gender = null,
        prefecture = null,
        customerType = customerType,
        sns = null,
        packageData = null,
        levelInfo = null,
        iswKMember = null,
        isOldMember = null,
        nfcToken = null,
        walletCreationStatus = walletCreationStatus,
        membershipDaysCount = null
    )
}

fun View.applyBottomPadding() {
    // Captured once, so repeated inset dispatches add the inset to the original padding instead of
    // stacking it.
    val originalPadding = this.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        // Get bottom inset
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomInset = systemInsets.bottom

        // Apply padding
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            originalPadding + bottomInset
        )

        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun String.getExtensionOrDefault(default: String = "jpg"): String {
    // "a/b.PNG?w=1" becomes "png". With no dot the whole string is kept and usually misses the
    // list, and "a.jpg?v=1.2" yields "2", so both fall back to the default.
    val ext = this.substringAfterLast(".")
        .substringBefore("?") // remove query params if any
        .lowercase()
    return if (ext in imageExtensions) ext else default
}

fun View.applyTopPadding() {
    // Captured once for the same reason as in applyBottomPadding.
    val originalTopPadding = this.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val topInset = systemInsets.top

        v.setPadding(
            v.paddingLeft,
            originalTopPadding + topInset,
            v.paddingRight,
            v.paddingBottom
        )

        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun SpannableString.setSpanStyle(
    substring: String,
    fontSize: Int? = null,
    color: Int? = null,
    typeface: Typeface? = null,
): SpannableString {
    // Only the first occurrence is styled, and a missing substring leaves the text unchanged; the
    // same instance is returned for chaining.
    val clickableStartIndex = indexOf(substring)
    if (clickableStartIndex != -1) {
        val clickableEndIndex = clickableStartIndex + substring.length
        fontSize?.let {
            setSpan(
                AbsoluteSizeSpan(it, true),
                clickableStartIndex, clickableEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        color?.let{
            setSpan(
                ForegroundColorSpan(it),
                clickableStartIndex,
                clickableEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        typeface?.let {
            setSpan(
                TypefaceSpan(it),
                clickableStartIndex,
                clickableEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )        }



    }
    return this;
}

fun String.unescapeNewlines(): String =
    this.replace("\\n", "\n")

fun SpannableString.applySpan(
    substring: String,
    fontSize: Int? = null,
    color: Int? = null,
    bold: Boolean = false
): SpannableString {
    // Same first-occurrence rule as setSpanStyle, with a bold flag in place of a typeface.
    val start = this.toString().indexOf(substring)
    if (start >= 0) {
        val end = start + substring.length

        fontSize?.let {
            setSpan(
                AbsoluteSizeSpan(it, true),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        color?.let {
            setSpan(
                ForegroundColorSpan(it),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (bold) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this;
}

fun View.applyInsetsPadding(
    applyTop: Boolean = true,
    applyBottom: Boolean = true,
    topEnabled: () -> Boolean = { true },
    onInsetsApplied: ((top: Int, bottom: Int) -> Unit)? = null
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // While the keyboard is up, the keyboard inset is used only when the activity resizes for
        // input. A context that is not an Activity counts as not resizing.
        val bottomInset = when {
            imeInsets.bottom > 0 -> {
                // Keyboard is visible
                val activity = v.context as? Activity
                val useResize = activity?.isSoftInputAdjustResize() == true

                if (useResize) {
                    // SOFT_INPUT_ADJUST_RESIZE
                    imeInsets.bottom
                } else {
                    // SOFT_INPUT_ADJUST_PAN
                    systemBars.bottom
                }
            }

            else -> systemBars.bottom
        }

        // Apply paddings conditionally
        v.setPadding(
            systemBars.left, // left always from system
            when {
                // topEnabled is read on every dispatch, so the top padding can switch between the
                // bar height and 0 over time.
                applyTop -> if (topEnabled()) systemBars.top else 0
                else -> v.paddingTop // Keep original top padding
            },
            systemBars.right, // right always from system
            when {
                // With applyBottom false, applyTop false keeps the current padding, not the value
                // it had before the first call.
                applyBottom -> bottomInset
                else -> v.paddingBottom // Keep original bottom padding
            }
        )

        // Return paddings to caller (if needed)
        onInsetsApplied?.invoke(if (!applyTop || topEnabled()) systemBars.top else 0, systemBars.bottom)

        // Consumed, so child views receive no further insets from this dispatch.
        WindowInsetsCompat.CONSUMED
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Null is wrapped too, giving an Optional whose value is null.
 */
fun Any?.wrapOptional(): Optional = Optional(this)
