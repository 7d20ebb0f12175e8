/*
 * Extension helpers for Android views: sizing pagers and images, animated collapse and expand,
 * soft keyboard control, clickable and styled text spans, opening URLs, and showing or hiding
 * system bars. The height animations set layout params on each frame and call back through
 * optional end lambdas, which toggleRecyclerView passes on to its caller. The keyboard-on-touch
 * helper walks the view tree recursively and routes every touch through hideKeyboard. The text
 * helpers build a SpannableString from the current text, add spans, and set it back on the view.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.CustomTypefaceSpan
import app.ids.ResourceIdTable
import com.talsania.mooos.app_basic.AppDisplayConfig

fun ViewPager2.updateHeightToCurrentPage() {
    // ViewPager2 keeps its pages in an inner RecyclerView at child 0; if that child is missing or
    // the current page has no bound holder yet, nothing is resized.
    val recyclerView = getChildAt(0) as? RecyclerView ?: return
    val holder = recyclerView.findViewHolderForAdapterPosition(currentItem) ?: return
    val view = holder.itemView
    // Measuring is posted to the page's message queue, so it runs later instead of inside this
    // call.
    view.post {
        applyMeasuredPageHeight(view, this)
    }
}

private fun applyMeasuredPageHeight(pageView: View, pager: ViewPager2) {
    // The width is fixed to the pager's width and the height is unspecified, so the page reports
    // the full height of its content at that width.
    pageView.measure(
        View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val measuredHeight = pageView.measuredHeight
    // A zero height or an unchanged height skips the relayout; for example, a 480px page in a
    // 300px pager sets the pager to 480.
    if (measuredHeight > 0 && pager.layoutParams.height != measuredHeight) {
        pager.layoutParams = pager.layoutParams.also {
            it.height = measuredHeight
        }
        pager.requestLayout()
    }
}

fun ImageView.fitImageToRoot(root: View) {
    // The listener removes itself after the first global layout, whether or not the drawable was a
    // BitmapDrawable.
    root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            (drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                val rootWidth = root.width.toFloat()
                val rootHeight = root.height.toFloat()
                val scaleWidth = rootWidth / bitmap.width
                val scaleHeight = rootHeight / bitmap.height

                layoutParams = layoutParams.apply {
                    // The larger scale wins, so the image covers the root on both axes: with a
                    // 1000x2000 root and a 500x500 bitmap, scaleWidth is 2 and scaleHeight is 4,
                    // giving width 2000 and height 2000.
                    width = if (scaleWidth > scaleHeight) root.width else (bitmap.width * scaleHeight).toInt()
                    height = if (scaleWidth > scaleHeight) (bitmap.height * scaleWidth).toInt() else root.height
                }
            }
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.collapseView(onEnd: (() -> Unit)? = null) {
    clearAnimation()

    // This uses the last measured height; a view that was never measured gives 0, which also makes
    // the duration 0.
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // On the final frame the view becomes GONE instead of receiving a last height update.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(anim: Animation?) = Unit

        override fun onAnimationEnd(anim: Animation?) {
            onEnd?.invoke()
        }

        override fun onAnimationRepeat(anim: Animation?) = Unit
    })

    // The duration is 1 ms per dp of height: 300px at density 2 gives 150 ms.
    animation.duration = (initialHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(animation)
}

fun View.expandView(onEnd: (() -> Unit)? = null) {
    // The parent must be a View; measuring at its width with an unspecified height yields the full
    // wrapped height to grow to.
    val measureWidth = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(measureWidth, measureHeight)
    val targetHeight = measuredHeight

    // Starting from a one-pixel height before becoming visible keeps the view essentially closed
    // on the first frame.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The last frame switches to WRAP_CONTENT, so later content changes can resize the
            // view freely.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(anim: Animation?) = Unit

        override fun onAnimationEnd(anim: Animation?) {
            // The end callback sets WRAP_CONTENT again before notifying the caller, so the final
            // height holds when onEnd runs.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            onEnd?.invoke()
        }

        override fun onAnimationRepeat(anim: Animation?) = Unit
    })

    animation.duration = (targetHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(animation)
}

/**
 * The value is read from the system Resources, not from this Context's resources.
 */
val Context.screenWidth get() = Resources.getSystem().displayMetrics.widthPixels

fun Dialog.setAdjustResizeSoftInput() {
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding is attempted only while the input method is accepting text.
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun EditText.hideEditTextKeyboard() {
    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideFragmentKeyboard() {
    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // requireView throws if the fragment currently has no view.
    requireView().let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun setClickableLinkText(
    textView: TextView,
    strNeedSetLink: String,
    isShowUnderline: Boolean = true,
    colorText: Int? = null,
    action: (() -> Unit)? = null,
) {
    try {
        // The span is applied to the first occurrence of strNeedSetLink; for "Read our Terms" and
        // "Terms", that covers indices 9 to 14.
        val ss = SpannableString(textView.text)
        // If no color is given, the link keeps the text's current color.
        val mColor = colorText ?: textView.currentTextColor

        val clickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = isShowUnderline
                ds.color = mColor
            }
        }
        // If the string is absent, indexOf returns -1 and setSpan throws; the catch prints the
        // error and the text is left unchanged.
        val start = ss.indexOf(strNeedSetLink)
        ss.setSpan(clickable, start, start + strNeedSetLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(ss)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the press highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no activity can handle the URL, the call does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The action is chosen by isCollapsed, and onComplete runs from the animation's end callback.
 */
fun RecyclerView.toggleRecyclerView(isCollapsed: Boolean, onComplete: (() -> Unit)? = null) {
    if (isCollapsed) {
        this.collapseView {
            onComplete?.invoke()
        }
    } else {
        this.expandView {
            onComplete?.invoke()
        }
    }
}

fun setForegroundColorSpan(spannableString: SpannableString, start: Int, end: Int, @ColorInt color: Int) {
    // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right at the end of the range also takes the
    // color.
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun setAbsoluteSizeSpan(spannableString: SpannableString, start: Int, end: Int, @Dimension size: Int) {
    spannableString.setSpan(
        AbsoluteSizeSpan(size),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun RecyclerView.setHeightCollapsed(isCollapsed: Boolean) {
    // Only the layout param is changed and no requestLayout is called, so the new height appears
    // at the next layout pass.
    layoutParams.height = if (isCollapsed) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
}

fun View.applyHideKeyboardOnTouch(context: Context) {
    // EditTexts and views with click listeners are skipped; every other view gets this touch
    // listener, which replaces any touch listener it already had.
    if (this !is EditText && !hasOnClickListeners()) {
        setOnTouchListener { view, event ->
            context.onHideKeyboardTouch(view, event)
        }
    }
    // The walk recurses into every child, so one call on a root covers the whole tree.
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val innerView = getChildAt(i)
            innerView.applyHideKeyboardOnTouch(context)
        }
    }
}

private fun Context.onHideKeyboardTouch(view: View, event: MotionEvent): Boolean {
    // The keyboard is hidden on finger lift, and returning false lets the view handle the touch as
    // usual.
    if (event.action == MotionEvent.ACTION_UP) {
        hideKeyboard(view)
    }
    return false
}

// The first entry gets the first size and color, every other entry the second ones.
fun TextView.applyTextStyles(textsToStyle: Array<Pair<String, Typeface?>>, firstSize: Int? = null, secondSize: Int? = null, firstColor: Int? = null, secondColor: Int? = null) {
    val spannableString = SpannableString(text)

    textsToStyle.forEach { item ->
        val indexStart = text.toString().indexOf(item.first)
        val indexEnd = indexStart + item.first.length
        val typeface = item.second

        if (indexStart >= 0) {
            if (typeface != null) {
                spannableString.setSpan(
                    CustomTypefaceSpan("", typeface),
                    indexStart,
                    indexEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The position comes from Pair equality, so a later entry equal to the first one, such
            // as a repeated ("A", null), also gets the first size and color.
            val index = textsToStyle.indexOf(item)

            if (index == 0) {
                firstSize?.let { size -> setAbsoluteSizeSpan(spannableString, indexStart, indexEnd, size) }
                firstColor?.let { color -> setForegroundColorSpan(spannableString, indexStart, indexEnd, color) }
            } else {
                secondSize?.let { size -> setAbsoluteSizeSpan(spannableString, indexStart, indexEnd, size) }
                secondColor?.let { color -> setForegroundColorSpan(spannableString, indexStart, indexEnd, color) }
            }
        }
    }
    // The SPANNABLE buffer type keeps the text spannable after it is set.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setPolicyLinkText() {
    // The link target is the first occurrence of this resource string in the current text; a tap
    // opens AppDisplayConfig.subtitleText.
    val mStr = resources.getString(ResourceIdTable.policyLinkText)
    setClickableLinkText(this, mStr, true, null) {
        context?.openUrl(AppDisplayConfig.subtitleText)
    }
}

fun EditText.showKeyboard() {
    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.setSystemBarsVisible(show: Boolean) {
    // Activities that are not AppCompatActivity are left unchanged.
    if (this is AppCompatActivity) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // While the bars are hidden, a swipe shows them only temporarily.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (show) controller.show(WindowInsetsCompat.Type.systemBars())
        else controller.hide(WindowInsetsCompat.Type.systemBars())
        // Insets are re-requested so that views can react to the new bar visibility.
        ViewCompat.requestApplyInsets(window.decorView.rootView)
    }
}
