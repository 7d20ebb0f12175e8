/*
 * Header bar for a customer's live screen. It inflates its layout into itself and wires the back,
 * buy-coin and finish buttons to the listener. It shows the customer's avatar, nickname and coin
 * total whenever the two properties below are assigned.
 */
package com.talsania.mooos.live_streaming.control.customer

import app.imageutil.loadImage
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import coin.LiveMenuListener
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.control.TextViewSecondary500
import resources.R

class LiveMenuView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Every button handler reads this, so it must be assigned before the first tap or the unset
     * lateinit throws.
     */
    lateinit var listener: LiveMenuListener

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_menu, this)
        btnBack().setOnClickListener { listener.onInputSwitched(this, null) }
        btnBuyCoin().setOnClickListener { listener.navigateToCoinPurchase() }
        btnFinish().setOnClickListener { listener.showLeaveDialog() }
    }

    private fun textViewName() = findViewById<TextViewSecondary500>(R.id.textViewName)
    private fun textViewCoinAmount() = findViewById<TextViewSecondary500>(R.id.textViewCoinAmount)
    private fun imageViewAvatar() = findViewById<AppCompatImageView>(R.id.imageViewAvatar)

    private fun btnBack() = findViewById<AppCompatImageButton>(R.id.btnBack)
    private fun btnBuyCoin() = findViewById<AppCompatImageButton>(R.id.btnBuyCoin)
    private fun btnFinish() = findViewById<AppCompatImageButton>(R.id.btnFinish)

    var customerSelf: CustomerSelf? = null
        set(value) {
            // The backing field takes null too, but only a non-null value refreshes the avatar and
            // nickname, so clearing it leaves the last customer on screen.
            field = value
            value ?: return
            imageViewAvatar().loadImage(value.avatarUrl?.toString())
            textViewName().text = value.nickname
        }

    var coinBalance: CoinBalance? = null
        set(value) {
            // Same rule as customerSelf: null is stored, but the coin amount already shown stays
            // until a non-null balance arrives.
            field = value
            value ?: return
            textViewCoinAmount().text = value.totalCoinsDisplayValue()
        }
}
