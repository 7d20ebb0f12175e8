/*
 * Shows a list of prize rates in a full-width dialog that only its exit button closes.
 * setDataListPrizeRate stores the list, and initView hands a copy of it to the lazily created
 * PrizeRateAdapter. The list must therefore be set before initView runs, because a later call to
 * the setter does not update the adapter.
 */
package com.talsania.mooos.scratch.view.detail

import android.content.Context
import android.view.ViewGroup
import app.R
import com.talsania.mooos.core.base.BaseDialog
import databinding.ListScratchBinding

class PrizeRateDialog : BaseDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override val layoutId = R.layout.list_scratch

    /**
     * Starts empty, so without the setter the dialog shows no rows.
     */
    private var listPrizeRate: List<ScratchDetailViewModel.PrizeBoxItem> = ArrayList()
    private val prizeRateAdapter: PrizeRateAdapter by lazy { PrizeRateAdapter() }
    override fun initView() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Taps outside the dialog are ignored; ivExit is the only close path set here.
        setCanceledOnTouchOutside(false)

        val binding = binding as ListScratchBinding

        binding.ivExit.setOnClickListener {
            dismiss()
        }
        binding.rvListScratch.adapter = prizeRateAdapter
        prizeRateAdapter.setData(listPrizeRate.toMutableList())
    }

    fun setDataListPrizeRate(listPrizeRate: List<ScratchDetailViewModel.PrizeBoxItem>) {
        this.listPrizeRate = listPrizeRate
    }
}
