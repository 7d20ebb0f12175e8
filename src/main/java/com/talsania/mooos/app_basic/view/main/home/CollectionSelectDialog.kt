/*
 * Shows a list of collections in a dialog and reports the one the user taps. The caller passes the
 * list, a cancel flag and a listener to show, which fills the lazily built adapter with this
 * dialog as its click target. onCollectionClick then forwards the pick and closes the dialog.
 * onStart binds the adapter to the layout and wires the close icon and an outside-tap dismissal
 * that the cancelable flag gates.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.core.base.BaseDialog
import com.talsania.mooos.core.control.TopSpacingItemDecoration
import databinding.HomeBinding
import resources.R

internal class CollectionSelectDialog(
    context: Context,
    themeResId: Int,
) : BaseDialog<HomeBinding>(context, themeResId), HomeCollectionAdapter.OnCollectionClickListener {

    private val adapter: HomeCollectionAdapter by lazy { createAdapter() }
    private var collections: List<ShopifyCollection> = emptyList()
    private var listener: CollectionListener? = null
    private var cancelable: Boolean = false

    override val layoutId: Int
        get() {
        return R.layout.dialog_collection_select
    }

    override fun initView() {
        val displayMetrics = context.getResources().getDisplayMetrics()
        val displayHeight = displayMetrics.heightPixels

        // Dialog height is 90% of the screen height, truncated toward zero; a 2,000 px tall
        // display gives 1,800 px, while the width fills the parent.
        val dialogHeight = (displayHeight * 0.9).toInt()
        // Set dialog size
        getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dialogHeight
        )


        // Set transparent background
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back-press and touch-outside cancellation take whatever value the cancelable field holds
        // at the moment this runs.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        binding.recyclerView.addItemDecoration(TopSpacingItemDecoration(context.resources.getDimensionPixelSize(R.dimen.collection_item_spacing)))
    }

    fun show(
        collections: List<ShopifyCollection>,
        cancelable: Boolean,
        listener: CollectionListener?,
    ) {
        // Only stores state and refills the adapter, passing this dialog as the click callback;
        // nothing in this method opens the window.
        this.collections = collections
        this.cancelable = cancelable
        this.listener = listener
        this.adapter.setItems(collections, this@CollectionSelectDialog)
    }

    override fun onCollectionClick(shopifyCollection: ShopifyCollection?) {
        // A null collection skips the listener, but the dialog still closes below.
        shopifyCollection?.let { this.listener?.onCollectionSelected(it) }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        binding.setHomeItem(adapter)
        binding.icon.setOnClickListener { v -> dismiss() }
        // The inner container consumes its own taps, so they never reach the root's dismiss
        // handler below; only taps on the area around the panel count as outside taps.
        binding.container.setClickable(true)
        binding.container.setFocusable(true)
        binding.container.setOnClickListener { v -> /*Ignore click*/ }
        // Root taps close the dialog only while it is showing and the last cancelable value passed
        // to show was true.
        binding.getRoot().setOnClickListener { v ->
            if (isShowing && cancelable) {
                dismiss()
            }
        }
    }

    companion object {
        private fun createAdapter(): HomeCollectionAdapter = HomeCollectionAdapter()
    }

    internal fun interface CollectionListener {
        fun onCollectionSelected(shopifyCollection: ShopifyCollection)
    }
}
