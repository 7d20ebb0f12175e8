/*
 * Shows one shop movie, loaded by the id in the navigation arguments, and turns the view model's
 * event streams into on-screen actions: rent or purchase dialogs, a timed notice, a subscription
 * plan dialog, video playback or navigation to coin charging. The view model is created in
 * onCreate and must exist before onViewCreated and onStart use it. Click listeners set in
 * onViewCreated push Unit into view model subjects, and the subscriptions made in onStart react to
 * those subjects. Flags travel between screens through the saved state handles of the current and
 * previous back stack entries.
 */
package com.talsania.mooos.app_basic.view.shop.movie.detail

import app.subscription.view.MovieDetailViewModel
import app.subscription.view.MovieDetailDialogFragment
import app.subscription.view.BbsMessageFragment
import app.subscription.view.SubscriptionFragment
import app.subscription.view.MovieDetailFragmentArgs
import app.subscription.view.ShopDetailHandler
import app.subscription.view.SubscriptionHandler
import viewbinding.dataBinding
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import app.binding.FragmentMovieDetailBinding

class MovieDetailFragment : BaseToolbarFragment() {

    companion object {
        /**
         * The string is passed to PlayVideoActivity as placeCounter; this screen only passes SHOP.
         */
        enum class Place(val place: String) {
            SHOP("shop"), COLLECTION("collection")
        }
    }

    /**
     * Set in onCreate, so any read before onCreate throws because the property is lateinit.
     */
    override lateinit var viewModel: MovieDetailViewModel

    val navArgs: MovieDetailFragmentArgs by navArgs()

    /**
     * Built on first use, then reused for every rent or purchase; showRentDialog overwrites all
     * its fields before each show.
     */
    private val rentDialog: Lazy<MovieDetailDialogFragment> = lazy {
        MovieDetailDialogFragment()
    }

    private val noticeDialog: Lazy<BbsMessageFragment> = lazy {
        BbsMessageFragment()
    }

    private val subscriptionPlanDialogLazy: Lazy<SubscriptionFragment> = lazy {
        SubscriptionFragment()
    }

    private fun getSubscriptionPlanDialog(): SubscriptionFragment = subscriptionPlanDialogLazy.value

    /**
     * Loads the plan dialog with the view model's subscription products and its smallest product.
     * Because outside touches don't cancel it, only the close handler dismisses it.
     */
    private fun showSubscriptionPlanDialog() {
        with(getSubscriptionPlanDialog()) {
            setSelectedOption(object : SubscriptionHandler {
                override fun onCloseClicked() {
                    getSubscriptionPlanDialog().dismiss()
                }
            })
            setItems(this@MovieDetailFragment.viewModel.subscriptionProducts)
            setProduct(this@MovieDetailFragment.viewModel.subscriptionProductSmallest)
            showDialog(this@MovieDetailFragment.activity?.supportFragmentManager, SubscriptionFragment::class.java.name) {
                dialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    private val headerImageRes = R.mipmap.img_header_movie_detail

    override val customBackgroundImage: Int get() = R.mipmap.img_background

    override val headerImageResource: Int? get() = headerImageRes

    private val binding: FragmentMovieDetailBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, and added as a lifecycle observer so it gets this fragment's
        // lifecycle events.
        viewModel = ViewModelProvider(this).get(MovieDetailViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_movie_detail, container, false)
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        val directions = MovieDetailDirections.getMovieDetailAction()
        setupInfoButton(directions)
        // The bottom navigation is hidden only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }

        with(viewModel) {
            // detailSubject opens the dialog in rent mode (true) and onPurchaseClick in purchase
            // mode (false). Both skip the event while movieData holds no value.
            detailSubject
                .subscribe {
                    movieData.value?.let {
                        showRentDialog(
                            true,
                            it
                        )
                    }
                }
                .disposedBySelf()
            onPurchaseClick()
                .subscribe {
                    movieData.value?.let {
                        showRentDialog(
                            false,
                            it
                        )
                    }
                }
                .disposedBySelf()
            // Subscribed only when it has no observer, and disposed together with the other subscriptions
            if (!productSubject.hasObservers()) {
                // Opens coin charging with the current coin balance and coin product list as
                // bundle extras. Either value may be null if it has not loaded yet.
                productSubject.subscribe {
                    findNavController().navigate(
                        resId = R.id.action_to_coin_charge,
                        args = bundleOf(
                            "BUNDLE_COIN_BALANCES" to coinBalance.value,
                            "BUNDLE_LIST_COIN_PRODUCT" to listCoin.value
                        )
                    )
                }.disposedBySelf()
            }
            balanceSubject
                .subscribe {
                    // The emitted Boolean picks the rent or buy notice text.
                    showNoticeDialog(
                        it
                    )
                }
                .disposedBySelf()
            bookmarkSubject.subscribe {
                showSubscriptionPlanDialog()
            }.disposedBySelf()
            likeSubject
                .subscribe {
                    // Asks for the stream URL of the current movie; nothing happens if the movie
                    // or its id is null.
                    movieData.value?.id?.let {
                        viewModel.requestStreamUrl(it)
                    }
                }
                .disposedBySelf()
            playbackSubject
                .subscribe {
                    // Plays the emitted item's dash URL, tagged with the current movie id and the
                    // SHOP place.
                    PlayVideoActivity.start(
                        requireContext(),
                        videoUrlString = it.dash,
                        checkingVideoId = movieData.value?.id,
                        placeCounter = Place.SHOP.place
                    )
                }
                .disposedBySelf()
            // Each rentSubject event calls the view model's onStart with the view lifecycle owner.
            rentSubject
                .subscribe { viewModel.onStart(viewLifecycleOwner) }
                .disposedBySelf()
            returnSubject
                .subscribe {
                    // Hand the updated movie back to the previous screen
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set("com.talsania.mooos.app_basic.view.shop.movie.detail.KEY_MOVIE_ITEM_UPDATE", it)
                }
                .disposedBySelf()
            playUrlSubject
                .subscribe {
                    // Unlike playbackSubject, this starts playback with the URL alone, without a
                    // movie id or place.
                    PlayVideoActivity.start(requireContext(), it.dash)
                }
                .disposedBySelf()
            trailerSubject
                .subscribe {
                    // The sample is requested only when samplePlayable is exactly true (null or
                    // false skip it) and the movie has an id.
                    movieData.value?.let { movie ->
                        (movie.samplePlayable)?.takeIf { it == true }
                            ?.run {
                                movie.id?.let { movieId ->
                                    this@MovieDetailFragment.viewModel
                                        .requestPlaybackUrl(movieId)
                                }
                            }
                    }
                }
                .disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Bound LiveData follows the view's lifecycle, not the fragment's, so it stops
            // updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MovieDetailFragment.viewModel
            // The mapped binding clicks play and the plan only: the rental view starts the rent,
            // the paid view the purchase and the thumbnail the sample.
            infoLayout.setOnClickListener { this@MovieDetailFragment.viewModel.detailSubject.accept(Unit) }
            rootLayout.setOnClickListener { this@MovieDetailFragment.viewModel.onPurchaseClick().accept(Unit) }
            primaryImage.setOnClickListener { this@MovieDetailFragment.viewModel.trailerSubject.accept(Unit) }
        }

        // No movie is requested when the arguments carry no item or the item has no id.
        val movieItem = navArgs.movieItem
        movieItem?.id?.let {
            viewModel.requestMovie(it)
        }

        // Lets the previous screen see that it was left for this movie screen.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("KEY_BACK_TO_MOVIE", true)

        // A screen that returns here sets KEY_COIN_BALANCES on this entry. A true value reloads
        // the balance here, and fetchCoinsAfterCharge watches the same key to refetch coin
        // products, so one true triggers both loads.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.loadCoinBalance()
                }
            }
        fetchCoinsAfterCharge()
    }

    private fun fetchCoinsAfterCharge() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.fetchCoinProducts()
                }
            }
    }

    /**
     * isRent chooses rent or purchase mode. The movie's thumbnailUrl, rentalTime and rentPrice go
     * into categoryName, title and position as the fields stand. On submit the dialog closes
     * first, then the view model gets the same isRent and movie.
     */
    private fun showRentDialog(isRent: Boolean, movie: ShopProduct.Movie) {
        with(rentDialog.value) {
            selected = isRent
            shop = movie
            categoryName = movie.thumbnailUrl
            title = movie.rentalTime
            position = movie.rentPrice
            listener = (object : ShopDetailHandler {
                override fun onCloseClicked() {
                    rentDialog.value.dismiss()
                }

                override fun onSubmitClicked() {
                    onCloseClicked()
                    this@MovieDetailFragment.viewModel.updateRentState(
                        isRent = isRent,
                        movie = movie
                    )
                }
            })
            // Shown once its values are set: the dialog copies them into its view when created.
            showDialog(this@MovieDetailFragment.activity?.supportFragmentManager, MovieDetailDialogFragment::class.java.name) {
                dialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * The notice text depends on isRent: true shows the rent message, false the buy message.
     */
    private fun showNoticeDialog(isRent: Boolean) {
        with(noticeDialog.value) {
            setMessageText(
                if (isRent)
                    this@MovieDetailFragment.getString(R.string.notice_rent_message)
                else
                    this@MovieDetailFragment.getString(R.string.notice_buy_message)
            )

            showDialog(this@MovieDetailFragment.activity?.supportFragmentManager, BbsMessageFragment::class.java.name) {
                // Close the notice automatically after three seconds
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        this@with.dismiss()
                    },
                    3000L
                )
            }
        }
    }

    /**
     * If the info drawable can't be loaded, no toolbar button is added. The tint is null when no
     * context is attached, and a tap navigates with the directions built in onStart.
     */
    override fun setupInfoButton(directions: NavDirections) {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)?.also {
            setRightToolbarButton(it, context?.let { context ->
                AppDisplayConfig.getToolbarButtonTint(
                    context
                )
            }) {
                findNavController().navigate(directions)
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        }
    }
}
