/*
 * Shows the detail screen of one scratch event and sends the user to a draw, a waiting pool or a
 * pool-error screen. onCreate gets the view model and binds it to the lifecycle. onViewCreated
 * attaches the two prize adapters and registers the scratch item with a two-second delay. onStart
 * wires relays and LiveData to dialogs and navigation. A confirmation from the back-stack entry,
 * or a join-pool request from the view model, leads either to the pool checks or to an immediate
 * single or multiple draw. Draw results come back through the listener overrides and become
 * navigation to the draw screen.
 */
package com.talsania.mooos.scratch.view.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentScratchDetailBinding
import app.ids.ColorRes
import app.ids.DrawableRes
import ids.ImageRes
import ids.LayoutRes
import app.subscription.view.SubscriptionFragment
import app.subscription.view.SubscriptionHandler
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Pool
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.showToolBar
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.view.BaseScratchFragment
import kotlin.random.Random

class ScratchDetailFragment : BaseScratchFragment<FragmentScratchDetailBinding, ScratchDetailViewModel>(),
    ScratchDetailListener {

    companion object {
        /**
         * Delay in milliseconds passed to registerDatabaseFirebase in onViewCreated; 2000L is two
         * seconds.
         */
        const val DELAY_TIME_CONNECT_FIREBASE: Long = 2000L
    }

    override val headerImageResource: Int = ImageRes.idScratchDetailHeader

    override val navigateScratchInfo: NavDirections =
        ScratchDetailFragmentDirections.actionScratchDetailToScratchInfo()

    private val args: ScratchDetailFragmentArgs by navArgs()

    private val prizeGroupAdapter: PrizeGroupAdapter by lazy { PrizeGroupAdapter() }

    /**
     * All four listed item types open the same image preview with the item's URL, and a null URL
     * becomes an empty string; any other type does nothing on click.
     */
    private val prizeLineUpAdapter: PrizeLineUpAdapter by lazy {
        PrizeLineUpAdapter(object : MessageTemplate<PrizeItemData> {
            override fun onItemClicked(item: PrizeItemData) {
                when (item.prizeItemType) {
                    PrizeItemData.PrizeItemType.IMAGE -> showPreviewImage(item.itemUrl.orEmpty())
                    PrizeItemData.PrizeItemType.GIFT -> showPreviewImage(item.itemUrl.orEmpty())
                    PrizeItemData.PrizeItemType.GOOD -> showPreviewImage(item.itemUrl.orEmpty())
                    PrizeItemData.PrizeItemType.MEET -> showPreviewImage(item.itemUrl.orEmpty())
                    else -> {}
                }
            }
        })
    }

    /**
     * Being lazy, one dialog instance is kept for the fragment, and every subscription relay event
     * reconfigures and reshows that same instance.
     */
    private val subscriptionPlanDialog: SubscriptionFragment by lazy { SubscriptionFragment() }

    override val customBackgroundImage: Int? get() = ImageRes.idScratchDetailBackground

    override val layoutId: Int
        get() = LayoutRes.idFragmentScratchDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before any view callback reads it; adding it as a lifecycle
        // observer lets it receive this fragment's lifecycle events.
        viewModel = ViewModelProvider(this)[ScratchDetailViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
    }

    override fun onStart() {
        super.onStart()
        showToolBar(false)
        setupInfoButton()

        // The detail request runs 250 ms later on the main thread, and only when the navigation
        // argument carries a scratch id; without an id nothing is fetched.
        Handler(Looper.getMainLooper()).postDelayed(
            { args.scratchItem?.scratch?.id?.let { viewModel.getScratchDetail(it) } },
            250L,
        )

        disposedBySelf(viewModel.onClickSubscription.subscribe { showSubscriptionPlanDialog() })
        viewModel.scratchItem.observe(viewLifecycleOwner, ::setScratchEventItem)
        viewModel.listPrizeBoxItems.observe(viewLifecycleOwner, prizeGroupAdapter::setData)
        // Tapping the prize rate does nothing until the prize box list holds at least one item,
        // because the rate dialog shows that list.
        disposedBySelf(
            viewModel.onItemPrizeRateClickRelay.subscribe {
                val list = viewModel.listPrizeBoxItems.value.orEmpty()
                if (list.isNotEmpty()) {
                    showPrizeRate()
                }
            },
        )

        // The pool path is taken only when the scratch is box-all, its pool status is POOL_ON and
        // the user is not privileged; every other case, including a null scratch, draws at once. A
        // null scratchItem value ignores the request.
        disposedBySelf(
            viewModel.customerRequestJoinPool.subscribe {
                viewModel.scratchItem.value?.let { scratchEventItem ->
                    val shouldJoinPool = scratchEventItem.scratch?.isBoxAll() == true &&
                        scratchEventItem.scratch?.pool?.poolStatus == Pool.PoolStatus.POOL_ON &&
                        !viewModel.isUserPrivileged

                    if (shouldJoinPool) {
                        handleCheckJoinPool()
                    } else {
                        handleScratchNow()
                    }
                }
            },
        )

        // Another screen confirms the draw by writing true under this key into this entry's saved
        // state; a false value is ignored.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_SCRATCH_CONFIRM_OK")
            ?.observe(viewLifecycleOwner) { isOk ->
                if (isOk) onClickOkConfirmDraw()
            }

        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.prizeList.adapter = prizeLineUpAdapter
        binding.headerLayout.items.adapter = prizeGroupAdapter
        viewModel.registerDatabaseFirebase(args.scratchItem, DELAY_TIME_CONNECT_FIREBASE)
        viewModel.prizesItem.observe(viewLifecycleOwner) {
            prizeLineUpAdapter.setData(it.toMutableList())
        }

        // The join result is checked by size: currentSize 11 with maxSize 10 goes to the error
        // screen, while 10 and 10 go to the pool. Null sizes count as 0, so two nulls also go to
        // the pool.
        viewModel.joinScratchPoolLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if ((it.currentSize ?: 0) > (it.maxSize ?: 0)) {
                    findNavController().navigate(
                        ScratchDetailFragmentDirections.actionScratchDetailToScratchPoolError(),
                    )
                } else {
                    moveToScratchPool()
                }
            }
        }
    }

    /**
     * A user already in the pool skips every check. Otherwise, a missing scratch or pool, a full
     * pool, or a failed random roll each end at the error screen. Only a passing user sends the
     * join request, whose result arrives through joinScratchPoolLiveData.
     */
    private fun handleCheckJoinPool() {
        if (viewModel.isUserJoinedPool) {
            moveToScratchPool()
        } else {
            val item = viewModel.scratchItem.value

            if (item?.scratch == null || item.scratch?.pool == null) {
                navigatePoolError()
                return
            }

            val currentSize: Int = item.scratch?.pool?.currentSize
                ?: 0

            val maxSize: Int = item.scratch?.pool?.maxSize
                ?: 0

            // Counts as full at or above the maximum, so 10 of 10 is refused; missing sizes both
            // become 0, which also counts as full.
            if (currentSize >= maxSize) {
                navigatePoolError()
                return
            }

            // The user gets into the pool only with the configured probability
            val randomValue = Random.nextDouble(0.0, 1.0)
            // The roll lies in [0.0, 1.0). With probability 0.3, a roll of 0.25 passes and 0.42
            // fails; a probability of 1.0 or more lets every roll pass.
            if (randomValue > viewModel.probabilityScratch()) {
                navigatePoolError()
                return
            }

            item.scratch?.id?.let {
                viewModel.scratchPoolAction(
                    isJoin = true,
                    scratchId = it,
                )
            }
        }
    }

    private fun handleScratchNow() {
        // A missing id becomes -1 and is still sent to the fetch. Only the exact string "multiple"
        // selects the multi draw; any other value draws once.
        val scratchId: Int = getScratchEventItem().scratch?.id ?: -1
        if (viewModel.drawTypeSelected == "multiple") {
            viewModel.fetchDrawMultiScratch(scratchId)
        } else {
            viewModel.fetchDrawSingleScratch(scratchId)
        }
    }

    /**
     * Rank and current size come from the last join result, or 0 when none exists yet, as for a
     * user who was already in the pool.
     */
    private fun moveToScratchPool() {
        findNavController().navigate(
            ScratchDetailFragmentDirections.actionScratchDetailToScratchPool(
                viewModel.drawTypeSelected,
                getScratchEventItem(),
                viewModel.joinScratchPoolLiveData.value?.rank ?: 0,
                viewModel.joinScratchPoolLiveData.value?.currentSize ?: 0,
            ),
        )
    }

    private fun navigatePoolError() {
        findNavController().navigate(ScratchDetailFragmentDirections.actionScratchDetailToScratchPoolError())
    }

    /**
     * The boolean is false here and true in the multiple handler, with only the matching result
     * non-null. pairDrawTypeCoinIntent is cleared only on this single-draw path.
     */
    override fun handleScratchSingleResult(scratchSingleResult: ScratchSingleResult) {
        findNavController().navigate(
            ScratchDetailFragmentDirections.actionScratchDetailToScratchDraw(
                viewModel.scratchItem.value,
                false,
                scratchSingleResult,
                null,
            ),
        )
        viewModel.pairDrawTypeCoinIntent = null
    }

    override fun handleScratchMultipleResult(scratchMultipleResult: ScratchMultipleResult) {
        findNavController().navigate(
            ScratchDetailFragmentDirections.actionScratchDetailToScratchDraw(
                viewModel.scratchItem.value,
                true,
                null,
                scratchMultipleResult,
            ),
        )
    }

    override fun handlePoolSorry() {
        navigatePoolError()
    }

    /**
     * Box-all scratches fetch pool customer data with the join-request flag instead of drawing;
     * other scratches draw now. Nothing happens while scratchItem has no value.
     */
    override fun onClickOkConfirmDraw() {
        viewModel.scratchItem.value?.let { event ->
            if (event.scratch?.isBoxAll() == true) {
                viewModel.fetchPoolCustomerData(
                    args.scratchItem,
                    isRequestJoinPool = true,
                )
            } else {
                handleScratchNow()
            }
        }
    }

    /**
     * The tint is used only when the display config asks for it, and a null tint is passed
     * otherwise. If the drawable cannot be loaded, no right button is set.
     */
    private fun setupInfoButton() {
        val icon: Drawable? = AppCompatResources.getDrawable(requireContext(), DrawableRes.idInfoIcon)
        icon?.let { drawable ->
            val iconTint = if (AppDisplayConfig.instance.useToolbarIconTint()) {
                ContextCompat.getColor(requireContext(), ColorRes.idToolbarIconTint)
            } else {
                null
            }
            setRightToolbarButton(drawable, iconTint) {
                findNavController().navigate(
                    ScratchDetailFragmentDirections.actionScratchDetailToScratchInfo(),
                )
            }
            setRightToolbarButtonDescription(getString(R.string.live_scratch_info))
        }
    }

    /**
     * A new dialog is built on each call, then given the URL and shown.
     */
    internal fun showPreviewImage(urlImage: String) {
        val previewImageDialog = PreviewImageDialog(requireContext())
        if (previewImageDialog.isShowing) {
            previewImageDialog.dismiss()
        }
        previewImageDialog.setImageUrl(urlImage)
        previewImageDialog.show()
    }

    private fun showPrizeRate() {
        viewModel.listPrizeBoxItems.value?.let { listPrizeBox ->
            val rateDialog = PrizeRateDialog(requireContext())
            if (rateDialog.isShowing) {
                rateDialog.dismiss()
            }
            rateDialog.setDataListPrizeRate(listPrizeBox)
            rateDialog.show()
        }
    }

    /**
     * The dialog is shown through the activity's support fragment manager, tagged with its class
     * name, and its callback turns off cancelling by outside touch. The handler, items and
     * smallest product are set after showDialog on every call.
     */
    private fun showSubscriptionPlanDialog() {
        subscriptionPlanDialog.showDialog(
            activity?.supportFragmentManager,
            SubscriptionFragment::class.java.name,
        ) {
            subscriptionPlanDialog.dialog?.setCanceledOnTouchOutside(false)
        }
        subscriptionPlanDialog.setSelectedOption(object : SubscriptionHandler {
            override fun onCloseClicked() = subscriptionPlanDialog.dismiss()
        })
        subscriptionPlanDialog.setItems(viewModel.subscriptionProducts)
        subscriptionPlanDialog.setProduct(viewModel.subscriptionProductSmallest)
    }
}
