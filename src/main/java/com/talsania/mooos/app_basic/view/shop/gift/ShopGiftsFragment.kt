/*
 * Shows the gift catalogue as a paged grid with a sort selector, and turns user actions into
 * view-model calls and navigation. The view model is created once per fragment in onCreate. The
 * list adapter, the paging scroll listener and the subscriptions are rebuilt in onViewCreated for
 * each new view. The scroll listener's callback asks the view model for more items, the view model
 * signals back when paging should reset, and a click on an item navigates to that gift's detail.
 * Choosing a sort sets the view model's category type, reloads, then scrolls back to the top.
 */
package com.talsania.mooos.app_basic.view.shop.gift

import adapter.SpinnerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import app.binding.FragmentShopGiftsBinding
import app.binding.GiftItemBinding
import viewbinding.viewBindings
import app.binding.list.EndlessScrollListener
import app.binding.list.ItemListAdapter
import res.Drawables
import res.Images
import res.Layouts
import res.Strings

class ShopGiftsFragment : BaseToolbarFragment() {

    companion object {}
    override lateinit var viewModel: GiftListViewModel
    private val binding: FragmentShopGiftsBinding by viewBindings()
    /**
     * Created on first use. If the fragment has no context at that moment, the value stays null
     * for good, and the spinner then gets no adapter and no items.
     */
    private val infoHelper: SpinnerAdapter? by lazy { context?.let {
        SpinnerAdapter(it)
    } }
    /**
     * Created in onViewCreated with the current viewLifecycleOwner, so each new view gets its own.
     * It must not be touched before the view exists.
     */
    private lateinit var adapter: ItemListAdapter
    /**
     * Only set when the grid uses a GridLayoutManager; the loadMoreSubject handler reads it, so it
     * has to be in place before that subject emits.
     */
    private lateinit var loadMoreListener: EndlessScrollListener
    // Set when returning to this screen so the next spinner callback is ignored
    private var suppressSelection = false
    override val headerImageResource: Int = Drawables.header_shop
    override val customBackgroundImage: Int?
        get() = Images.shop_background

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the view model as an observer of the fragment's own lifecycle, once per fragment
        // instance rather than once per view.
        viewModel = ViewModelProvider(this).get(GiftListViewModel::class.java).also( lifecycle::addObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(Layouts.fragment_shop_gifts, container, false)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar and the info button's target are applied again each
        // time the fragment starts.
        showToolBar()
        setupInfoButton(GiftNavActions.infoAction())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Tying the binding to the view's lifecycle owner stops LiveData in the layout from
            // updating once the view is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ShopGiftsFragment.viewModel)
        }
        setupSpinner()
        // Every row is inflated as a GiftItemBinding whatever its view type, and the diff callback
        // from GiftItem2 decides which rows count as the same or as changed.
        adapter = ItemListAdapter(
            viewModel as BaseViewModel, viewLifecycleOwner,
            { parent: ViewGroup, _: Int ->
                GiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            GiftListViewModel.GiftItem2.createDiffCallback(),
        )
        // The load-more callback ignores its three arguments and only checks hasMoreItems, so
        // reaching the end with nothing left to load does nothing.
        binding.recyclerView.run {
            this.adapter = this@ShopGiftsFragment.adapter
            (layoutManager as? GridLayoutManager)?.let { manager ->
                loadMoreListener = EndlessScrollListener(manager) { _, _, _ ->
                    if (viewModel.hasMoreItems) viewModel.loadProducts(true)
                }
                addOnScrollListener(loadMoreListener)
            }
            // The grid's own span count is not set here, so the value 3 is passed to the spacing
            // decoration separately.
            val spanCount = 3
            val spacing = 52
            val includeEdge = false
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        }
        viewModel.run {
            // A clicked gift goes straight into GiftNavActions.forGiftDetail, so the detail screen
            // receives it under giftItem.
            clickSubject
                .subscribe { findNavController().navigate(GiftNavActions.forGiftDetail(it)) }
                .disposedBySelf()
            loadMoreSubject
                .subscribe { loadMoreListener.reset() }
                .disposedBySelf()

            // The observer ignores the value, so any value set under this key, true or false,
            // raises the flag. LiveData also hands an already stored value to a new observer, so
            // coming back with the key set drops the spinner's next callback.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                "KEY_BACK_TO_GIFT"
            )?.observe(viewLifecycleOwner) {
                suppressSelection = true
            }
        }
    }

    fun scrollToTop() {
        // Does nothing unless the grid uses a GridLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager ?: return

        // The first visible position is read now but checked 400 ms later against the item count
        // at that time. An empty grid gives NO_POSITION (-1), so no refresh happens; a first
        // position of 6 with 30 items redraws every row.
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        Handler(Looper.getMainLooper()).postDelayed({
            if (firstPosition != RecyclerView.NO_POSITION && firstPosition < layoutManager.itemCount) {
                adapter.notifyDataSetChanged()
            }
        }, 400)

    }

    private fun setupSpinner() {
        val items = mutableListOf(
            SpinnerModel((getString(Strings.sort_is_new))),
            SpinnerModel((getString(Strings.sort_owned_amounts))),
            SpinnerModel((getString(Strings.sort_purchase_price))),
            SpinnerModel((getString(Strings.sort_product_type)))
        )
        infoHelper?.replaceItems(items)

        binding.spinner.run {
            // userSelect starts false, so a selection the spinner reports before any touch is
            // ignored. A touch sets it and nothing resets it, so every later callback,
            // touch-driven or not, goes through.
            var userSelect = false
            adapter = infoHelper
            // Returning false after performClick leaves the touch to the spinner's normal
            // handling, so the spinner still opens.
            setOnTouchListener{ view, _ ->
                userSelect = true
                view.performClick()
                false
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The suppress flag is checked before userSelect and cleared on first use. It
                    // swallows exactly one callback, even one that would have been ignored anyway.
                    if (suppressSelection) {
                        suppressSelection = false
                        return
                    }
                    // A null row view skips the whole handling.
                    view?.run {
                        if (!userSelect) return
                        val item = items[position] as? SpinnerModel
                        // The sort is found by comparing the chosen label with the same string
                        // resources. A label that matches none leaves categoryType unchanged but
                        // still reloads.
                        when(item?.label) {
                            getString(Strings.sort_is_new) -> viewModel.categoryType = "is_new"
                            getString(Strings.sort_owned_amounts) -> viewModel.categoryType = "owned_amounts"
                            getString(Strings.sort_purchase_price) -> viewModel.categoryType = "purchase_price"
                            getString(Strings.sort_product_type) -> viewModel.categoryType = "product_type"
                        }
                        binding.recyclerView.apply {
                            // The jump to the first row runs 50 ms after the reload callback, and
                            // scrollToTop adds its own 400 ms wait, so the full refresh comes
                            // about 450 ms after the callback.
                            viewModel.loadProducts(
                                callback = {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        (layoutManager as? GridLayoutManager)?.scrollToPosition(0)
                                        scrollToTop()
                                    }, 50)
                                }
                            )
                        }
                    }
                }

                // Clearing the selection changes nothing.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }
}
