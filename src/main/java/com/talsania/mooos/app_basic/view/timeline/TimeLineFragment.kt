/*
 * Runs the timeline screen: a ViewPager2 fed by TimelinePagerAdapter, with tabs from
 * TabLayoutMediator, and this fragment as the movie and photo click listener that returns to the
 * first page and scrolls to the chosen post. Notification data in the fragment arguments decides
 * the start state. A new-post notification sets an anchor id. A comment notification fetches a
 * post. Posts emitted by postRefreshSubject open a CommentBottomSheet, and dialogMessageList stops
 * a second sheet from stacking. Cached images are deleted on detach.
 */
package com.talsania.mooos.app_basic.view.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Movie
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.entity.Photo
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentBottomSheet
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentTimelineBinding

import viewbinding.dataBinding

import ids.DrawableIds
import ids.LayoutIds
import app.ids.ResourceIds
import ids.ResourceIdsBlockC

import app.timeline.MovieAndPhotoClickListener
import app.timeline.TimeLineFragmentArgs
import app.timeline.TimelinePagerAdapter

import androidx.core.content.ContextCompat

import java.io.File

class TimeLineFragment : BaseToolbarFragment(), MovieAndPhotoClickListener {
    private val binding: FragmentTimelineBinding by dataBinding()
    private val navArgs by navArgs<TimeLineFragmentArgs>()
    override val headerImageResource: Int = ResourceIds.timelineHeader
    private lateinit var timeLinePagerAdapter: TimelinePagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override lateinit var viewModel: TimelineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and registered as a lifecycle observer, so it
        // receives the fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(TimelineViewModel::class.java)
        lifecycle.addObserver(viewModel)

        // Get postId from navigation arguments
        val postId = navArgs.idPostTimeline
        // A missing or non-numeric id gives null instead of throwing, for example "12" becomes 12
        // and "abc" becomes null.
        viewModel.pendingPostId = postId?.toIntOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentTimeline, container, false)
    }

    override fun onDetach() {
        // Runs on every detach, so images cached under the images directory never outlive the
        // fragment's attachment.
        deleteImageCache()
        super.onDetach()
    }

    override fun onLoading(isLoading: Boolean) {
        super.onLoading(isLoading)
    }

    override fun onResume() {
        super.onResume()
        customShowToolBar()
    }

    override fun onStart() {
        super.onStart()
        customShowToolBar()
        // The button is set up again on each start. The drawable lookup uses !!, so a missing icon
        // throws, and the tint is null when there is no context.
        setRightToolbarButton(
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.toolbarActionIcon
            )!!,
            tintColor = context?.let { AppDisplayConfig.FeatureFlags.getBackgroundColor(it) }
        ) {
            findNavController()
                .navigate(TimeLineNavigation.createAction())
        }
        setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_info))
        (activity as? MainActivity)?.setBackButtonVisible(false)
        // Each post the view model emits goes to showPostDetail, which opens a sheet only while
        // notification arguments are still present.
        viewModel.run {
            postRefreshSubject
                .subscribe {
                    showPostDetail(it)
                }.disposedBySelf()
        }
    }

    override fun onStop() {
        super.onStop()
        hideCustomToolBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the view model
        binding.setTimeline(viewModel)

        setupPager()

        // Handle notification arguments
        handleNotificationArguments()
        customShowToolBar()
    }

    private fun handleNotificationArguments() {
        arguments?.let { bundle ->
            val notificationType =
                NotificationType.getNotificationTypeByString(bundle.getString("notification_type"))

            // Only the new-post and comment notification types act here; any other type, including
            // an unknown one, does nothing.
            when (notificationType) {
                NotificationType.NEW_TIMELINE_POST -> {
                    // Handle new timeline post notification
                    val targetId = bundle.getString("target_id")
                    // The target id becomes the anchor post; a non-numeric id clears it to null.
                    viewModel.anchorPostId = targetId?.toIntOrNull()
                }

                NotificationType.LIKED_TIMELINE_POST_COMMENT, NotificationType.REPLIED_ON_TIMELINE_COMMENT -> {
                    // Handle comment replied/liked notification
                    val sourceId = bundle.getString("source_id")
                    // The post is fetched by source id; a missing or non-numeric id skips the
                    // fetch.
                    sourceId?.let {
                        it.toIntOrNull()?.let { integer ->
                            viewModel.fetchPost(integer)
                        }
                    }
                }
                else -> return@let
            }
        }
    }

    private fun showPostDetail(timelinePost: Timeline.TimelinePost) {
        arguments?.let { bundle ->
            val notificationType = bundle.getString("notification_type") ?: return
            val targetId = bundle.getString("target_id") ?: return
            showPostDetailDialog(
                timelinePost,
                notificationType,
                targetId,
                bundle.getString("parent_comment_id")
            )
            // Removing the type makes later emissions stop at the check above, so a notification
            // opens its sheet at most once.
            bundle.remove("notification_type")
        }
    }

    private fun resetPagerPosition() {
        // Reset pager position
        binding.viewPager.setCurrentItem(0)
    }

    private fun setupTabs() {
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            bindTabTitle(
                tab,
                position
            )
        }
        // Attaching fills the tab layout with one tab per adapter page, and bindTabTitle supplies
        // each title.
        tabLayoutMediator?.attach()
    }

    private fun setupPager() {

        timeLinePagerAdapter = TimelinePagerAdapter(
            this,
            this
        )

        val viewPager = binding.viewPager
        viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = timeLinePagerAdapter
            isSaveEnabled = true
            // Keeps up to two pages on each side of the current one alive. Swiping is disabled, so
            // pages change only through tabs or setCurrentItem.
            offscreenPageLimit = 2
            isUserInputEnabled = false
        }

        // Tabs are set up after the adapter is assigned, because TabLayoutMediator.attach needs
        // the pager to have an adapter.
        setupTabs()
    }

    private fun showPostDetailDialog(
        timeline: Timeline.TimelinePost,
        notificationType: String,
        targetId: String,
        parentCommentId: String?
    ) {
        // The class name works as an open-sheet marker; while it is in the list, further requests
        // are ignored.
        if (dialogMessageList.contains(CommentBottomSheet::class.java.name)) return
        val commentSheet = CommentBottomSheet().apply {
            arguments = bundleOf(
                "comment" to timeline,
                "notification_type" to notificationType,
                "target_id" to targetId,
                "parent_comment_id" to parentCommentId
            )
        }

        // The marker is added before show, so a repeat call made before the sheet closes returns
        // early.
        dialogMessageList.add(CommentBottomSheet::class.java.name)
        commentSheet.listener = (
            PostDetailCloseListener(dialogMessageList, this)
        )
        commentSheet.show(childFragmentManager, null)
    }

    /**
     * Clears the open-sheet marker when the comment sheet reports back and reloads timeline data
     * after a positive result.
     */
    class PostDetailCloseListener(
        private val list: ArrayList<String>,
        private val fragment: TimeLineFragment
    ) : CommentBottomSheet.CommentSheetListener {
        override fun onResult(result: Boolean?) {
            list.remove(CommentBottomSheet::class.java.name)
            // A null or false result only clears the marker.
            if (result == true) {
                val vm = fragment.viewModel
                // An empty timeline gets a full load of posts, movies and photos; otherwise the
                // existing lists are refreshed.
                if (vm.timelineItems.isEmpty()){
                    vm.loadTimelinePosts()
                    vm.loadMovies(isReload = true)
                    vm.loadPhotos(isReload = true)
                }else{
                    vm.refreshAllLists()
                }
            }
        }
    }

    override fun onMovieClicked(movie: Movie) {
        resetPagerPosition()
        viewModel.scrollToPost(movie.id)
    }

    override fun onPhotoClicked(photo: Photo) {
        resetPagerPosition()
        viewModel.scrollToPost(photo.id)
    }

    override val customBackgroundImage: Int?
        get() {
        return AppDisplayConfig.FeatureFlags.getBackgroundImage()
    }

    override val showBackgroundImage: Boolean
        get() {
        return AppDisplayConfig.FeatureFlags.isBackgroundImageVisible()
    }

    fun deleteImageCache() {
        val imgDir = File(context?.cacheDir, "images")
        if (imgDir.exists() && imgDir.isDirectory) {
            // Only direct children are deleted and failures are ignored; a null listing deletes
            // nothing.
            imgDir.listFiles()?.forEach { it.delete() }
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The string array needs one entry per adapter page, because position indexes it directly.
        tab.text = resources.getStringArray(ResourceIdsBlockC.timelineTabTitles)[position]
    }
}
