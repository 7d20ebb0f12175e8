/*
 * Shows a bottom sheet of coin products, starts purchases and sends the user to a success, failure
 * or notification screen. The balance and product list come in as arguments and are pushed into a
 * BuyCoinViewModel scoped to this fragment. That view model's purchaseSubject starts
 * PurchaseManager, whose callbacks drive the loading relay and the buy dialog. buyClickSubject
 * then picks a route: with purchaseSuccess false each route navigates through the NavController,
 * and otherwise it shows a child dialog. Closing the success sheet closes this sheet and asks the
 * parent scratch fragment to fetch its balance again.
 */
package com.talsania.mooos.app_basic.view.buycoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import billing.PurchaseCallback
import app.billing.PurchaseManager
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogListCoinBinding
import com.talsania.mooos.scratch.view.BaseScratchFragment
import app.binding.list.ItemListAdapter
import app.util.setPolicyLinkText
import viewbinding.viewBindings

class BottomSheetDialogListCoin : BaseBottomSheetFragment(),
    BottomSheetDialogBuyCoinSuccess.DismissListener {

    override lateinit var viewModel: BuyCoinViewModel
    private val binding by viewBindings<UiBottomSheetDialogListCoinBinding>()
    /**
     * Reads viewLifecycleOwner, so it must first be touched after the view exists, which
     * onViewCreated does when it sets the list adapter.
     */
    private val adapter by lazy {
        ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            ProductItemFactory,
            BuyCoinViewModel.CoinProductItem.diffCallback() as DiffUtil.ItemCallback<Any>
        )
    }

    /**
     * The callbacks keep isLoadingRelay in step with billing: true on start, and false on error,
     * on result and on end.
     */
    private val listener: PurchaseManager by lazy {
        PurchaseManager(object : PurchaseCallback {
            override fun onPurchaseError() {
                viewModel.isLoadingRelay.accept(false)
                viewModel.hideBuyDialog()
            }

            override fun onPurchaseResult(needsNotify: Boolean) {
                // needsNotify false reopens the buy dialog, and true sends the user to the
                // notification route.
                if (!needsNotify) {
                    viewModel.showBuyDialog()
                } else {
                    this@BottomSheetDialogListCoin.routeNotification()
                }
                viewModel.isLoadingRelay.accept(false)
            }

            override fun onPurchaseStart() {
                viewModel.isLoadingRelay.accept(true)
            }

            override fun onPurchaseEnd() {
                viewModel.isLoadingRelay.accept(false)
            }

        })
    }

    private fun routeFailedPurchase() {
        // purchaseSuccess holds the BUNDLE_IS_SCRATCH argument. Only an explicit false navigates.
        // True, or null when there are no arguments, shows the dialog as a child of this sheet
        // instead.
        if (viewModel.purchaseSuccess == false) {
            findNavController().navigate(R.id.to_buy_coin_failed)
        } else {
            showBuyFailedDialog()
        }
    }

    private fun showBuyFailedDialog() {
        DialogBuyCoinFailed().show(childFragmentManager, null)
    }

    private fun routeNotification() {
        // Same branching rule as routeFailedPurchase, passing the toolbar flag on to the
        // destination.
        if (viewModel.purchaseSuccess == false) {
            findNavController().navigate(
                R.id.to_buy_coin_notification,
                bundleOf("KEY_DISMISS_NEED_UPDATE_TOOL_BAR" to shouldSetupToolbar)
            )
        } else {
            showNotificationDialog()
        }
    }

    private fun showNotificationDialog() {
        BottomSheetDialogBuyCoinNotification().show(childFragmentManager, null)
    }

    private fun routeSuccess() {
        if (viewModel.purchaseSuccess == false) {
            // The destination gets both the current balance and the toolbar flag, the same pair
            // that showSuccessDialog passes as arguments.
            findNavController().navigate(
                R.id.to_buy_coin_success,
                bundleOf(
                    "BUNDLE_COIN_BALANCES" to viewModel.currentBalance,
                    "KEY_DISMISS_NEED_UPDATE_TOOL_BAR" to shouldSetupToolbar
                )
            )
        } else {
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        val dialog = BottomSheetDialogBuyCoinSuccess()
        dialog.arguments = bundleOf(
                "BUNDLE_COIN_BALANCES" to viewModel.currentBalance,
                "KEY_DISMISS_NEED_UPDATE_TOOL_BAR" to shouldSetupToolbar
            )
        dialog.show(childFragmentManager, null)
        // Registers this sheet so that onDismissed runs when the success sheet closes.
        dialog.setDismissListener(this)
    }

    override fun onDismissed() {
        // Closes this sheet first. The balance is fetched again only when the parent is a
        // BaseScratchFragment; any other parent gets no fetch.
        dismiss()
        val coinBalanceListener = parentFragment as? BaseScratchFragment<*, *>
        coinBalanceListener?.viewModel?.fetchCoinBalance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTransparentBackgroundTheme
        )
        // The provider is keyed to this fragment, so this view model is not shared with other
        // screens. It also observes this fragment's lifecycle.
        viewModel =
            ViewModelProvider(this).get(BuyCoinViewModel::class.java).let {
                lifecycle.addObserver(it)
                it.apply {
                    purchaseSuccess = arguments?.getBoolean("BUNDLE_IS_SCRATCH", false)
                }
            }
    }

    override val showBackgroundImage: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.ui_bottom_sheet_dialog_list_coin, container, false)

    override fun onDestroy() {
        // Ends the billing connection held by PurchaseManager when the fragment is destroyed.
        listener.endConnection()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the current entry is the scratch card screen, sets KEY_HIDE_BACK_BUTTON on that
        // entry's saved state. Lookup exceptions are caught and printed so teardown goes on.
        try {
            val currentBackStackEntry =
                findNavController().currentBackStackEntry
            if (currentBackStackEntry?.destination?.id == R.id.scratch_card_f) {
                val handle = findNavController().getBackStackEntry(R.id.scratch_card_f).savedStateHandle
                handle["KEY_HIDE_BACK_BUTTON"] = true
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.coinList.adapter = adapter
        dialog?.setCanceledOnTouchOutside(false)
        binding.txtCoinNote.setPolicyLinkText()
        // Both casts are safe casts, so a missing argument or one of the wrong type reaches the
        // view model as null.
        val currentBalanceCoin = arguments?.get("BUNDLE_COIN_BALANCES") as? CoinBalance
        val currentListPrice =
            arguments?.get("BUNDLE_LIST_COIN_PRODUCT") as? List<CoinProduct>
        // Falls back to true when there are no arguments or the key is absent.
        shouldSetupToolbar = arguments?.getBoolean("KEY_DISMISS_NEED_UPDATE_TOOL_BAR", true) ?: true
        viewModel.postBalance(currentBalanceCoin)
        viewModel.setProducts(currentListPrice)
        // Each purchase request from the view model starts the billing flow with the host
        // activity, and is skipped if the fragment is detached.
        val disposable = viewModel.purchaseSubject
            .subscribe {
                activity?.let { activity -> listener.purchase(activity, it) }
            }
        // Disposes the subscription when the view is destroyed, so a recreated view does not leave
        // an older subscription still firing.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })

        // true takes the success route and false takes the failure route.
        viewModel.buyClickSubject.observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess) {
                routeSuccess()
            } else {
                routeFailedPurchase()
            }
        })

        // Forward a result delivered to this entry on to the previous entry, then close
        if (viewModel.purchaseSuccess == false) {
            // In navigated mode, a KEY_COIN_BALANCES value set on this entry is copied to the
            // previous entry, and the pop then closes this sheet.
            val handle = findNavController().currentBackStackEntry
                ?.savedStateHandle
            handle?.getLiveData<Boolean>("KEY_COIN_BALANCES")
                ?.observe(viewLifecycleOwner, Observer {
                    val oldHandle =
                        findNavController().previousBackStackEntry?.savedStateHandle
                    oldHandle?.set("KEY_COIN_BALANCES", it)
                    findNavController().popBackStack()
                })
        }
    }

    companion object
}
