/*
 * Kotlin extension helpers for Android views: height animations, spans on TextView text, keyboard
 * and system-bar control, pager and image sizing, and touch handling. toggleRecyclerView chooses
 * between collapseView and expandView, which change layoutParams.height frame by frame and report
 * the end through an optional callback. applyTextStyles and setClickableLink copy the current text
 * into a SpannableString, add spans at the first match of each target string, and write it back.
 * Several helpers wait until layout sizes are known, either by posting to the view or through a
 * global layout listener that removes itself after it has done its work.
 */
@file:JvmName("ViewExtensions")

package app.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.billing.StyleTypefaceSpan
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Delegates to collapseView when needCollapse is true and to expandView otherwise; the callback,
 * if given, runs when that animation ends.
 */
fun RecyclerView.toggleRecyclerView(
    needCollapse: Boolean,
    callback: (() -> Unit)? = null
) {
    if (needCollapse) {
        collapseView(
            callback = { callback?.invoke() }
        )
    } else {
        expandView(
            callback = { callback?.invoke() }
        )
    }
}

/**
 * Colors chars from start inclusive to end exclusive; with SPAN_EXCLUSIVE_INCLUSIVE, text later
 * inserted right at end also takes the color, but text inserted at start does not.
 */
fun applyColorSpan(
    spannableString: SpannableString,
    start: Int,
    end: Int,
    colorValue: Int
) {
    with(spannableString) {
        setSpan(
            ForegroundColorSpan(colorValue),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * Uses the same flags as applyColorSpan; AbsoluteSizeSpan built from a single Int takes the size
 * in pixels, not dp or sp.
 */
fun applySizeSpan(
    spannableString: SpannableString,
    start: Int,
    end: Int,
    size: Int
) {
    with(spannableString) {
        setSpan(
            AbsoluteSizeSpan(size),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * Sets height to 0 when isExpanded is true and to WRAP_CONTENT otherwise; only the params object
 * changes and no layout is requested here, so the new height shows when a layout pass next runs.
 */
fun RecyclerView.setRecyclerHeight(isExpanded: Boolean) {
    with(layoutParams) {
        height = if (isExpanded)
            0
        else
            ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/**
 * Walks the view tree depth-first: each view that is neither an EditText nor has a click listener
 * gets a touch listener that hides the keyboard on finger up, replacing any touch listener it had.
 * ViewGroups get the listener too, and then every child is visited.
 */
fun View.attachTouchToHideKeyboard(
    context: Context
) {
    if (this !is EditText && !this.hasOnClickListeners()) {
        setOnTouchListener { v, event ->
            context.hideKeyboardOnTouch(
                event = event,
                view = v
            )
        }
    }

    if (this is ViewGroup) {
        val childCount = this.childCount

        repeat(childCount) {
            this.getChildAt(it).attachTouchToHideKeyboard(
                context = context
            )
        }
    }
}

/**
 * Returns false so the touch is not consumed and the view still handles it as usual.
 */
private fun Context.hideKeyboardOnTouch(
    event: MotionEvent,
    view: View
): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
        hideKeyboard(view = view)
    }

    return false
}

/**
 * For each pair, styles only the first occurrence of its string in the current text, and skips
 * pairs whose string is absent. The entry at array index 0 gets the first-text size and color, and
 * all later entries get the other-text ones. Because the position comes from indexOf, a later pair
 * equal to the first one is also styled as first.
 */
fun TextView.applyTextStyles(
    textsToStyle: Array<Pair<String, Typeface?>>,
    textSizeForFirstText: Int? = null,
    textSizeForOtherText: Int? = null,
    colorForFirstText: Int? = null,
    colorForOtherText: Int? = null
) {
    val spannableString = SpannableString(this.text)

    textsToStyle.forEach { text ->
        val start = this.text.toString().indexOf(text.first)
        // Example: for text "Total: 5 items" and string "5", start is 7 and end is 8, covering
        // only that char.
        val end = start + text.first.length
        val index = textsToStyle.indexOf(text)

        if (start >= 0) {
            // A null typeface leaves the font alone, while size and color may still be applied.
            text.second?.let {
                spannableString.setSpan(
                    StyleTypefaceSpan(
                        family = "",
                        newType = it
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (index == 0) {
                textSizeForFirstText?.let {
                    applySizeSpan(
                        spannableString = spannableString,
                        start = start,
                        end = end,
                        size = it
                    )
                }
                colorForFirstText?.let {
                    applyColorSpan(
                        spannableString = spannableString,
                        start = start,
                        end = end,
                        colorValue = it
                    )
                }
            } else {
                textSizeForOtherText?.let {
                    applySizeSpan(
                        spannableString = spannableString,
                        start = start,
                        end = end,
                        size = it
                    )
                }
                colorForOtherText?.let {
                    applyColorSpan(
                        spannableString = spannableString,
                        start = start,
                        end = end,
                        colorValue = it
                    )
                }
            }
        }
    }

    // BufferType.SPANNABLE stores the text as a Spannable, so the spans set above are kept.
    setText(
        spannableString,
        TextView.BufferType.SPANNABLE
    )
}

/**
 * SHOW_IMPLICIT marks the request as implicit rather than forced by the user.
 */
fun EditText.showKeyboard() {
    val inputMethodManager = context
        ?.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager

    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}


/**
 * Does nothing when the receiver is not an AppCompatActivity. While the bars are hidden, the
 * transient behavior lets a swipe from the edge show them for a while. requestApplyInsets then
 * makes the views receive the new insets.
 */
fun Activity.setSystemBarsVisible(isVisible: Boolean) {
    val activity = this as? AppCompatActivity ?: return

    val windowManager = WindowCompat.getInsetsController(
        activity.window,
        activity.window.decorView
    ).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    if (isVisible)
        windowManager.show(WindowInsetsCompat.Type.systemBars())
    else
        windowManager.hide(WindowInsetsCompat.Type.systemBars())

    ViewCompat.requestApplyInsets(activity.window.decorView.rootView)
}

/**
 * Measures the current page's item at the pager's exact width with unbounded height and sets the
 * pager's height to the result, so the pager wraps that page. The measuring is posted to the item
 * view so it runs after pending layout. If the page's holder is not bound yet, the whole call is
 * posted to the pager and retried. A height of 0, or one equal to the current height, changes
 * nothing.
 */
fun ViewPager2.fixPagerHeight() {
    (getChildAt(0) as? RecyclerView)?.run {
        val holder = findViewHolderForAdapterPosition(currentItem)
        val itemView = holder?.itemView

        if (itemView != null) {
            itemView.post {
                itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        this@fixPagerHeight.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                val h = itemView.measuredHeight

                if (h > 0 && this@fixPagerHeight.layoutParams.height != h) {
                    val lp = this@fixPagerHeight.layoutParams
                    lp.height = h
                    this@fixPagerHeight.layoutParams = lp
                    this@fixPagerHeight.requestLayout()
                }
            }
        } else {
            // holder пока не прикреплён — ещё раз позже
            this@fixPagerHeight.post { fixPagerHeight() }
        }
    }
}

/**
 * Works like fixPagerHeight but for a given adapter position. It measures at once rather than in a
 * post, applies the height even when it measures 0, and returns silently when child 0 is not a
 * RecyclerView. Example: a page measuring 640 px in a pager 480 px high sets the height to 640.
 */
fun ViewPager2.fixPagerHeightAt(index: Int) {
    val rv = getChildAt(0) as? RecyclerView ?: return
    val holder = rv.findViewHolderForAdapterPosition(index)
    val safeItemView = holder?.itemView ?: run {
        post { fixPagerHeightAt(index) }
        return
    }

    safeItemView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val h = safeItemView.measuredHeight
    if (layoutParams.height != h) {
        val lp = layoutParams
        lp.height = h
        layoutParams = lp
        requestLayout()
    }
}

/**
 * Sizes the image view so its bitmap, kept at its aspect ratio, covers the whole root. It waits
 * for a global layout on root so root's size is known, then removes the listener after that single
 * pass, even when the drawable is not a BitmapDrawable.
 */
fun ImageView.fitImageToRoot(root: View) {

    root.viewTreeObserver
        .addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val drawable = drawable
                        as? BitmapDrawable

                    val bmp = drawable?.bitmap
                    if (bmp != null) {
                        val rootWidth = root.width.toFloat()
                        val rootHeight = root.height.toFloat()
                        val imageWidth = bmp.width.toFloat()
                        val imageHeight = bmp.height.toFloat()

                        val widthRatio = rootWidth / imageWidth
                        val heightRatio = rootHeight / imageHeight

                        val params = layoutParams

                        with(params) {

                            // The larger ratio wins, so both sides reach at least the root's size.
                            // Example: root 1080x1920 and bitmap 500x500 give ratios 2.16 and
                            // 3.84, so the view becomes 1920x1920.
                            if (widthRatio > heightRatio) {
                                width = rootWidth.toInt()
                                height = (imageHeight * widthRatio).toInt()
                            } else {
                                width = (imageWidth * heightRatio).toInt()
                                height = rootHeight.toInt()
                            }
                        }

                        // Assigning layoutParams again makes the view request a layout with the
                        // new size.
                        layoutParams = params
                    }

                    root.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        )
}

/**
 * Clears any running animation, then shrinks the height linearly from the current measured height
 * over 500 ms and sets GONE at the end. The final frame returns before writing a height, so
 * layoutParams.height keeps its last animated value near zero. expandView sets a new height when
 * the view is shown again.
 */
fun View.collapseView(
    callback: (() -> Unit)? = null
) {
    clearAnimation()

    val initialHeight = measuredHeight

    // Shrinks the view to zero height, hiding it at the end
    val closingAnimator = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            if (interpolatedTime == 1f) {
                this@collapseView.visibility = View.GONE
                return
            }

            // Example: an initial height of 400 at interpolatedTime 0.25 gives 400 - 100 = 300.
            this@collapseView.layoutParams.height =
                initialHeight - (initialHeight * interpolatedTime).toInt()
            this@collapseView.requestLayout()
        }

        // Returning true tells the animation framework that the view's bounds change on each
        // frame.
        override fun willChangeBounds(): Boolean = true
    }

    with(closingAnimator) {
        setAnimationListener(
            object :
                Animation.AnimationListener {
                override fun
                        onAnimationStart(
                    animation: Animation?
                ) {
                }

                override fun
                        onAnimationRepeat(
                    animation: Animation?
                ) {
                }

                override fun
                        onAnimationEnd(
                    animation: Animation?
                ) {
                    callback
                        ?.invoke()
                }
            }
        )

        duration = 500L
    }

    startAnimation(closingAnimator)
}

/**
 * Lets a vertically scrollable child scroll inside a scrolling parent: while a finger is down or
 * moving, the parent is told not to intercept touches as long as this view can still scroll up or
 * down.
 */
fun View.enableNestedScrollTouch() {
    setOnTouchListener { view, event ->
        view.listenEvent(event = event)
    }
}

private fun View.listenEvent(
    event: MotionEvent
): Boolean {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_MOVE -> {
            // -1 checks for room to scroll up and 1 for room to scroll down; a view that can move
            // in neither direction leaves the parent free to intercept.
            val canScroll =
                this.canScrollVertically(
                    -1
                ) ||
                        this.canScrollVertically(
                            1
                        )

            parent
                ?.requestDisallowInterceptTouchEvent(canScroll)
        }
        // On release or cancel, interception is allowed again so the parent behaves normally for
        // the next gesture.
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL -> {
            parent
                ?.requestDisallowInterceptTouchEvent(
                    false
                )
        }
    }

    // False leaves the event to the view's own touch handling, which does the actual scrolling.
    return false
}

/**
 * The view's parent must be a View, or the cast throws. Measures the view at the parent's exact
 * width with unbounded height to get its full content height. It then makes the view visible and
 * grows layoutParams.height from 1 px to that height over 500 ms.
 */
fun View.expandView(
    callback: (() -> Unit)? = null
) {
    val parent = parent as View

    val child = this

    measure(
        View.MeasureSpec.makeMeasureSpec(
            parent.width, View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
    )

    val height = measuredHeight

    layoutParams.height = 1

    visibility = View.VISIBLE

    // Grows the view from zero to its measured height
    val expandAnimator = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // Example: a 300 px target at interpolatedTime 0.5 gives 150. The last frame switches
            // to WRAP_CONTENT so later content changes can resize the view.
            child.layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (height * interpolatedTime).toInt()
            child.requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    with(expandAnimator) {
        setAnimationListener(
            object :
                Animation.AnimationListener {
                override fun
                        onAnimationStart(
                    animation: Animation?
                ) {
                }

                override fun
                        onAnimationRepeat(
                    animation: Animation?
                ) {
                }

                override fun
                        onAnimationEnd(
                    animation: Animation?
                ) {
                    // Sets WRAP_CONTENT again after the last frame; no requestLayout follows here,
                    // so this relies on the layout requested in applyTransformation.
                    val lp =
                        child.layoutParams

                    lp.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT

                    callback
                        ?.invoke()
                }
            }
        )

        duration = 500L
    }

    startAnimation(expandAnimator)
}

/**
 * Returns how far the content can scroll: the first child's height plus its vertical margins,
 * minus the padded viewport, never below 0, and 0 when there is no child. Example: a 1000 px child
 * with 20 px top and bottom margins in an 800 px viewport gives 240.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun NestedScrollView.getFirstChildOverflow(): Int {
    val first = getChildAt(0) ?: return 0
    val lp = first.layoutParams as? ViewGroup.MarginLayoutParams
    val margin = (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
    val contentHeight = first.height + margin
    val viewport = height - paddingTop - paddingBottom
    return (contentHeight - viewport).coerceAtLeast(0)
}

/**
 * Reads the system display metrics, not this context's resources, so the receiver is not used; the
 * width is in pixels.
 */
fun Context.getScreenWidth() =
    Resources.getSystem().displayMetrics.widthPixels

fun Dialog.setSoftInputAdjustResize() {

    // Resizes the dialog window when the soft keyboard is shown.
    window?.setSoftInputMode(
        WindowManager.LayoutParams
            .SOFT_INPUT_ADJUST_RESIZE
    )
}

/**
 * Hides the keyboard only while the input method reports that it is accepting text. The view only
 * supplies the window token, so any view attached to that window works.
 */
fun Context.hideKeyboard(view: View) {
    val imVar =
        getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

    if (imVar.isAcceptingText) {

        imVar.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }
}

/**
 * Unlike hideKeyboard, this hides the keyboard without checking isAcceptingText; flag 0 means no
 * extra hide flags.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun EditText.hideKeyboardFromEditText() {
    val inputMethodManager =
        context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow(
        windowToken, 0
    )
}

/**
 * requireView throws when the fragment has no view, so call this only while the fragment's view
 * exists.
 */
fun Fragment.hideKeyboardInFragment() {
    val inputMethodManager =
        context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow(
        requireView().windowToken, 0
    )
}

/**
 * Turns the first occurrence of strNeedSetLink in the current text into a clickable span. The span
 * uses linkColor, or the text's current color when linkColor is null, and is underlined per
 * needUnderline. If the substring is missing, start is -1, setSpan throws, and the catch only
 * prints the stack trace, so the text stays as it was.
 */
fun setClickableLink(
    textView: TextView,
    strNeedSetLink: String,
    needUnderline: Boolean,
    linkColor: Int?,
    onClick: (() -> Unit)?
) {
    try {
        val spannableString = SpannableString(textView.text)

        val color = linkColor ?: textView.currentTextColor

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)

                drawState.isUnderlineText = needUnderline

                drawState.color = color
            }

            // Runs onClick if given; the elvis gives Unit when onClick is null, so the override
            // still returns Unit.
            override fun onClick(textView: View) =
                onClick?.invoke() ?: Unit
        }

        val start = spannableString.indexOf(
            string = strNeedSetLink
        )
        val end = start + strNeedSetLink.length

        spannableString.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped link from being shaded.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Starts an ACTION_VIEW intent only when some activity resolves it. Otherwise nothing opens, and
 * any exception from parsing or starting is only printed.
 */
fun Context.openUrl(url: String) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(url)
        )

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Scrolls to offset once the content is tall enough. On each layout, a global layout listener
 * checks whether the scroll range reaches offset. Once it does, the listener scrolls and removes
 * both itself and the lifecycle observer. If the range never gets there, onDestroy removes the
 * listener. Example: offset 500 with a range of 240 waits, and after the content grows to a range
 * of 600 it scrolls to 500.
 */
fun NestedScrollView
        .scrollToOnLayout(
            offset: Int,
            lifecycleOwner: LifecycleOwner
        ) {
    // The holder lets the listener lambda remove itself and lets the lifecycle observer reach that
    // same listener instance.
    val holder =
        object {
            lateinit var listener:
                    ViewTreeObserver
                    .OnGlobalLayoutListener
        }

    val observer =
        object : DefaultLifecycleObserver {
            override fun onDestroy(
                owner: LifecycleOwner
            ) {
                // Безопасно удаляем глобальный наблюдатель
                val vto = this@scrollToOnLayout
                    .viewTreeObserver

                // Removing a listener from a view tree observer that is no longer alive throws, so
                // the isAlive check comes first.
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(
                        holder.listener
                    )
                }

                // Снимаем наблюдение с lifecycle
                owner
                    .lifecycle
                    .removeObserver(this)
            }
        }

    // Создаём глобальный слушатель макета
    holder.listener =
        ViewTreeObserver
            .OnGlobalLayoutListener {
                // Если ещё не хватает высоты для
                // прокрутки — ждём
                if (
                    getFirstChildOverflow() <
                    offset
                ) {
                    return@OnGlobalLayoutListener
                }

                // Пытаемся прокрутить
                scrollTo(0, offset)

                // Отписываемся после первого
                // успешного скролла
                this@scrollToOnLayout
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(
                        holder.listener
                    )

                lifecycleOwner.lifecycle.removeObserver(
                    observer
                )
            }

    // Подписываемся на макет и лайфсайкл
    this@scrollToOnLayout
        .viewTreeObserver
        .addOnGlobalLayoutListener(
            holder.listener
        )

    // The observer is added only after holder.listener has been assigned, so onDestroy never reads
    // an uninitialized lateinit.
    lifecycleOwner
        .lifecycle
        .addObserver(observer)
}
