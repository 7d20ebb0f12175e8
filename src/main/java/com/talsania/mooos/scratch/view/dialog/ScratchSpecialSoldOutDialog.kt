/*
 * Shows a non-cancellable dialog that forwards each click and checkbox change to a single
 * listener. Call setupScratchSpecialSoldOutDialog before the user interacts, because every
 * callback is skipped while the listener is null. Back and labelPrimary both map to onCancel.
 */
package com.talsania.mooos.scratch.view.dialog

import android.content.Context
import com.talsania.mooos.core.base.BaseDialog
import app.databinding.FilterItemBinding
import resources.LayoutIds

class ScratchSpecialSoldOutDialog : BaseDialog {


    override val layoutId: Int = LayoutIds.dialog_scratch_special_sold_out
    private var listener: ScratchSpecialSoldOutDialogListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)


    override fun initView() {
        // With these disabled, the only exits are the labels or back, and each goes through the
        // listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = this.binding as FilterItemBinding

        // Toggling here fires the checked-change listener below, just like a direct tap.
        binding.detailThree.setOnClickListener {
            binding.checkbox.toggle()
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onNotShowAgainChanged(isChecked)
        }

        binding.labelSecondary.setOnClickListener {
            listener?.onConfirm()
        }

        binding.labelPrimary.setOnClickListener {
            listener?.onCancel()
        }
    }

    /**
     * The super call is left out, so the default back handling does not run here.
     */
    override fun onBackPressed() {
        listener?.onCancel()
    }

    fun setupScratchSpecialSoldOutDialog(listener: ScratchSpecialSoldOutDialogListener) {
        this.listener = listener
    }


    interface ScratchSpecialSoldOutDialogListener {
        fun onNotShowAgainChanged(isNotShowAgain: Boolean)
        fun onConfirm()
        fun onCancel()
    }

}
