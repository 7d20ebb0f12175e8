/*
 * Runs the bulletin-board search screen, with the toolbar search box driving BbsSearchViewModel
 * and four lists (suggest, results, popular, recent) showing what it holds. onCreate gets the view
 * model and seeds it with the artist from the navigation arguments. onViewCreated builds the
 * adapters and binds the layout, and onStart subscribes to the view model's event streams, turning
 * clicks into navigation and load events into list refreshes. onStart also hides the bottom
 * navigation and shows the custom toolbar; onStop restores both.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.app_basic.entity.StatusSearch
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.base.ToolbarHost
import app.binding.ItemSearchLocalBinding
import app.binding.FragmentBbsSearchBinding
import app.binding.ItemSearchArtistBinding
import app.binding.ItemSearchTopicBinding
import app.binding.ItemSearchMsgBinding
import bbs.search.BbsSearchFragmentArgs
import app.billing.ThreadUtils.runOnMain
import viewbinding.viewBinding

class BbsSearchFragment : BaseToolbarFragment() {

    private val args: BbsSearchFragmentArgs by navArgs()
    override lateinit var viewModel: BbsSearchViewModel

    private val binding: FragmentBbsSearchBinding by viewBinding()

    /**
     * No header image is shown on this screen, and the base class gets the search background
     * drawable instead.
     */
    override val headerImageResource: Int? get() {
        return null
    }

    override val customBackgroundImage: Int? get() {
        return R.drawable.bg_bbs_search
    }

    // The adapters read viewLifecycleOwner, so they are built again for each new view, in
    // onViewCreated.
    private lateinit var threadAdapter: ItemListAdapter
    private lateinit var pinnableThreadAdapter: BbsSearchAdapter
    private lateinit var artistCommentAdapter: ItemListAdapter
    private lateinit var searchAdapter: ItemListAdapter

    private fun createAdapters() {
        // this is suggest
        threadAdapter = ItemListAdapter(viewModel, viewLifecycleOwner, ThreadItemBindingFactory, BbsSearchViewModel.KeyWorkItem.createDiffCallback())
        // Unlike the other three, this adapter also takes a callback, so a tap on a row's pin
        // control reaches onItemPinClicked with that row's position.
        pinnableThreadAdapter = BbsSearchAdapter(
            viewModel,
            viewLifecycleOwner,
            PinnableThreadBindingFactory,
            BbsSearchViewModel.ThreadSummaryItem.createDiffCallback(),
            ::onItemPinClicked,
        )
        // this is result
        artistCommentAdapter = ItemListAdapter(viewModel, viewLifecycleOwner, SearchItemBindingFactory, BbsSearchViewModel.ThreadItem.createDiffCallback())
        // Each adapter is paired with its own binding factory and diff callback. A mismatch would
        // inflate the wrong row layout or compare the wrong item type.
        searchAdapter = ItemListAdapter(viewModel, viewLifecycleOwner, ArtistCommentBindingFactory, BbsSearchViewModel.CommentItem.createDiffCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer of the fragment, not of the view,
        // so it follows the fragment through view recreation.
        val viewModel = ViewModelProvider(this)[BbsSearchViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
        // This is assigned before the adapters and the binding first read viewModel in
        // onViewCreated, which always runs after onCreate.
        viewModel.setArtistComment(args.bbsThreadArtist)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_bbs_search, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }
        customShowToolBar()
        // Each keyword the user submits in the toolbar box cancels any running search before
        // starting a new one.
        setEditSearchBbs(object : ToolbarHost.SearchListener {
            override fun onSearch(keyword: String) {
                // Locking on the view model keeps the cancel and the new search together, so two
                // quick submissions cannot interleave and leave an old search running.
                synchronized(viewModel) {
                    viewModel.cancelSearches()
                    viewModel.search(keyword)
                }
            }
        })

        // Tapping a suggested keyword only fills the toolbar box with it (null becomes ""). It
        // does not start a search.
        viewModel.getKeyWorkClick().subscribe {
            setTextSearchBbs(it.keyWork.orEmpty())
        }.disposedBySelf()

        viewModel.getCommentClick().subscribe {
            navigateToArtistComment(it)
        }.disposedBySelf()

        // These load events redraw the whole list, because the shown code gets no changed range.
        viewModel.getThreadLoaded().subscribe {
            pinnableThreadAdapter.notifyDataSetChanged()
        }.disposedBySelf()

        viewModel.getRefreshSubject().subscribe {
            // The list only scrolls back to the top while the status is EMPTY. runOnMain moves the
            // scroll onto the main thread in case the event arrives on another one.
            if (viewModel.getStatus().value == StatusSearch.EMPTY) {
                runOnMain {
                    binding.listSuggest.smoothScrollToPosition(0)
                }
            }
        }.disposedBySelf()

        viewModel.getPinnedLoaded().subscribe {
            artistCommentAdapter.notifyDataSetChanged()
        }.disposedBySelf()

        viewModel.getPinnedThreadClick().subscribe {
            navigateToThread(it)
        }.disposedBySelf()

        viewModel.getThreadClick().subscribe {
            // The keyword is trimmed on the clicked item itself before it is handed on, so " cat "
            // arrives as "cat".
            it.keyWork = it.keyWork.orEmpty().trim()

            // The pinned total's current value is passed to the next screen as text.
            findNavController().navigate(
                BbsSearchDirections.actionBbsToBbsMsg(it, viewModel.getPinnedTotal().value.toString()),
            )
        }.disposedBySelf()

        viewModel.getPageSelect().subscribe {
            pinnableThreadAdapter.notifyItemChanged(it)
        }.disposedBySelf()

        // This leaves a flag in the state of the screen beneath this one so it can reload its
        // threads on return. With no previous entry, the safe calls skip it.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("need_reload_bbs_thread", true)
    }

    /**
     * Undoes onStart's toolbar and bottom-navigation changes in reverse.
     */
    override fun onStop() {
        super.onStop()
        hideEditSearchBbs()
        hideCustomToolBar()
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the binding setup below, which assigns these adapters to the lists.
        createAdapters()
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@BbsSearchFragment.viewModel)
            listSuggest.adapter = threadAdapter
            listResults.adapter = artistCommentAdapter
            listPopular.adapter = pinnableThreadAdapter
            listRecent.adapter = searchAdapter

            // The three labels open the artist's comment screen, search threads, and search pinned
            // items, in that order.
            labelAction.setOnClickListener { onArtistLinkClick(it) }
            labelSort.setOnClickListener { onSearchBbsClick(it) }
            labelFooter.setOnClickListener { onSearchCommentClick(it) }
        }
    }

    /**
     * A null item or id does nothing. Otherwise isPinned decides whether a pinned page or a thread
     * page is loaded for the row at position.
     */
    private fun onItemPinClicked(item: BbsThreadItem?, position: Int) {
        item?.id?.let { threadId ->
            if (item.isPinned) {
                viewModel.loadPinnedPage(threadId, position)
            } else {
                viewModel.loadThreadPage(threadId, position)
            }
        }
    }

    /**
     * Opens a thread with its creator and title. Without an id no navigation happens.
     */
    private fun navigateToThread(item: BbsThreadItem) {
        item.id?.let { threadId ->
            findNavController()
                .navigate(
                    BbsSearchDirections.actionBbsToBbsMessage(
                        bbsThreadId = threadId,
                        createId = item.creator?.id,
                        bbsTitle = item.title,
                        isSearchBbs = true,
                    ),
                )
        }
    }

    /**
     * Opens the thread containing the comment and targets that comment by its id as text. A null
     * onYourThread is treated as false, and without a threadId nothing happens.
     */
    private fun navigateToArtistComment(item: CommentArtist) {
        item.threadId?.let { threadId ->
            findNavController()
                .navigate(
                    BbsSearchDirections.actionBbsToBbsMessage(
                        bbsThreadId = threadId,
                        bbsTitle = item.threadTitle,
                        targetId = item.id.toString(),
                        onYourThread = item.onYourThread == true,
                        isSearchBbs = true,
                    ),
                )
        }
    }

    /**
     * The screen title is built from the artist's nickname, or an empty name when the view model
     * has no artist comment.
     */
    private fun onArtistLinkClick(view: View) {
        findNavController().navigate(
            BbsSearchDirections.actionBbsToBbsMsgArtist(
                resources.getString(
                    R.string.artist_comment_title,
                    viewModel.getArtistComment()?.artistNickname.orEmpty(),
                ),
            ),
        )
    }

    /**
     * Searches threads with the current keyword trimmed, using "" when there is none.
     */
    private fun onSearchBbsClick(view: View) {
        viewModel.searchThreads(viewModel.getSearchKeyWord().orEmpty().trim())
    }

    /**
     * Same keyword handling as onSearchBbsClick, but it searches pinned items.
     */
    private fun onSearchCommentClick(view: View) {
        viewModel.searchPinned(viewModel.getSearchKeyWord().orEmpty().trim())
    }

    companion object {

        /**
         * Each factory inflates one row layout without attaching it (false), because the list
         * attaches rows itself. viewType is ignored, so each adapter has a single row type.
         */
        private object ThreadItemBindingFactory : Function2<ViewGroup, Int, ItemSearchLocalBinding> {
            override fun invoke(parent: ViewGroup, viewType: Int): ItemSearchLocalBinding {
                val inflater = LayoutInflater.from(parent.context)
                return ItemSearchLocalBinding.inflate(inflater, parent, false)
            }
        }

        private object ArtistCommentBindingFactory : Function2<ViewGroup, Int, ItemSearchArtistBinding> {
            override fun invoke(parent: ViewGroup, viewType: Int): ItemSearchArtistBinding {
                val inflater = LayoutInflater.from(parent.context)
                return ItemSearchArtistBinding.inflate(inflater, parent, false)
            }
        }

        private object SearchItemBindingFactory : Function2<ViewGroup, Int, ItemSearchMsgBinding> {
            override fun invoke(parent: ViewGroup, viewType: Int): ItemSearchMsgBinding {
                val inflater = LayoutInflater.from(parent.context)
                return ItemSearchMsgBinding.inflate(inflater, parent, false)
            }
        }

        private object PinnableThreadBindingFactory : Function2<ViewGroup, Int, ItemSearchTopicBinding> {
            override fun invoke(parent: ViewGroup, viewType: Int): ItemSearchTopicBinding {
                val inflater = LayoutInflater.from(parent.context)
                return ItemSearchTopicBinding.inflate(inflater, parent, false)
            }
        }

    }
}
