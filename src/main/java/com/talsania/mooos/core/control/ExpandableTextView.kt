package com.talsania.mooos.core.control

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.timeline3.TimelineDeeplinkListener
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.main.action.parseUri

/**
 * A post's text, collapsed to COLLAPSED_LINES until tapped; a tap toggles it. Links in the text
 * are clickable: an app link goes to the deep-link listener, any other opens the browser.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private var deepLinkActionListener: TimelineDeeplinkListener? = null
    private var collapsed = true

    /** Told of each toggle, with true when the text is now expanded. */
    var onToggleListener: ((Boolean) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        setOnClickListener {
            setCollapsedState(!collapsed)
            onToggleListener?.invoke(!collapsed)
        }
        applyCollapsed()
    }

    fun setDeepLinkActionListener(listener: TimelineDeeplinkListener?) {
        deepLinkActionListener = listener
    }

    fun setCollapsedState(collapsed: Boolean) {
        this.collapsed = collapsed
        applyCollapsed()
    }

    private fun applyCollapsed() {
        maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
    }

    fun setOriginalText(content: String?) {
        val spannable = SpannableString(content.orEmpty())
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        // Each URL span is replaced by one that goes through openLink.
        spannable.getSpans(0, spannable.length, android.text.style.URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = openLink(Uri.parse(span.url))
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }

    private fun openLink(uri: Uri) {
        val action = parseUri(uri)
        val listener = deepLinkActionListener
        if (action != DeeplinkAction.None && listener != null) {
            listener.handleDeeplink(action)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
