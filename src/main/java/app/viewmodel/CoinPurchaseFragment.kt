/*
 * Shows the coin purchase screen: it binds the view model to the layout, ties the view model to
 * this fragment's lifecycle, and listens on the current back stack entry's saved state for a
 * reload flag. When a display flag is on, an animated APNG plays in the left icon. From onStart,
 * each emission of the view model's pendingSubject opens the coin product list and passes it the
 * current balance and product list as arguments.
 */
package app.viewmodel

import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import M3.ResourceIds
import M3.ResourceIdsBlockA
import M3.ResourceIdsBlockD
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.MyPage
import app.binding.ProductInfoBinding
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable

class CoinPurchaseFragment : BindingFragment<ProductInfoBinding>() {

    override val layoutId: Int get() {
        return ResourceIdsBlockA.fragmentCoinPurchase
    }

    override val customBackgroundImage: Int?
        get() = android.R.color.transparent

    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.isFlagZ()

    override val needShowErrorDialog: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast gives typed access to generated binding fields such as mIconLeft.
        val binding = binding as ProductInfoBinding
        binding.setViewModel(viewModel)
        // the balance and the coin products are fetched when the view model first starts
        lifecycle.addObserver(viewModel)
        // The coin list hands a true here after a purchase: the balance is loaded again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")
            ?.observe(viewLifecycleOwner) { if (it) viewModel.loadMyPage() }
        if (AppDisplayConfig.instance.isFlagQ1()) {
            val scaledIcon: FrameAnimationDrawable<*> = APNGDrawable(
                ResourceStreamLoader(context, ResourceIdsBlockD.coinAnimation)
            )
            scaledIcon.setLoopLimit(0)
            binding.mIconLeft.setImageDrawable(scaledIcon)
        }
    }

    public override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        // The balance comes from myPageFlow and is null until a MyPage has loaded, while the
        // product list is whatever listCoin holds at that moment; the subscription is handed to
        // the view model for disposal.
        viewModel.disposedBySelf(viewModel.pendingSubject.subscribe { aLong: Any? ->
            findNavController().navigate(
                ResourceIds.coinProductListDestination,
                bundleOf(
                    Pair("BUNDLE_COIN_BALANCES", (viewModel.myPageFlow.value as MyPage?)?.coinBalance),
                    Pair("BUNDLE_LIST_COIN_PRODUCT", viewModel.listCoin.value)
                )
            )
        })
    }
}
