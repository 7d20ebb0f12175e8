/*
 * Shows the detail screen for one shop sound. The fragment binds its layout to WelneRiaViewModel
 * and reacts to the subjects and relays the view model emits by opening dialogs, navigating, or
 * starting PlaySoundActivity. The view model is created in onCreate, subscriptions are made in
 * onStart and passed to disposedBySelf, and onResume loads the sound whose id arrives in the
 * navigation arguments. Results travel through saved-state handles: a Boolean under
 * "KEY_COIN_BALANCES" on this entry triggers coin reloads, and a chosen sound is written under
 * KEY_SOUND_ITEM_UPDATE to the previous entry.
 */
package com.talsania.mooos.app_basic.view.shop.sound.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.playsound.PlaySoundActivity
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.WelneRiaBinding
import app.subscription.view.BbsMessageFragment
import app.subscription.view.MovieDetailDialogFragment
import app.subscription.view.ShopDetailHandler
import app.subscription.view.SubscriptionFragment
import app.subscription.view.SubscriptionHandler
import app.welneria.WelneRiaFragmentArgs
import app.welneria.WelneRiaViewModel
import app.dialog.ResultDialog
import viewbinding.ViewBindings
import androidx.appcompat.content.res.AppCompatResources

class WelneRiaFragment : BaseToolbarFragment() {
    companion object {
        /**
         * Key under which the selected sound is put into the previous back stack entry's saved
         * state handle, so the screen below can read it when this one is popped.
         */
        const val KEY_SOUND_ITEM_UPDATE = "com.talsania.mooos.app_basic.view.shop.sound.detail.KEY_SOUND_ITEM_UPDATE"
    }

    private val binding: WelneRiaBinding by ViewBindings.bind(this)

    override val headerImageResource = R.drawable.bg_header_shop
    override val customBackgroundImage: Int
        get() = R.mipmap.bg_shop

    override lateinit var viewModel: WelneRiaViewModel
    /**
     * Holds the navigation arguments; only soundItem's id is read, in onResume.
     */
    val sharedViewModel: WelneRiaFragmentArgs by navArgs()
    /**
     * This dialog and the next two are created lazily once, and that same instance is reused on
     * every later show.
     */
    private val purchaseDialog: MovieDetailDialogFragment by lazy { MovieDetailDialogFragment() }
    private val subscriptionPlanDialog by lazy { SubscriptionFragment() }
    private val timedDialog by lazy { BbsMessageFragment() }
    private var loadingDialog: ResultDialog? = null

    /**
     * Observes the same LiveData as the observer in onViewCreated, so one true value calls both
     * loadCoinBalance and fetchCoinProducts; false values do nothing.
     */
    private fun fetchCoinsAfterCharge() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_COIN_BALANCES"
        )?.observe(viewLifecycleOwner) { b ->
            if (b) {
                viewModel.fetchCoinProducts()
            }
        }
    }

    private fun setupInfoButton() {
        // The !! throws if the drawable cannot be resolved.
        val rightIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)!!
        setRightToolbarButton(
            rightIcon,
            ContextCompat.getColor(requireContext(), R.color.toolbar_button_tint)
        ) {
            findNavController().navigate(WelneRiaDirections.buildAction())
        }
        setRightToolbarButtonDescription(getString(R.string.toolbar_info))
    }

    private fun showSubscriptionPlanDialog() {
        subscriptionPlanDialog.show(activity?.supportFragmentManager, SubscriptionFragment::class.java.name) {
            subscriptionPlanDialog.dialog?.setCanceledOnTouchOutside(false)
        }
        subscriptionPlanDialog.setSelectedOption(object : SubscriptionHandler {
            override fun onCloseClicked() {
                subscriptionPlanDialog.dismiss()
            }

        })
        // Products are set after show is requested, from whatever the view model holds at that
        // moment.
        subscriptionPlanDialog.setItems(viewModel.subscriptionProducts)
        subscriptionPlanDialog.setProduct(viewModel.subscriptionProductSmallest)
    }

    private fun showPurchaseDialog(sound: ShopProduct.Sound) {
        purchaseDialog.show(activity?.supportFragmentManager, MovieDetailDialogFragment::class.java.name) {
            purchaseDialog.dialog?.setCanceledOnTouchOutside(false)
        }
        purchaseDialog.shop = sound
        purchaseDialog.selected = false
        purchaseDialog.categoryName = sound.thumbnailUrl
        purchaseDialog.listener = object : ShopDetailHandler {
            override fun onCloseClicked() {
                purchaseDialog.dismiss()
            }

            // Closes the dialog before asking the view model to select the sound.
            override fun onSubmitClicked() {
                onCloseClicked()
                viewModel.selectSound(sound)
            }
        }
    }

    private fun showExpiredDialog() {
        // The dialog is kept in loadingDialog; confirming both dismisses it and leaves this
        // screen.
        loadingDialog = ResultDialog(requireContext(), R.style.ConfirmDialogTheme).apply {
            configure(
                title = getString(R.string.play_time_expired_title),
                message = getString(R.string.play_time_expired_message),
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        dismiss()
                        findNavController().popBackStack()
                    }
                },
                cancelable = false,
                showCancelButton = true
            )
        }.also {
            it.show()
        }
    }

    private fun showTimedDialog() {
        // Dismisses itself three seconds after it is shown
        timedDialog.show(activity?.supportFragmentManager, BbsMessageFragment::class.java.name) {
            Handler(Looper.getMainLooper()).postDelayed({ timedDialog.dismiss() }, 3000)
        }
        timedDialog.setMessageText(getString(R.string.auto_dismiss_message))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment keeps the view model across configuration changes; registering
        // it as an observer lets it follow the fragment lifecycle.
        viewModel = ViewModelProvider(this).get(WelneRiaViewModel::class.java)
        lifecycle.addObserver(viewModel)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sound_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Using the view lifecycle stops LiveData-driven bindings once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@WelneRiaFragment.viewModel)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_COIN_BALANCES"
        )?.observe(viewLifecycleOwner) { b ->
            if (b) {
                viewModel.loadCoinBalance()
            }
        }
        fetchCoinsAfterCharge()
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)

        // onStart runs each time the fragment becomes visible, so these subscriptions are made
        // again every time; nothing is shown when soundLiveData has no value.
        disposedBySelf(viewModel.userSubject.subscribe {
            viewModel.soundLiveData.value?.let { showPurchaseDialog(it) }
        })

        // Subscribing only when productSubject has no observers prevents a second subscription,
        // and thus a duplicate navigation, after a later onStart. The bundle carries the current
        // balance and coin list, which may be null.
        if (!viewModel.productSubject.hasObservers()) {
            disposedBySelf(viewModel.productSubject.subscribe {
                findNavController().navigate(
                    R.id.action_to_coins, bundleOf(
                        "BUNDLE_COIN_BALANCES" to viewModel.balanceLive.value,
                        "BUNDLE_LIST_COIN_PRODUCT" to viewModel.listCoin.value
                    )
                )
            })
        }

        // Only a true value shows the auto-dismissing dialog.
        disposedBySelf(viewModel.balanceSubject.subscribe {
            if (it) {
                showTimedDialog()
            }
        })

        disposedBySelf(viewModel.getLoadingRelay().subscribe {
            showSubscriptionPlanDialog()
        })

        disposedBySelf(viewModel.getPlayRelay().subscribe {
            viewModel.soundLiveData.value?.let { shop ->
                if (shop.checkPlayTimeExpired()) {
                    PlaySoundActivity.start(
                        requireContext(),
                        shop.audioUrl,
                        shop.title,
                        shop.id,
                        MovieDetailFragment.Companion.Place.SHOP.place
                    )
                } else {
                    showExpiredDialog()
                }
            }
        })

        disposedBySelf(viewModel.getDetailRelay().subscribe {
            viewModel.soundLiveData.value?.run {
                // Comparing with true treats a null samplePlayable as not playable.
                if (samplePlayable == true) {
                    PlaySoundActivity.start(requireContext(), sampleUrl, title)
                }
            }
        })

        disposedBySelf(viewModel.getFavoriteRelay().subscribe {
            // Each favorite event calls the view model's onStart again with the view lifecycle
            // owner.
            viewModel.onStart(viewLifecycleOwner)
        })

        // If there is no previous entry, the safe calls skip the write and the sound is not passed
        // back.
        disposedBySelf(viewModel.getSelectedSoundRelay().subscribe { sound ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_SOUND_ITEM_UPDATE, sound)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from playback or the coins screen reloads the sound;
        // nothing loads if soundItem or its id is null.
        sharedViewModel.soundItem?.id?.let {
            viewModel.loadSound(it)
        }
    }

    /**
     * Leaves the screen when the expired-product dialog is dismissed.
     */
    override fun onHandleDismissDialogProductExpired() {
        findNavController().popBackStack()
    }
}
