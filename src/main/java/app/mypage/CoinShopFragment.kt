/*
 * Shows the coin shop screen and answers the view model's refresh events: it either warns that
 * coin buying is disabled or opens the coin purchase screen. Each time the fragment starts, it
 * subscribes a BalanceCallback to refreshSubject2 and hands that subscription to the view model's
 * disposedBySelf. The callback reads the disabled flag, the my-page coin balance and the coin
 * product list at the moment an event arrives. Setting up the view binds the view model, registers
 * it as a lifecycle observer and, when the config allows, animates the info button.
 */
package app.mypage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentCoinShopBinding
import app.dialog2.MessageDialog
import app.resources.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import io.reactivex.rxjava3.functions.Consumer

class CoinShopFragment : BindingFragment<FragmentCoinShopBinding>() {
    /**
     * Closes the same dialog it was created with when the user confirms.
     */
    class DismissCallback(private val dialog: MessageDialog) : MessageDialog.MessageListener {
        override fun onConfirm() {
            dialog.dismiss()
        }
    }

    override val headerImageResource: Int? = null
    override fun getLayoutId() = R.layout.fragment_coin_shop
    override val needShowErrorDialog: Boolean = false
    override val customBackgroundImage = android.R.color.transparent

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.isBackgroundImageShown()

    override fun onStart() {
        super.onStart()

        // Runs on every start, and each subscription is passed to the view model's disposedBySelf.
        viewModel.disposedBySelf(viewModel.refreshSubject2.subscribe(BalanceCallback(viewModel, this)))
    }

    private class BalanceCallback(private val viewModel: ShopViewModel, private val fragment: CoinShopFragment) :
        Consumer<Unit> {
        override fun accept(t: Unit) {
            // Only an explicit true blocks buying; false or a not-yet-loaded null goes on to
            // navigation.
            if (viewModel.coinBuyDisabled.value == true) {
                fragment.showConfirmDialog()
            } else {
                // The balance and list are read when the event fires, so either can be null if it
                // has not loaded yet.
                fragment.findNavController().navigate(
                    R.id.action_coinShopFragment_to_coinBuyFragment, bundleOf(
                        "BUNDLE_COIN_BALANCES" to fragment.viewModel.myPage.value?.coinBalance,
                        "BUNDLE_LIST_COIN_PRODUCT" to fragment.viewModel.listCoin.value
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // my page (and with it the balance) is loaded when the view model starts
        lifecycle.addObserver(viewModel)

        if (AppDisplayConfig.isInfoButtonAnimated()) {
            // Built only when the display config turns the animation on; otherwise the layout's
            // own image stays.
            val drawable = APNGDrawable(ResourceStreamLoader(context, R.drawable.info_btn_animation))
            // Loop the animation without limit
            drawable.setLoopLimit(0)
            binding.informationButtonImg.setImageDrawable(drawable)
        }
    }

    private fun showConfirmDialog() {
        val dialog = MessageDialog(requireContext(), R.style.DialogStyle)
        dialog.update(
            getString(R.string.coin_buy_disabled_title),
            getString(R.string.coin_buy_disabled_message),
            DismissCallback(dialog)
        )
        dialog.show()
    }
}
