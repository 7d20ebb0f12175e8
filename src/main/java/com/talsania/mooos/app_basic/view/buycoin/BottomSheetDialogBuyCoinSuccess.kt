/*
 * Shows the bottom sheet that confirms a coin purchase and highlights how the coin balance
 * changed. onCreate copies the arguments bundle into a fragment-scoped BuyCoinViewModel that is
 * registered as a lifecycle observer. onViewCreated binds that model, watches its balance LiveData
 * and routes the title tap to onOkClick. On dismissal, the sheet stores true under
 * KEY_COIN_BALANCES for the previous back stack entry and then calls the optional DismissListener.
 */
package com.talsania.mooos.app_basic.view.buycoin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Scratch
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogBuyCoinSuccessBinding
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener
import viewbinding.viewBinding
import navargs.BuyCoinPaymentSelectorFragmentArgs

class BottomSheetDialogBuyCoinSuccess : BaseBottomSheetFragment() {
    /**
     * Callback fired after the sheet has been dismissed, once the base class has handled the
     * dismissal.
     */
    interface DismissListener {
        fun onDismissed()
    }

    var scratchDetailListener: ScratchDetailListener? = null
    /**
     * Holds at most one listener, and setDismissListener replaces any earlier one.
     */
    private var dismissListener: DismissListener? = null

    private val args by navArgs<BuyCoinPaymentSelectorFragmentArgs>()

    override val showBackgroundImage: Boolean
        get() = false

    private val binding: UiBottomSheetDialogBuyCoinSuccessBinding by viewBinding()

    override lateinit var viewModel: BuyCoinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        val buyCoinViewModel = ViewModelProvider(this)[BuyCoinViewModel::class.java]

        lifecycle.addObserver(buyCoinViewModel)
        buyCoinViewModel.run {
            // Nullable: with no arguments the result is null rather than false.
            purchaseSuccess = arguments?.getBoolean("BUNDLE_IS_SCRATCH", false)

            val scratchItem = arguments?.get("BUNDLE_SCRATCH_ITEM")
            // A missing value or any value that is not a Scratch gives null, and the draw prices
            // below then fall back to 0.
            val scratch = if (scratchItem != null && scratchItem is Scratch) {
                scratchItem
            } else null

            val balances = arguments?.get("BUNDLE_COIN_BALANCES")
            currentBalance = if (balances != null && balances is CoinBalance) {
                balances
            } else null
            shouldSetupToolbar = arguments?.getBoolean("KEY_DISMISS_NEED_UPDATE_TOOL_BAR", true) ?: true
            // A pair of price and draw count. "single" always means one draw, "multiple" takes
            // both values from the scratch, and any other or missing type leaves selectedPrice
            // null.
            selectedPrice = when (arguments?.getString("BUNDLE_TYPE_DRAW")) {
                "single" -> {
                    Pair(scratch?.singleDrawPrice ?: 0, 1)
                }
                "multiple" -> {
                    Pair(scratch?.multipleDrawPrice ?: 0, scratch?.multipleDrawNumber ?: 0)
                }
                else -> {
                    null
                }
            }
        }
        viewModel = buyCoinViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ui_bottom_sheet_dialog_buy_coin_success, container, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("KEY_COIN_BALANCES", true)
        super.onDismiss(dialog)
        // Runs after the base dismissal and after the balance flag has been stored.
        dismissListener?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            buyCoinViewModel = viewModel
            // Baseline for the colour comparison below; a missing value or any value that is not a
            // CoinBalance becomes null.
            balance = arguments?.get("BUNDLE_COIN_BALANCES") as? CoinBalance
            titleText.setOnClickListener {
                onOkClick()
            }
        }

        dialog?.setCanceledOnTouchOutside(false)

        // Null emissions are ignored. freeLabel is coloured by comparing paidCoins, and paidLabel
        // by comparing freeCoins, against the same field of the baseline. An equal count keeps the
        // unchanged colour and any difference picks the changed colour. With no baseline the
        // branch value is null, so a non-null count gets the changed colour.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.apply {
                    freeLabel.setTextColor(
                        when (it.paidCoins) {
                            balance?.paidCoins -> {
                                resources.getColor(R.color.coin_balance_unchanged, null)
                            }
                            else -> {
                                resources.getColor(R.color.coin_balance_changed, null)
                            }
                        }
                    )
                    paidLabel.setTextColor(
                        when (it.freeCoins) {
                            balance?.freeCoins -> {
                                resources.getColor(R.color.coin_balance_unchanged, null)
                            }
                            else -> {
                                resources.getColor(R.color.coin_balance_changed, null)
                            }
                        }
                    )
                }

            }
        }
    }

    private fun onOkClick() {
        // If the listener throws, the exception is printed and the sheet stays open, because
        // dismissAllowingStateLoss is then skipped.
        try {
            scratchDetailListener?.onClickOkConfirmDraw()
            // The state-loss variant lets the dismissal go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    companion object
}
