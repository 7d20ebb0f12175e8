/*
 * Shows a gift purchase panel: the gift's details, the user's paid, free and total coins, a
 * quantity stepper and a buy button whose look depends on whether the user can pay. bindItem
 * stores the gift, which resets the quantity to 1, together with the view that Cancel returns to;
 * assigning coinBalance refreshes the coin text and runs the quantity logic again. setBuyAmount is
 * the shared recalculation step that updates owned-after, total price, coin colours and the button
 * state. The action button compares price times quantity with total coins and either buys or sends
 * the user to the coin shop through the listener, which must be assigned before any click.
 */
package com.talsania.mooos.live_streaming.control.customer

import app.adapter.loadImagePlain
import app.adapter.setVisibleIf
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import coin.GiftBuyListener
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.core.control.TextViewSecondary400Alert
import com.talsania.mooos.core.control.TextViewSecondary500
import com.talsania.mooos.core.control.TextViewSecondary900
import ids.ColorIds
import ids.DrawableIds
import ids.LayoutIds
import app.ids.ResourceIdTable
import ids.ViewIds
import app.util.formatDateW0
import app.util.formatThousands

class LiveGiftBuyView : LinearLayoutCompat {
    lateinit var listener: GiftBuyListener
    /**
     * A null balance only stores the value and leaves the old coin text. Calling setBuyAmount with
     * the current quantity re-evaluates colours and button state against the new balance; if no
     * item is bound yet, it only stores the amount.
     */
    var coinBalance: CoinBalance? = null
        set(value) {
            field = value
            value?.let { coin ->
                textViewPaidCoin.text = coin.paidCoinsDisplayValue()
                textViewFreeCoin.text = coin.freeCoinsDisplayValue()
                textViewTotalCoin.text = coin.totalCoinsDisplayValue()
                setBuyAmount(buyAmount)
            }
        }

    /**
     * A new item always resets the quantity to 1. A null saleEndAt clears the sale-end text, and
     * the price is shown with "coin" appended and no space, so 120 becomes "120coin".
     */
    var item: GiftItem? = null
        set(value) {
            field = value
            value?.let { gift ->
                textViewGiftName.text = gift.name
                gift.saleEndAt?.let {
                    textViewSalesEndAt.text = context.getString(
                        ResourceIdTable.saleEndAt,
                        it.formatDateW0(this)
                    )
                } ?: run {
                    textViewSalesEndAt.text = ""
                }
                imageViewItem.loadImagePlain(gift.thumbnailUrl)
                textViewOwnedAmount.text = gift.ownedAmount.toString()
                textViewInfo.text = gift.displayInfo
                textViewPrice.text = "${gift.price}coin"
                setBuyAmount(1)
            }
        }

    /**
     * Stays 0 until an item is set, because only setBuyAmount changes it.
     */
    private var buyAmount: Int = 0
    /**
     * Assigned only in bindItem, so Cancel pressed before bindItem throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previous: View
    var firstSetCoin: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(LayoutIds.idLayoutLiveGiftBuy, this)
        // Close passes null and Cancel passes the remembered previous view; the listener decides
        // what each one means.
        btnClose.setOnClickListener {
            listener.onInputSwitched(this, null)
        }
        btnCancel.setOnClickListener {
            listener.onInputSwitched(this, previous)
        }
        btnMinus.setOnClickListener {
            // The click handlers set no bounds themselves; setBuyAmount disables minus at 1 or
            // less, and plus is never limited here.
            setBuyAmount(buyAmount - 1)
        }
        btnPlus.setOnClickListener {
            setBuyAmount(buyAmount + 1)
        }
        btnAction.setOnClickListener {
            // Does nothing if either the item or the balance is missing. For example, price 100
            // and quantity 3 give 300: with 250 total coins the user goes to the coin shop, and
            // with exactly 300 the gift is bought, so an equal amount counts as affordable.
            val gift = item ?: return@setOnClickListener
            val coin = coinBalance ?: return@setOnClickListener
            if (gift.price * buyAmount > coin.totalCoins) {
                listener.navigateToCoinShop(this)
            } else {
                listener.buyGift(gift, buyAmount)
            }
        }
        firstSetCoin = true
    }

    private val btnAction: LinearLayoutCompat get() = findViewById(ViewIds.btnAction)

    private val btnCancel: AppCompatTextView get() = findViewById(ViewIds.btnCancel)

    private val btnClose: AppCompatImageButton get() = findViewById(ViewIds.btnClose)

    private val btnMinus: AppCompatImageButton get() = findViewById(ViewIds.btnMinus)

    private val btnPlus: AppCompatImageButton get() = findViewById(ViewIds.btnPlus)

    private val imageViewItem: AppCompatImageView get() = findViewById(ViewIds.imageViewItem)

    private val imvBuyAction: AppCompatImageView get() = findViewById(ViewIds.imvBuyAction)

    private val textViewAmount: TextViewSecondary500 get() = findViewById(ViewIds.textViewAmount)

    private val textViewAmountAfter: TextViewSecondary400Alert get() = findViewById(ViewIds.textViewAmountAfter)

    private val textViewFreeCoin: TextView get() = findViewById(ViewIds.textViewFreeCoin)

    private val textViewGiftName: TextView get() = findViewById(ViewIds.textViewGiftName)

    private val textViewInfo: TextViewSecondary900 get() = findViewById(ViewIds.textViewInfo)

    private val textViewOwnedAmount: TextViewSecondary500 get() = findViewById(ViewIds.textViewOwnedAmount)

    private val textViewPaidCoin: TextView get() = findViewById(ViewIds.textViewPaidCoin)

    private val textViewPrice: TextViewSecondary900 get() = findViewById(ViewIds.textViewPrice)

    private val textViewSalesEndAt: TextViewSecondary400Alert get() = findViewById(ViewIds.textViewSalesEndAt)

    private val textViewTotalCoin: TextViewSecondary900 get() = findViewById(ViewIds.textViewTotalCoin)

    private val textViewTotalPrice: TextViewSecondary900 get() = findViewById(ViewIds.textViewTotalPrice)

    private val tvBtnAction: AppCompatTextView get() = findViewById(ViewIds.tvBtnAction)

    fun bindItem(item: GiftItem, previous: View) {
        // The item setter runs setBuyAmount(1) before previous is assigned; that recalculation
        // does not read previous.
        this.item = item
        this.previous = previous
    }

    private fun setBuyAmount(amount: Int) {
        // The amount is stored even without an item; the display updates need one. Owned-after is
        // ownedAmount + amount × quantity, so owned 2, pack amount 5 and quantity 3 give 17.
        buyAmount = amount
        item?.let { gift ->
            textViewAmountAfter.text = context.getString(
                ResourceIdTable.ownedAmountAfter,
                gift.ownedAmount + gift.amount * buyAmount
            )
            textViewAmount.text = buyAmount.toString()
            textViewTotalPrice.text = (gift.price * buyAmount).formatThousands()
            // Without a balance, the coin colours and button state keep whatever they showed
            // before.
            coinBalance?.let { coin ->
                if (AppDisplayConfig.isPaidCoinColorEnabled) {
                    // Paid coins turn red when the cost is above them, and free coins turn red
                    // when the part left after paid coins is above them. Price 100 × 3 with 120
                    // paid and 150 free marks both red, because 300 > 120 and 180 > 150; with 200
                    // free, only paid is red.
                    textViewPaidCoin.setTextColor(
                        if (gift.price * buyAmount > coin.paidCoins)
                            resources.getColor(ColorIds.errorColor, null)
                        else
                            resources.getColor(ColorIds.normalTextColor, null)
                    )
                    textViewFreeCoin.setTextColor(
                        if (gift.price * buyAmount - coin.paidCoins > coin.freeCoins)
                            resources.getColor(ColorIds.errorColor, null)
                        else
                            resources.getColor(ColorIds.normalTextColor, null)
                    )
                }
                // This uses the same strict greater-than test as the action click, so the button's
                // look and its behaviour agree.
                if (gift.price * buyAmount > coin.totalCoins) {
                    if (AppDisplayConfig.isOverCoinColorEnabled) {
                        textViewTotalPrice.setTextColor(
                            context.getColor(ColorIds.errorColor)
                        )
                    }
                    setStateButtonAction(ButtonState.NOT_ENOUGH)
                } else {
                    textViewTotalPrice.setTextColor(
                        context.getColor(ColorIds.normalTextColor)
                    )
                    setStateButtonAction(ButtonState.ACTIVE)
                }
            }
            btnMinus.apply {
                // At a quantity of 1 or below, minus is disabled and dimmed to 0.6 alpha.
                isEnabled = buyAmount > 1
                alpha = if (isEnabled) {
                    1.0f
                } else {
                    0.6f
                }
            }
        }
    }

    /**
     * Maps a state to the button background, label text and trailing icon. NOT_ENOUGH hides the
     * icon and does not set the label colour, so the label keeps its previous colour.
     */
    private fun setStateButtonAction(state: ButtonState) {
        when (state) {
            ButtonState.ACTIVE -> {
                btnAction.setBackgroundResource(DrawableIds.idBtnActiveBg)
                tvBtnAction.text = context.getString(ResourceIdTable.buyButton)
                tvBtnAction.setTextColor(ContextCompat.getColor(context, ColorIds.accentColor))
                imvBuyAction.setImageResource(DrawableIds.idIconActive)
                imvBuyAction.setVisibleIf(true)
            }
            ButtonState.NOT_ENOUGH -> {
                btnAction.setBackgroundResource(DrawableIds.idBtnNotEnoughBg)
                tvBtnAction.text = context.getString(ResourceIdTable.buyUnavailable)
                imvBuyAction.setVisibleIf(false)
            }
            ButtonState.DISABLE -> {
                btnAction.setBackgroundResource(DrawableIds.idBtnDisabledBg)
                tvBtnAction.text = context.getString(ResourceIdTable.buyUnavailable)
                imvBuyAction.setImageResource(DrawableIds.idIconDisabled)
                imvBuyAction.setVisibleIf(true)
            }
        }
    }

    enum class ButtonState {
        ACTIVE,
        DISABLE,
        NOT_ENOUGH
    }
}
