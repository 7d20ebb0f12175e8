/*
 * Input panel for special chat messages. The user types up to 56 characters, picks a tier with a
 * seek bar that snaps to each chat's price step, and taps one button that sends, sends free, or
 * opens the coin shop. Nothing is rendered until both coinBalance and specialChats are set. Every
 * setter, text change and index change re-runs updateSelectedChat, which redraws the step markers
 * and snaps the bar. On the first measured layout the input container is scaled to the panel
 * width, and only then can markers be drawn.
 */
package com.talsania.mooos.live_streaming.control.customer

import app.adapter.loadImagePlain
import app.adapter.setTextColorByFlag
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.billing.TextAutoSizer
import app.binding.list.MaxLengthInputFilter
import app.util.systemDpToPx
import coin.SpecialChatListener
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.core.control.TextViewSecondary400
import com.talsania.mooos.core.control.TextViewSecondary900Alert
import com.talsania.mooos.live_streaming.entity.SpecialChat
import pricing.PriceUtils
import resources.R
import kotlin.math.abs

class LiveSpecialChatInputView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    lateinit var listener: SpecialChatListener

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_special_chat_input, this)
        btnBack().setOnClickListener { listener.onInputSwitched(this, null) }
        textViewAlert().visibility = View.GONE
        textViewFree().visibility = View.GONE
        editText().apply {
            setHorizontallyScrolling(false)
            maxLines = 2
            filters = arrayOf(MaxLengthInputFilter(56))
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Counts code points, so a surrogate pair such as an emoji counts as one of
                    // the 56; null text shows 0.
                    textViewCount().text = "${s?.toString()?.codePointCount(0, s.length) ?: 0}/56"
                    // The send button's enabled state depends on whether the text is blank, so
                    // each edit re-evaluates it.
                    updateSelectedChat()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Consumes the done action so it does nothing further; any other action falls through
            // to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                actionId == EditorInfo.IME_ACTION_DONE
            }
            TextAutoSizer.wrapWithMirror(this, context)
            textViewCount().text = "0/56"
        }
        seekBar().setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // indexOf returns -1 when no step matches the snapped value, for example with an empty
            // list where the bar snaps to 0; the coercion keeps index at 0 or above.
            override fun onStopTrackingTouch(seekBar: SeekBar?) { index = snapToNearestPrice().coerceAtLeast(0) }
        })
        // These are the three cases updateSelectedChat shows. A chat with a non-zero amount is
        // shown as free and is sent with a null price. A zero-amount chat the balance covers sends
        // the seek bar position as the price. Otherwise the coin shop opens.
        btnAction().setOnClickListener {
            specialChats[index].let { chat ->
                when {
                    chat.amount != 0 -> listener.onSpecialChatSend(chat, null, editText().text?.toString()!!)
                    seekBar().progress <= coinBalance!!.totalCoins -> listener.onSpecialChatSend(chat, seekBar().progress, editText().text?.toString()!!)
                    else -> listener.navigateToCoinShop(this)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Ignores layout passes before the view has a width; the listener then removes
                // itself, so the scaling runs once.
                if (measuredWidth == 0) return
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Fits the container into this view's width less 12 pixels on each side; for
                // example, a 1080-wide view and a 1200-wide container give (1080 - 24) / 1200 =
                // 0.88.
                val scale = (measuredWidth - 2 * 12).toFloat() / frameLayoutInputContainer().measuredWidth
                frameLayoutInputContainer().apply { scaleX = scale; scaleY = scale }
                // Redraws now that sizes are measured, since updateStepMarkers returns early while
                // its container still has zero width.
                updateSelectedChat()
                editText().showSoftInputOnFocus = true
            }
        })
    }

    private fun textViewName() = findViewById<TextViewSecondary400>(R.id.textViewName)
    private fun textViewPrice() = findViewById<TextViewSecondary400>(R.id.textViewPrice)
    private fun textViewTotalCoinAmount() = findViewById<TextView>(R.id.textViewTotalCoinAmount)
    private fun textViewAlert() = findViewById<TextViewSecondary900Alert>(R.id.textViewAlert)
    private fun textViewFree() = findViewById<ImageView>(R.id.textViewFree)
    private fun imageViewTable() = findViewById<AppCompatImageView>(R.id.imageViewTable)
    private fun editText() = findViewById<AppCompatEditText>(R.id.editText)
    private fun textViewCount() = findViewById<TextViewSecondary400>(R.id.textViewCount)

    private fun seekBar() = findViewById<AppCompatSeekBar>(R.id.seekBar)
    private fun frameLayoutStepContainer() = findViewById<FrameLayout>(R.id.frameLayoutStepContainer)
    private fun btnBack() = findViewById<AppCompatImageButton>(R.id.btnBack)
    private fun btnAction() = findViewById<AppCompatTextView>(R.id.btnAction)
    private fun frameLayoutInputContainer() = findViewById<FrameLayout>(R.id.frameLayoutInputContainer)

    fun clearText() = editText().setText(null)

    /**
     * Captured once at construction so each redraw can restore the normal hint colour after a chat
     * that replaces it.
     */
    private val defaultHintColors = editText().hintTextColors

    var coinBalance: CoinBalance? = null
        set(value) {
            field = value
            // A null balance clears the total, and updateSelectedChat then returns early because
            // it needs a balance.
            textViewTotalCoinAmount().text = value?.totalCoinsWithoutSpaceDisplayValue()
            updateSelectedChat()
        }

    var specialChats: List<SpecialChat> = listOf()
        set(value) {
            field = value
            // Resets index to 0 when the old index no longer fits the new list; the index setter
            // redraws, so each branch redraws once.
            if (index !in value.indices) index = 0 else updateSelectedChat()
        }

    /**
     * Position in specialChats of the selected tier; every assignment redraws the panel.
     */
    private var index: Int = 0
        set(value) {
            field = value
            updateSelectedChat()
        }

    private fun updateSelectedChat() {
        if (specialChats.isEmpty() || coinBalance == null) return
        updateStepMarkers()
        specialChats[index].let {
            // Alert, total colour, free badge and price paint are reset on each pass so state from
            // the previous tier does not linger.
            textViewAlert().visibility = View.GONE
            textViewTotalCoinAmount().setTextColor(context.getColor(R.color.text_total_coin))
            textViewFree().visibility = View.GONE
            textViewName().text = it.name
            textViewPrice().text = it.getPriceDisplayValue()
            textViewPrice().paintFlags = Paint.ANTI_ALIAS_FLAG
            textViewPrice().paint.isAntiAlias = AppDisplayConfig.antiAliasEnabled()
            btnAction().alpha = 1f
            // Null or whitespace-only text counts as empty, which disables both send branches.
            val hasInputText = editText().text?.run { isBlank().not() } ?: false
            if (it.amount != 0) {
                btnAction().background = btnAction().context.getDrawable(R.drawable.bg_button_primary)
                btnAction().setText(btnAction().context.getString(R.string.send_free))
                btnAction().isEnabled = hasInputText
                btnAction().setTextColorByFlag(hasInputText)
                textViewPrice().paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                textViewPrice().paint.isAntiAlias = true
                textViewFree().visibility = View.VISIBLE
            } else if (seekBar().progress <= coinBalance!!.totalCoins) {
                btnAction().background = btnAction().context.getDrawable(R.drawable.bg_button_primary)
                btnAction().setText(btnAction().context.getString(R.string.send))
                btnAction().isEnabled = hasInputText
                btnAction().setTextColorByFlag(hasInputText)
            } else {
                btnAction().background = btnAction().context.getDrawable(R.drawable.bg_button_buy_coin)
                btnAction().setText(btnAction().context.getString(R.string.buy_coin))
                btnAction().isEnabled = true
                btnAction().setTextColorByFlag(true)
                textViewAlert().visibility = View.VISIBLE
                textViewTotalCoinAmount().setTextColor(context.getColor(R.color.text_total_coin_alert))
            }
            editText().setTextColor(Color.parseColor(it.colorCode))
            editText().setHintTextColor(defaultHintColors)
            if (it.id == 6) {
                // Only that one chat id takes a configured hint colour, and a null result from the
                // config keeps the default restored just above.
                AppDisplayConfig.hintColorRes()?.run { editText().setHintTextColor(context.getColor(this)) }
            }
            imageViewTable().loadImagePlain(it.imageUrl)
        }
    }

    // Draws a marker on the seek bar track for each chat's price step.
    private fun updateStepMarkers() {
        if (frameLayoutStepContainer().measuredWidth == 0) return
        // Each chat becomes one step value, and the largest becomes the bar's max so the top step
        // sits at the end of the track.
        val steps = specialChats.map { PriceUtils.stepValue(it.price, it.maxPrice) }
        seekBar().max = steps.max()
        frameLayoutStepContainer().removeAllViews()
        for (step in steps) {
            // A marker's x is its step's share of the container width, minus 4dp to centre the 8dp
            // dot; for example, width 1000, largest step 500 and step 250 give 500 px minus 4dp.
            val position = frameLayoutStepContainer().measuredWidth / steps.max().toFloat() * step - systemDpToPx(4)
            val view = CardView(context).apply {
                setCardBackgroundColor(context.getColor(R.color.step_marker))
                radius = systemDpToPx(4).toFloat()
            }
            frameLayoutStepContainer().addView(
                view, FrameLayout.LayoutParams(systemDpToPx(8), systemDpToPx(8)).apply {
                    leftMargin = position.toInt()
                    // The dot is centred vertically the same way: half the container height minus
                    // half the dot.
                    topMargin = frameLayoutStepContainer().measuredHeight / 2 - systemDpToPx(4)
                }
            )
        }
        // Pulls the bar back onto a step, since max may just have changed.
        snapToNearestPrice()
    }

    // Moves the seek bar to the closest price step and returns that step's index.
    private fun snapToNearestPrice(): Int {
        val steps = specialChats.map { PriceUtils.stepValue(it.price, it.maxPrice) }
        // Picks the step nearest the current progress, keeping the earlier step on a tie, and 0
        // for an empty list; for example, steps 100, 300 and 500 with progress 380 give distances
        // 280, 80 and 120, so 300 wins.
        val snappedValue = steps
            .map { step -> step to abs(step - seekBar().progress) }
            .minByOrNull { (_, distance) -> distance }
            ?.first ?: 0
        seekBar().progress = snappedValue
        // Returns the first chat with that step, so chats sharing a step resolve to the earliest
        // one.
        return steps.indexOf(snappedValue)
    }
}
