/*
 * Dialog that shows a shop's details from values the caller assigns to its public fields;
 * onViewCreated copies them all into the ShopDetailBinding in one pass, and onDismiss scrolls the
 * content back to the top.
 */
package app.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ShopDetailBinding
import app.resources.R
import app.subscription.view.ShopDetailHandler
import com.talsania.mooos.app_basic.entity.BaseShopModel
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class MessageDialogFragment : BaseDialogFragment() {
    override val viewModel by viewModels<CommentListViewModel>()

    override val layoutId: Int get() = R.layout.message_dialog
    var viewType: ShopDetailHandler? = null
    var shopModel: BaseShopModel? = null
    var name: String? = null
    var message: String? = null
    /**
     * Nullable but starts at 0, so the binding gets 0 rather than null when no count is set.
     */
    var badgeCount: Int? = 0
    var enabled: Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding<ShopDetailBinding>().scrollView.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are read only here, so values assigned after the view exists never reach the
        // binding.
        binding<ShopDetailBinding>().run {
            setViewModel(viewType)
            setShop(shopModel)
            setDescription(this@MessageDialogFragment.message)
            setName(this@MessageDialogFragment.name)
            setCount(badgeCount)
            setFavorite(enabled)
        }
    }
}
