/*
 * Holds a gift, a GiftCallbacks handler and a position that its creator passes in through the
 * setters, and binds all three into GiftDetailBinding once the view exists. The setters only store
 * values, so they must be called before onViewCreated for the binding to see them. The position is
 * bound as the quantity.
 */
package gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.GiftDetailBinding
import app.resources.Layouts
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class GiftFragment : BaseDialogFragment() {
    private var selection: GiftCallbacks? = null
    private var gift: ShopProduct.Gift? = null
    private var position = 0

    override val layoutId: Int
        get() = Layouts.giftFragment

    override val viewModel by viewModels<CommentListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = dataBinding() as GiftDetailBinding
        binding.setHandler(selection)
        binding.setGift(gift)
        binding.setQuantity(position)
    }

    fun setGift(gift: ShopProduct.Gift?) {
        this.gift = gift
    }

    fun setSelection(selection: GiftCallbacks?) {
        this.selection = selection
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}
