/*
 * Shows a coin balance split into paid and free coins and, when a required amount is given, the
 * balances left after spending it, taking paid coins first and free coins for the rest. setData
 * must run before initView, because initView reads the lateinit balance and listener. Each amount
 * uses CoinBalance's own string methods in the Japan region and "%,d" grouping elsewhere. Confirm
 * dismisses and then calls the listener; cancel only dismisses.
 */
package coin

import android.content.Context
import android.view.View

import app.binding.ChannelInfoBinding
import app.ids.R

import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.core.base.BaseDialog

class CoinBalanceDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    
    // === STATE VARIABLES ===
    
    private var requiredCoins: Int? = null
    /**
     * Reading this or listener before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var coinBalance: CoinBalance
    private lateinit var listener: ConfirmListener
    
    interface ConfirmListener {
        fun onConfirm()
    }
    
    // === INITIALIZATION ===

    override val layoutId: Int = R.layout.channel_delete_dialog

    override fun initView() {
        // Back press and outside taps do not close the dialog, so only the two click handlers
        // dismiss it.
        setCancelable(false)

        val binding = binding as ChannelInfoBinding
        val isJapanRegion = AppDisplayConfig.isJapanRegion()

        val paidCoinsDisplay = if (isJapanRegion) {
            coinBalance.paidCoinsString()
        } else {
            // Groups digits by the default locale, e.g. 12345 becomes "12,345" in English.
            String.format("%,d", coinBalance.paidCoins)
        }
        binding.name = paidCoinsDisplay

        val freeCoinsDisplay = if (isJapanRegion) {
            coinBalance.freeCoinsString()
        } else {
            String.format("%,d", coinBalance.freeCoins)
        }
        binding.secondary = freeCoinsDisplay

        // Null selects balance-only mode, with no spending preview.
        if (requiredCoins != null) {
            binding.headline = context.getString(R.string.disable_block_dialog_desc, requiredCoins)
            binding.visible = false

            // Paid covers everything: paid 500 and required 300 give a description of "200", and
            // free coins show unchanged.
            if (coinBalance.paidCoins >= requiredCoins!!) {
                val remainingPaid = coinBalance.paidCoins - requiredCoins!!
                val remainingPaidDisplay = if (isJapanRegion) {
                    coinBalance.paidCoinsStringWithAdjust(-requiredCoins!!)
                } else {
                    String.format("%,d", remainingPaid)
                }
                binding.description = remainingPaidDisplay
                binding.extraText.setTextColor(context.getColor(R.color.error_f2391f))
                
                binding.subtitle = if (isJapanRegion) {
                    coinBalance.freeCoinsString()
                } else {
                    String.format("%,d", coinBalance.freeCoins)
                }
            } else {
                // Paid coins don't cover the cost; the rest is taken from free coins
                val paidCoinsToUse = Integer.min(coinBalance.paidCoins, requiredCoins!!)
                // Here paid is below required, so paidCoinsToUse always equals paidCoins and
                // remainingPaid is 0.
                val remainingPaid = coinBalance.paidCoins - paidCoinsToUse
                val remainingPaidDisplay = if (isJapanRegion) {
                    coinBalance.paidCoinsStringWithAdjust(-paidCoinsToUse)
                } else {
                    String.format("%,d", remainingPaid)
                }
                binding.description = remainingPaidDisplay
                binding.extraText.setTextColor(context.getColor(R.color.error_f2391f))
                
                // For paid 100, required 300 and free 500, freeCoinsUsed is 200 and the remaining
                // free shown is 300.
                val freeCoinsUsed = requiredCoins!! - coinBalance.paidCoins
                binding.subtitle = if (isJapanRegion) {
                    // paidCoins - requiredCoins equals -freeCoinsUsed, so both region branches
                    // subtract the same amount.
                    coinBalance.freeCoinsStringWithAdjust(coinBalance.paidCoins - requiredCoins!!)
                } else {
                    val remainingFree = coinBalance.freeCoins - freeCoinsUsed
                    String.format("%,d", remainingFree)
                }
                // Only this branch colours valueText, marking that free coins are also spent.
                binding.valueText.setTextColor(context.getColor(R.color.error_f2391f))
            }
        } else {
            binding.headline = context.getString(R.string.my_coins_label)
            binding.visible = true
            
            binding.description = if (isJapanRegion) {
                coinBalance.paidCoinsString()
            } else {
                String.format("%,d", coinBalance.paidCoins)
            }
            
            binding.subtitle = if (isJapanRegion) {
                coinBalance.freeCoinsString()
            } else {
                String.format("%,d", coinBalance.freeCoins)
            }
        }
        
        binding.timeText.setOnClickListener(this::onConfirmClick)
        binding.avatarImage.setOnClickListener { view -> onCancelClick(view) }
    }
    
    // === EVENT HANDLING ===
    
    private fun onConfirmClick(view: View) {
        // Dismisses first, so the dialog is already closed when onConfirm runs.
        dismiss()
        listener.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    
    // === PUBLIC API ===

    fun setData(coinBalance: CoinBalance, requiredCoins: Int?, listener: ConfirmListener) {
        // Overwrites earlier values. Views only reflect them if this runs before initView.
        this.coinBalance = coinBalance
        this.requiredCoins = requiredCoins
        this.listener = listener
    }
}
