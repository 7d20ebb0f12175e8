/*
 * Shows a dialog listing the items of one prize result. setupPrizeItemDialog must store the view
 * model, lifecycle owner and result before initView runs, because initView reads all three. It
 * binds the result to the layout, turns its items into PrizeItem rows and submits them to a lazily
 * created list adapter. Taps outside the dialog are ignored, so the image view's click handler is
 * the only dismiss path set up here.
 */
package com.talsania.mooos.scratch.view.draw

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemScratchPrizeResultBinding
import app.binding.UiDialogPrizeItemBinding
import app.binding.list.ItemListAdapter
import ids.LayoutIds
import com.talsania.mooos.core.base.BaseDialog
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.scratch.entity.PrizeResult
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel.PrizeItem

class PrizeItemDialog : BaseDialog {
    private var viewModel: ScratchDrawViewModel? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var prizeResult: PrizeResult? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override val layoutId: Int get() = LayoutIds.dialog_prize_item

    /**
     * Created on first access and then cached. If viewLifecycleOwner is still null at that moment,
     * the cached value is null and no adapter is ever attached to the list. viewModel must also be
     * set by then, because the non-null cast fails on a null view model.
     */
    private val prizesAdapter by lazy {
        viewLifecycleOwner?.let { lifecycleOwner ->
            ItemListAdapter(
                viewModel as BaseViewModel,
                lifecycleOwner,
                { parent, _ ->
                    ItemScratchPrizeResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                },
                ScratchDrawViewModel.PrizeItem.diff
            )
        }
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        val scratchBinding = binding as UiDialogPrizeItemBinding
        scratchBinding.apply {
            imageView.setOnClickListener { dismiss() }
            setPrizeResult(prizeResult)
            recyclerView.adapter = prizesAdapter
            val prizesList: MutableList<PrizeItem> = mutableListOf()
            // A missing name or description becomes an empty string and a null amount becomes 0.
            // The divider shows on all rows but the last; for example, three items give dividers
            // at indexes 0 and 1.
            prizeResult?.items?.forEachIndexed { index, prizeItemData ->
                prizesList.add(
                    PrizeItem(
                        prizeItemData = prizeItemData,
                        prizeTitle = prizeItemData.itemName ?: "",
                        prizeDescription = prizeItemData.itemDescription ?: "",
                        prizeAmount = prizeResult?.amount ?: 0,
                        isShowDivider = index != prizeResult?.items?.size!! - 1,
                        click = { }
                    )
                )
            }
            // submitList receives a read-only copy, so later changes to prizesList do not reach
            // the adapter.
            prizesAdapter?.submitList(prizesList.toList())
            // Posted so that the reset to the top runs after the work already queued for the
            // recycler view, which includes handling the newly submitted rows.
            recyclerView.post {
                scrollView.scrollTo(0, 0)
            }
        }
    }

    fun setupPrizeItemDialog(
        viewModel: ScratchDrawViewModel,
        viewLifecycleOwner: LifecycleOwner,
        prize: PrizeResult
    ) {
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        prizeResult = prize
    }
}
