/*
 * Shows the detail of a single ItemInfo received through the launching intent. onCreate binds the
 * layout and stores the item in an ItemClickHandler view model. It then binds both the view model
 * and the item to the layout and fills the attribute list from the item's attributes. Tapping the
 * icon image closes the screen.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.attributes.AttributeAdapter
import app.item.ItemClickHandler
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseActivity
import app.binding.ActivityDetailNftBinding

class ImageCollectionDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityDetailNftBinding
    private lateinit var viewModel: ItemClickHandler

    /**
     * This is a color resource id, not a resolved color value.
     */
    val statusBarBackgroundColor: Int = R.color.status_bar_background

    /**
     * Creates the AttributeAdapter lazily on its first access in onCreate.
     */
    private val viewModelLazy = lazy { createViewModel() }
    private fun createViewModel() = AttributeAdapter()
    private val detailAdapter by viewModelLazy

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_nft)
        val viewModel = ViewModelProvider(this).get(ItemClickHandler::class.java)
        lifecycle.addObserver(viewModel)
        // If the extra is missing or is not an ItemInfo, this yields null. The item binding is
        // then set to null and setItems receives null.
        viewModel.itemInfo = intent?.extras?.getSerializable("image_collection_info") as? ItemInfo
        this.viewModel = viewModel
        binding.setShadowInfo(this.viewModel)

        val profile = this.viewModel.itemInfo

        binding.setItem(profile)
        binding.iconImage.setOnClickListener {
            finish()
        }

        binding.itemList.adapter = detailAdapter
        detailAdapter.setItems(this.viewModel.itemInfo?.attributes)
    }
}
