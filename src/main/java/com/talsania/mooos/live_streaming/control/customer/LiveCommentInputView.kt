/*
 * Builds the bottom input bar of a live-stream viewer screen: a comment field with a send button,
 * a special-chat button with a count badge, and gift and menu buttons. Setting keyboardVisible
 * swaps the gift and menu frames for the send frame, and setting stream loads animated icons and
 * enables special chat only while the stream is LIVE. Every button click goes to the lateinit
 * listener, so it must be assigned before the user can tap anything. Child views are found by id
 * on each access, which works only after the constructor has inflated the layout into this view.
 */
package com.talsania.mooos.live_streaming.control.customer

import com.github.penfeizhou.animation.apng.APNGDrawable
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coin.CommentInputListener
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.control.EditText
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.talsania.mooos.live_streaming.entity.SpecialChat
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import ids.ColorIds
import ids.LayoutIds
import ids.RawIds
import ids.ViewIds

class LiveCommentInputView : LinearLayoutCompat {
    lateinit var listener: CommentInputListener

    /**
     * When true, gift and menu are hidden and send is shown; when false, the gift frame is shown
     * again only if isGiftFrameEnabled, otherwise its current visibility is left alone. The
     * background changes only when isLiveBackgroundEnabled is set.
     */
    var keyboardVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                frameLayoutGift.isVisible = false
                frameLayoutMenu.isVisible = false
                frameLayoutSend.isVisible = true
                if (AppDisplayConfig.isLiveBackgroundEnabled) {
                    setBackgroundColor(
                        ContextCompat.getColor(context, ColorIds.liveBackground)
                    )
                }
            } else {
                if (AppDisplayConfig.isGiftFrameEnabled) frameLayoutGift.isVisible = true
                frameLayoutMenu.isVisible = true
                frameLayoutSend.isVisible = false
                if (AppDisplayConfig.isLiveBackgroundEnabled) {
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

    /**
     * Assigning null only stores the value, so the button drawables and the enabled state from the
     * last non-null stream stay as they were.
     */
    var stream: FIRLiveStream? = null
        set(value) {
            field = value
            value?.let { stream ->
                btnSpecialChat.apply {
                    // For example, a LIVE stream gets the idStrokeS3 animation and an enabled
                    // button; any other status gets idStrokeS1 and a disabled button.
                    setImageDrawable(
                        APNGDrawable(
                            ResourceStreamLoader(
                                this@LiveCommentInputView.context,
                                if (stream.statusValue == FIRLiveStreamStatus.LIVE)
                                    RawIds.idStrokeS3
                                else
                                    RawIds.idStrokeS1
                            )
                        ).apply { setLoopLimit(0) }
                    )
                    isEnabled = stream.statusValue == FIRLiveStreamStatus.LIVE
                }
                // The gift icon is replaced only when the config flag is on; otherwise the
                // drawable from the layout stays.
                if (AppDisplayConfig.isGiftButtonEnabled) {
                    btnGift.setImageDrawable(
                        APNGDrawable(ResourceStreamLoader(context, RawIds.idStroke6S5)).apply {
                            setLoopLimit(0)
                        }
                    )
                }
            }
        }

    fun clearComment() {
        editTextComment.text = null
    }

    /**
     * The badge shows the sum of all amounts, so amounts 2 and 3 show "5". An empty list sums to
     * 0, which hides the card while the text still becomes "0".
     */
    var specialChats: List<SpecialChat> = emptyList()
        set(value) {
            field = value
            val amount = value.map { it.amount }.sum()
            cardViewSpecialChat.isVisible = amount > 0
            textViewSpecialChat.text = amount.toString()
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating into this view must come first, because every private view getter below looks
        // up its child by id.
        LayoutInflater.from(context).inflate(LayoutIds.idLayoutLiveCommentInput, this)
        editTextComment.apply {
            setMaxLines(4)
            // Input is capped at 4 visible lines and 20 characters.
            filters = arrayOf(InputFilter.LengthFilter(20))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Blank text, meaning empty or only whitespace, shows the configured comment icon
                // at the start and disables send at 0.4 alpha; any non-blank text removes the icon
                // and enables send at full alpha.
                override fun afterTextChanged(s: Editable?) {
                    editTextComment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (!s.isNullOrBlank()) {
                            0
                        } else {
                            AppDisplayConfig.commentIconRes
                        },
                        0,
                        0,
                        0
                    )
                    btnSend.apply {
                        isEnabled = !s.isNullOrBlank()
                        alpha = if (isEnabled) {
                            1.0f
                        } else {
                            0.4f
                        }
                    }
                }
            })
        }
        btnSpecialChat.setOnClickListener {
            // Each click handler reads the lateinit listener, so a tap before it is assigned
            // throws UninitializedPropertyAccessException.
            listener.showSpecialChatInput()
        }
        // The badge stays hidden until specialChats is assigned with a positive total.
        cardViewSpecialChat.apply {
            isVisible = false
        }
        btnGift.setOnClickListener {
            listener.showGiftItemView()
        }
        btnMenu.setOnClickListener {
            listener.showMenu()
        }
        btnSend.setOnClickListener {
            // The raw field text is passed unchanged, with no trimming; emptying the field
            // afterwards is left to clearComment.
            listener.sendComment(editTextComment.text!!.toString())
        }
        // Send starts disabled to match the empty field, since the text watcher runs only when the
        // text changes.
        btnSend.apply {
            isEnabled = false
            alpha = if (isEnabled) {
                1.0f
            } else {
                0.4f
            }
        }
    }

    /**
     * Each of these getters calls findViewById on every access; nothing is cached.
     */
    private val btnGift: AppCompatImageButton get() = findViewById(ViewIds.btnGift)

    private val btnMenu: AppCompatImageButton get() = findViewById(ViewIds.btnMenu)

    private val btnSend: AppCompatImageButton get() = findViewById(ViewIds.btnSend)

    private val btnSpecialChat: AppCompatImageButton get() = findViewById(ViewIds.btnSpecialChat)

    private val cardViewSpecialChat: CardView get() = findViewById(ViewIds.cardViewSpecialChat)

    private val editTextComment: EditText get() = findViewById(ViewIds.editTextComment)

    private val frameLayoutGift: FrameLayout get() = findViewById(ViewIds.frameLayoutGift)

    private val frameLayoutMenu: FrameLayout get() = findViewById(ViewIds.frameLayoutMenu)

    private val frameLayoutSend: FrameLayout get() = findViewById(ViewIds.frameLayoutSend)

    private val textViewSpecialChat: TextView get() = findViewById(ViewIds.textViewSpecialChat)
}
