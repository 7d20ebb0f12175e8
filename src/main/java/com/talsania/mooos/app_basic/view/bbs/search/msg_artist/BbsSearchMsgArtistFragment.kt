/*
 * Shows the artist comment search results for the keyword in BbsSearchArgs and opens a thread's
 * message screen when a result is clicked. The view model is created in onCreate and added as a
 * lifecycle observer. onViewCreated binds it, builds the list adapter and attaches the scroll
 * listener that asks for further pages. onStart sets the search title and toolbar, hides the
 * bottom navigation and subscribes to the view model's relays; onStop undoes the title, toolbar
 * and navigation changes.
 */
package com.talsania.mooos.app_basic.view.bbs.search.msg_artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.args.BbsSearchArgs
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CommentArtist
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.ArtistItemBinding
import app.binding.FragmentSearchMsgArtistBinding

class BbsSearchMsgArtistFragment : BaseToolbarFragment() {
    private val binding by ViewBindings.dataBinding<FragmentSearchMsgArtistBinding>(this)

    override var headerImageResource: Int? = null
    override var customBackgroundImage: Int? = R.mipmap.bg_small_b

    /**
     * Assigned in onCreate, before onViewCreated binds it; reading it any earlier throws because
     * it is lateinit.
     */
    override lateinit var viewModel: SearchArtistCommentViewModel

    private val args by navArgs<BbsSearchArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SearchArtistCommentViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_msg_artist, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A null keyword gives an empty title.
        showTitleSearch(args.keyword ?: "")
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        customShowToolBar()
        disposedBySelf(viewModel.clickRelay.subscribe {
            navigateToThread(it)
        })
        disposedBySelf(viewModel.completionRelay.subscribe {
            // Redraws the whole list on each completion signal instead of going through the diff
            // callback.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onStop() {
        super.onStop()
        hideTitleSearch()
        hideCustomToolBar()
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAdapter(viewModel)
        adapter = createAdapter()
        binding.recyclerView.setAdapter(adapter)
        setupPagination()
    }


    private fun navigateToThread(item: CommentArtist) {
        // A result without a threadId has nowhere to go, so the click is ignored.
        val threadId = item.threadId ?: return
        // Passes only the thread id, title, ownership flag and the comment's id as targetId; a
        // null onYourThread becomes false.
        val action = BbsSearchMsgArtistDirections.actionToBbsMessage(
            bbsThreadId = threadId,
            bbsTitle = item.threadTitle,
            onYourThread = item.onYourThread == true,
            targetId = item.id.toString()
        )
        findNavController().navigate(action)

    }

    /**
     * Built in onViewCreated for each new view, because viewLifecycleOwner throws before the view
     * exists and changes when the view is recreated.
     */
    private lateinit var adapter: ItemListAdapter

    private fun createAdapter() =
        ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            MessageViewHolderFactory,
            SearchArtistCommentViewModel.CommentArtistItem.diffCallback()
        )

    /**
     * Every view type inflates the same ArtistItemBinding, since createBinding ignores viewType.
     */
    private object MessageViewHolderFactory : (ViewGroup, Int) -> ArtistItemBinding {

        override fun invoke(parent: ViewGroup, viewType: Int) =
            createBinding(parent, viewType)

        private fun createBinding(parent: ViewGroup, viewType: Int): ArtistItemBinding {
            return ArtistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    // Loads the next page once the last item is reached and more items are available.
    private fun setupPagination() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Null when the layout manager is not a LinearLayoutManager, which skips paging.
                val lastVisible =
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                val lastItem = adapter.itemCount - 1
                // Example: with 20 items, paging is requested only while position 19 is the last
                // visible one. An empty list gives lastItem -1, equal to NO_POSITION, and the
                // NO_POSITION check stops that case. The check runs on every scroll event while
                // the last item stays visible, so repeated requests can reach the view model.
                if (lastVisible != null && lastVisible == lastItem && lastVisible != RecyclerView.NO_POSITION) {
                    // A null hasMoreItems counts as no more items.
                    if (viewModel.hasMoreItems == true) {
                        viewModel.fetchComments(true)
                    }
                }
            }
        })
    }
}
