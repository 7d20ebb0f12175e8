/*
 * Shows a shop product confirmation dialog whose content comes from public properties that the
 * caller sets before the view is created. onViewCreated copies those properties into the binding
 * once. Later changes to them do not reach the screen. Dismissing the dialog scrolls it back to
 * the top, so a reused instance reopens at its start.
 */
package app.subscription.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ids.LayoutIds
import app.binding.UiConfirmBuyShopProductBinding
import com.talsania.mooos.app_basic.entity.BaseShopModel
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class MovieDetailDialogFragment : BaseDialogFragment() {
  private val viewModelDelegate by viewModels<BbsMessageViewModel>()
  override val viewModel: BbsMessageViewModel get() = viewModelDelegate
  override val layoutId: Int get() = LayoutIds.ui_confirm_buy_shop_product

  var shop: BaseShopModel? = null
  var categoryName: String? = null
  var selected = false
  var title: String? = null
  var position: Int? = 0
  var listener: ShopDetailHandler? = null

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Reset scroll position
    (binding as UiConfirmBuyShopProductBinding).scrollView.scrollTo(0, 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast assumes the ui_confirm_buy_shop_product layout inflates
    // UiConfirmBuyShopProductBinding.
    with(binding as UiConfirmBuyShopProductBinding) {
      setState(listener)
      setShopModel(shop)
      setDescription(categoryName)
      setName(title)
      setCount(position)
      setEnabled(selected)
    }
  }
}
