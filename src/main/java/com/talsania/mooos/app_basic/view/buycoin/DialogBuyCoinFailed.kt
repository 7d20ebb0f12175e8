/*
 * Shows a dialog that reports a failed coin purchase and closes on a tap. onCreate builds its own
 * BuyCoinViewModel and reads the same BUNDLE_IS_SCRATCH flag. onViewCreated binds that view model,
 * wires the close actions and sizes the window.
 */
package com.talsania.mooos.app_basic.view.buycoin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseDialogFragment
import app.binding.BuyCoinBinding

class DialogBuyCoinFailed: BaseDialogFragment() {
    override lateinit var viewModel: BuyCoinViewModel

    override val layoutId: Int = R.layout.ui_dialog_buy_coin_failed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(BuyCoinViewModel::class.java).let {
                lifecycle.addObserver(it)
                it.apply {
                    purchaseSuccess = arguments?.getBoolean("BUNDLE_IS_SCRATCH", false)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class binding is cast to BuyCoinBinding, so a layout that produces another
        // binding type would throw here.
        val dialogBinding = binding as BuyCoinBinding
        dialogBinding.viewModel = viewModel
        // Tapping either priceText or icon just dismisses the dialog.
        dialogBinding.priceText.setOnClickListener {
            dismiss()
        }
        dialogBinding.icon.setOnClickListener {
            dismiss()
        }
        // The window fills the width and wraps its height to the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // getDimension returns pixels as a float, truncated to an int and applied as an equal
        // margin on all four sides.
        val margin = resources.getDimension(R.dimen.c_24dp).toInt()
        params.setMargins(margin, margin, margin, margin)
    }
}
