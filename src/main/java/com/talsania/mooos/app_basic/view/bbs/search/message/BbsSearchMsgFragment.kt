/*
 * Shows the comments that matched a search inside one thread and opens a chosen comment's thread.
 * onCreate creates the view model and hands it the thread from the navigation arguments, and
 * onViewCreated binds the layout and builds the list adapter and scroll pager. onStart sets up the
 * search toolbar and subscribes to the view model's click and loaded events, and onStop undoes the
 * toolbar and navigation bar changes. The view model fills the list; the fragment refreshes the
 * adapter when the loaded event fires and asks for more pages on scroll.
 */
package com.talsania.mooos.app_basic.view.bbs.search.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.ItemSearchCommentBinding
import app.binding.SearchMessageBinding
import viewbinding.binding as bind
import app.binding.list.ItemListAdapter
import navargs.ThreadArgs
import res.Drawables
import res.Layouts

class BbsSearchMsgFragment : BaseToolbarFragment() {
    override lateinit var viewModel: BbsSearchMessageViewModel
    private val binding by bind<SearchMessageBinding>()
    private val sharedViewModel: ThreadArgs by navArgs()
    /**
     * This is built again for each new view because it reads viewLifecycleOwner, which exists only
     * once the view is created. It is created in onViewCreated.
     */
    private lateinit var adapter: ItemListAdapter

    private fun createAdapter() =
        ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> ItemSearchCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            BbsSearchMessageViewModel.CommentItem.getDiffCallback(),
        )
    override val headerImageResource: Int?
        get() = null
    override val customBackgroundImage: Int?
        get() = Drawables.searchBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes; it also observes the fragment's own lifecycle, not the view's.
        viewModel = ViewModelProvider(this).get(BbsSearchMessageViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // A missing thread argument leaves the view model's thread unchanged.
        sharedViewModel.thread?.let { thread -> viewModel.thread = thread }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? = inflater.inflate(Layouts.search_message, container, false)

    override fun onStart() {
        super.onStart()
        showTitleSearch(sharedViewModel.thread?.title ?: "")
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }
        customShowToolBar()
        viewModel.run {
            // Comments without a threadId are ignored. The target id is the comment id as text, a
            // null onYourThread counts as false, and the original search word is passed on as
            // keySearch.
            disposedBySelf(clickSubject.subscribe { item ->
                item.threadId?.let { threadId: Int ->
                    findNavController().navigate(
                        BbsSearchMsgDirections
                            .actionBbsToBbsMessage(
                                bbsThreadId = threadId,
                                bbsTitle = item.threadTitle,
                                targetId = item.id.toString(),
                                onYourThread = item.onYourThread == true,
                                keySearch =  sharedViewModel.thread?.keyWork
                            )
                    )
                }
            })
            // onViewCreated runs before onStart, so the lateinit adapter is already set here.
            disposedBySelf(loadedSubject.subscribe { adapter.notifyDataSetChanged() })
        }
    }

    /**
     * Reverses what onStart changed (title, toolbar and bottom navigation) and also hides the
     * search keyboard.
     */
    override fun onStop() {
        super.onStop()
        hideTitleSearch()
        hideCustomToolBar()
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(true)
        }
        isShowKeyboardEditSearchBbs(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = createAdapter()
        binding.recyclerView.adapter = adapter
        setupPagination()
    }

    // Loads the next page once the last item becomes visible
    private fun setupPagination() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager
                val lastVisibleItemPosition: Int? =
                    (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // Index of the last row: with 20 items this is 19, and loading starts when
                // position 19 is the last visible one and hasMoreItems is true; a null
                // hasMoreItems counts as no more. With an empty list it is -1, which equals
                // NO_POSITION, so nothing loads.
                val totalItemCount = adapter.itemCount - 1
                if (lastVisibleItemPosition == totalItemCount && lastVisibleItemPosition != RecyclerView.NO_POSITION && viewModel.hasMoreItems == true) {
                    viewModel.loadComments(true)
                }
            }
        })
    }
}
