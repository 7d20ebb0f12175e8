/*
 * Confirmation dialog for buying a shop gift: callers set the listener, gift and position before
 * showing it, and onViewCreated copies them into the layout binding.
 */
package app.ui.giftdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.UiConfirmBuyShopGiftBinding
import ids.LayoutIds
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class GiftDetailFragment : BaseDialogFragment() {

    private var listener: ShopGiftListener? = null
    private var gift: ShopProduct.Gift? = null
    private var position: Int = 0

    /**
     * Scoped to this fragment, so it is created on first access.
     */
    override val viewModel by viewModels<BbsMessageViewModel>()

    override val layoutId: Int get() = LayoutIds.ui_confirm_buy_shop_gift

    fun setGift(gift: ShopProduct.Gift?) {
        this.gift = gift
    }

    fun setListener(listener: ShopGiftListener?) {
        this.listener = listener
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as UiConfirmBuyShopGiftBinding).let {
            // The listener is bound as the layout's viewModel variable.
            it.setViewModel(listener)
            it.setGift(gift)
            // The position is bound as the quantity.
            it.setQuantity(position)
        }
    }
}
