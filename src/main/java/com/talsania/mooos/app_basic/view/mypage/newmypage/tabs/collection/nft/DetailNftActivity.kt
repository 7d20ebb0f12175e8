/*
 * Shows the details of one item passed in the launching intent. onCreate inflates the data-binding
 * layout and gets an ItemClickHandler from ViewModelProvider, then stores the deserialized
 * ItemInfo on it. It binds both the handler and the item to the layout and feeds the item's
 * attributes into the list adapter. Tapping the icon closes the screen.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseActivity
import app.binding.ActivityDetailNftBinding
import app.attributes.AttributeAdapter
import app.item.ItemClickHandler
import res.R

class DetailNftActivity : BaseActivity() {

    private lateinit var viewModel: ItemClickHandler
    private lateinit var binding: ActivityDetailNftBinding
    private val attributesAdapter by lazy { AttributeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_nft)
        // The provider is scoped to this activity, so the same instance is returned after a
        // configuration change, but itemInfo is reassigned on every onCreate anyway.
        viewModel = ViewModelProvider(this)[ItemClickHandler::class.java]

        lifecycle.addObserver(viewModel)
        // A missing extra, or one that is not an ItemInfo, becomes null through the safe cast, and
        // that null then reaches the binding and the adapter.
        viewModel.itemInfo = intent?.extras?.getSerializable("nft_info") as? ItemInfo

        binding.apply {
            setShadowInfo(viewModel)
            setItem(viewModel.itemInfo)
            iconImage.setOnClickListener { finish() }
            itemList.adapter = attributesAdapter
            attributesAdapter.setItems(viewModel.itemInfo?.attributes)
        }
    }

    companion object
}
