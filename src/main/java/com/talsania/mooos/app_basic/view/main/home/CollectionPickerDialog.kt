/*
 * A full-screen dialog that lists collections through a CollectionAdapter and reports the one
 * tapped. setup stores the list, the cancel flag and the listener, and fills the adapter with this
 * dialog as the row click listener. onCollectionClick forwards the choice to the
 * OnCollectionSelectedListener and closes the dialog. Tapping the image closes it without any
 * callback.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup
import app.binding.HomeFragmentBinding
import res.LayoutIds
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.core.base.BaseDialog

class CollectionPickerDialog(context: Context, theme: Int) : BaseDialog(context, theme),
        CollectionAdapter.OnCollectionClickListener {
    private val adapter by lazy {
        CollectionAdapter()
    }
    private var collections: List<ShopifyCollection>? = emptyList()
    private var cancelable: Boolean = false
    private var listener: OnCollectionSelectedListener? = null

    fun setup(
        collections: List<ShopifyCollection>?,
        cancelable: Boolean,
        listener: OnCollectionSelectedListener?
    ) {
        this.collections = collections
        this.cancelable = cancelable
        this.listener = listener
        // Passing this routes row clicks to onCollectionClick below.
        adapter.setItems(collections, this)
    }

    override val layoutId: Int = LayoutIds.collectionPicker

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Transparent background inset by 30 px at the top and bottom, so the content keeps that
        // gap from the window's top and bottom edges.
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT), 0, 30, 0, 30
            )
        )
        // The flag is read when initView runs; a later setup call changes the field but not the
        // dialog's cancel behaviour.
        setCancelable(cancelable)
    }

    override fun onStart() {
        super.onStart()
        val binding = binding as HomeFragmentBinding
        // The adapter is handed to the layout through the binding's setViewModel.
        binding.setViewModel(adapter)
        binding.image.setOnClickListener { dismiss() }
    }

    override fun onCollectionClick(collection: ShopifyCollection) {
        listener?.onCollectionSelected(collection)
        // The listener is notified before the dialog is dismissed.
        dismiss()
    }

    interface OnCollectionSelectedListener {
        fun onCollectionSelected(collection: ShopifyCollection?)
    }
}
