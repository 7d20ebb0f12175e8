/*
 * Shows one shop product image in a dialog: after the base onViewCreated runs, the binding is
 * given the presenter and image, which callers assign to the public properties beforehand.
 */
package app.imagedetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ShopProductImageBinding
import app.ids.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class ImageDetailFragment : BaseDialogFragment() {

    var selectedImage: ShopProduct.Image? = null
    var adapter: ShopPresenter? = null

    override val layoutId: Int get() {
        return R.layout.ui_confirm_buy_shop_image
    }

    override val viewModel: BbsMessageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the layout produces another binding type;
        // properties still null when the view is created reach the binding as null.
        val productImageBinding = binding as ShopProductImageBinding
        productImageBinding.setPresenter(adapter)
        productImageBinding.setImage(selectedImage)
    }

}
