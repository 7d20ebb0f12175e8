/*
 * Shows one shop image in a dialog by binding two stored values into the layout once its view
 * exists. setImage and setDialog only store fields, so they must run before onViewCreated; later
 * calls never reach the binding.
 */
package app.shop.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.R
import app.databinding.ShopProductDetailBinding
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class ImageDetailFragment : BaseDialogFragment() {
    private var dialog: FontSource? = null
    private var image: ShopProduct.Image? = null

    override val layoutId: Int get() {
        return R.layout.shop_product_detail
    }

    override val viewModel: CommentListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only because layoutId names the layout that generates this binding class.
        val binding = this.binding as ShopProductDetailBinding
        binding.viewModel = dialog
        binding.image = image
    }

    fun setImage(imageItem: ShopProduct.Image?) {
        image = imageItem
    }

    fun setDialog(it: FontSource?) {
        dialog = it
    }
}
