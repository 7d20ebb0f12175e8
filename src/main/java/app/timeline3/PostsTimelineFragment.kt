package app.timeline3

import viewbinding.viewBinding
import app.dialog2.ImageDialog
import app.dialog2.MessageDialog
import app.model.ThemeHelper
import app.timeline.TimelineViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.entity.TimelineCategory
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.MainViewModel
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentBottomSheetFragment
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.control.TextViewSecondary500
import app.binding.FragmentPostsTimeLineBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemDetailBinding2
import app.databinding.ProductDetailBinding

/**
 * Shows timeline posts by category in a view pager.
 *
 * The first category is shown as the title, the other categories as tabs.
 */
class PostsTimelineFragment : BaseFragment(), TimelineDeeplinkListener {
    /**
     * Under the "ayu" theme the background is the transparent system color; otherwise it is the
     * background image resource from the display configuration.
     */
    override val customBackgroundImage: Int?
        get() {
        return if ("ayu" == ThemeHelper.getTheme()) android.R.color.transparent else AppDisplayConfig.fonts.getBackgroundImageRes()
    }

    override val headerImageResource: Int?
        get() {
        return headerImageRes
    }

    override val showBackgroundImage: Boolean
        get() {
        return AppDisplayConfig.fonts.isBackgroundImageShown()
    }
    /**
     * Resolved once when the fragment is constructed and returned unchanged by
     * headerImageResource.
     */
    private val headerImageRes: Int = app.resources.AppResources.ResourceIds10.headerImage

    private val binding: FragmentPostsTimeLineBinding by viewBinding()
    /**
     * Assigned in onViewCreated, so bindCategories, which calls setCategories on it, must not run
     * before the view is created.
     */
    private lateinit var postCategoryPagerAdapter: TimelineCategoryAdapter
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreate from the parent fragment's ViewModel store, so every member that reads
     * it runs after onCreate.
     */
    override lateinit var viewModel: TimelineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use the parent fragment's ViewModel
        val parentFragment = requireParentFragment()
        // Scoping the ViewModel to the parent fragment means this fragment and its parent share
        // one TimelineViewModel with the same categories, posts and subjects;
        // requireParentFragment throws if the fragment is not nested in another fragment.
        viewModel = ViewModelProvider(parentFragment)[TimelineViewModel::class.java]
        // Categories are requested only when the shared ViewModel has none, so a recreated
        // fragment reuses the list already loaded.
        viewModel.loadCategoriesIfEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            app.resources.AppResources.ResourceIds0D.fragmentPostsTimeLine,
            container,
            false
        )
    }

    override fun onLoading(loading: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // An event with no category id sends the pager back to page 0, the first category shown as
        // the title.
        viewModel.photoPostsFlow.subscribe {
            if (it.getCategoryIdOfEvent() == null) {
                binding.viewPager.currentItem = 0
            }
        }.disposedBySelf()
        // Each movie detail event opens the confirm dialog; showConfirmDialog itself skips the
        // call while that dialog is already listed as open.
        viewModel.movieDetailSubject.subscribe {
            showConfirmDialog()
        }.disposedBySelf()
        viewModel.detailOpenSubject.subscribe {
            showPostDetail(it)
        }.disposedBySelf()
        viewModel.scrollSubject.subscribe {}.disposedBySelf()
        viewModel.photoDetailSubject.subscribe {
            showDeletePostDialog(it)
        }.disposedBySelf()
        // An empty string is ignored, so no player activity starts without a video.
        viewModel.videoSubject.subscribe {
            if (it.isNotEmpty()) {
                PlayVideoActivity.startActivity(requireActivity(), it)
            }
        }.disposedBySelf()

        // Here the value goes to the third argument, with null for the second, unlike
        // videoSubject, which passes only one value.
        viewModel.youtubeIdSubject.subscribe {
            PlayVideoActivity.startActivity(
                requireActivity(), null, it
            )
        }.disposedBySelf()

        // The emitted list is cast to ArrayList for the preview activity, which opens at the first
        // image, index 0.
        viewModel.imagesSubject.subscribe {
            PreviewImageActivity.startWithImages(
                requireContext(),
                it as ArrayList<Timeline.TimelinePost.TimelinePostImage>,
                0
            )
        }.disposedBySelf()

        // Updates the like icon, count text and count visibility on whichever detail binding the
        // ViewModel currently holds. ItemDetailBinding, ItemDetailBinding2 and
        // ProductDetailBinding are tried in that order, and the first matching type returns from
        // the subscriber so the later casts are skipped. If the binding is none of these types,
        // nothing changes.
        viewModel.postLikeSubject.subscribe {
            (viewModel.getAnketBinding() as? ItemDetailBinding)?.let { binding ->
                binding.imageRight.setImageResource(
                    if (it.getLiked() == true) {
                        app.resources.AppResources.ColorIds.icLiked
                    } else {
                        app.resources.AppResources.ColorIds.icUnliked
                    }
                )
                // The count is converted with toString, so a count of 12 shows as "12"; it is
                // hidden when isShowLikeCount is false.
                binding.tvLikeCount.text = it.getLikesCount().toString()
                binding.tvLikeCount.visibility =
                    if (it.isShowLikeCount) View.VISIBLE else View.GONE
                return@subscribe
            }
            (viewModel.getAnketBinding() as? ItemDetailBinding2)?.let { binding ->
                binding.imageLike.setImageResource(
                    if (it.getLiked() == true) {
                        app.resources.AppResources.ColorIds.icLiked
                    } else {
                        app.resources.AppResources.ColorIds.icUnliked
                    }
                )
                binding.tvLikeCount.text = it.likesCount.toString()
                binding.tvLikeCount.visibility =
                    if (it.isShowLikeCount) View.VISIBLE else View.GONE
                return@subscribe
            }
            (viewModel.getAnketBinding() as? ProductDetailBinding)?.let { binding ->
                binding.thumbnailImage.setImageResource(
                    if (it.getLiked() == true) {
                        app.resources.AppResources.ColorIds.icLiked
                    } else {
                        app.resources.AppResources.ColorIds.icUnliked
                    }
                )
                // This is the last branch, so no early return is needed after it.
                binding.tvLikeCount.text = it.likesCount.toString()
                binding.tvLikeCount.visibility =
                    if (it.isShowLikeCount) View.VISIBLE else View.GONE
            }
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy of the delegated binding lets the listeners below capture the binding
        // object directly.
        val binding = this.binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's data binding reads from the shared TimelineViewModel as its adapterModel,
        // and lifecycleOwner lets bound LiveData update while the view lifecycle is active.
        binding.adapterModel = viewModel

        postCategoryPagerAdapter = TimelineCategoryAdapter(this)
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = postCategoryPagerAdapter
            isUserInputEnabled = true
            // Up to five pages on each side of the current one are kept alive, so switching nearby
            // categories does not recreate their pages.
            offscreenPageLimit = 5

            // Synchronize with TabLayout
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getOrNull drops positions with no matching category, for example a page
                    // change before the categories arrive, so neither the category id nor the tabs
                    // change then.
                    val category = viewModel.getCategories().getOrNull(position) ?: return
                    viewModel.setCategoryId(category.id)
                    syncTabWithPosition(position)
                }
            })
        }

        // Always go to first tab on click
        binding.titleText.setOnClickListener {
            // Page 0 always holds the first category, which is shown in the title rather than as a
            // tab.
            binding.viewPager.setCurrentItem(0, true)
        }

        // Move the pager to the category of the selected tab
        binding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                // Tabs start with the second category, so tab index 0 maps to pager page 1, tab 2
                // to page 3, and so on.
                val targetPosition = tab.position + 1
                binding.viewPager.setCurrentItem(targetPosition, true)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
        })

        // Bind categories to UI
        if (viewModel.getCategories().isNotEmpty()) {
            bindCategories(viewModel.getCategories())
        }

        // Observe category updates
        viewModel.getCategoriesSubject().observe(viewLifecycleOwner) { categories: List<TimelineCategory> ->
            // Update UI when category list is received
            bindCategories(categories)
        }

        // Refresh when a result is posted back to this destination
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("back_timeLine")
                .observe(viewLifecycleOwner) {
                    // The key is removed before acting so a value posted back is handled once and
                    // not replayed when the view is recreated.
                    savedStateHandle.remove<Boolean>("back_timeLine")

                    if (it) {
                        // Only a true result refreshes the posts; false is consumed without a
                        // refresh.
                        viewModel.refreshPosts()
                    }
                }
        }

        // Child fragments report an edited post under "post_update_result"; a bundle without a
        // post under "key_back_update_post" is ignored.
        childFragmentManager.setFragmentResultListener(
            "post_update_result",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelable<Timeline.TimelinePost>("key_back_update_post")?.let {
                viewModel.updatePost(it)
            }
        }
    }

    private fun bindCategories(categoryList: List<TimelineCategory>) {
        // An empty list leaves the pager, title and tabs as they were.
        if (categoryList.isEmpty()) return

        // Bind categories to pager
        postCategoryPagerAdapter.setCategories(categoryList)

        // The first category becomes the title and the rest become tabs: for [A, B, C] the title
        // shows A and the tabs show B and C, at pager pages 1 and 2.
        val postCategories = categoryList.drop(1)

        // Show the tabs only when there are categories besides the first one
        binding.layoutCategoryTabs.visibility = if (postCategories.isNotEmpty()) View.VISIBLE else View.GONE

        // Always show title (even for 1 category)
        binding.titleText.apply {
            // A null name shows as an empty title.
            text = truncateCategoryName(categoryList.getOrNull(0)?.name)
            visibility = View.VISIBLE
        }

        populateCategoryTabs(postCategories)

        // Restore the selected category position
        val id = viewModel.getTopPostId()

        if (id != null) {
            // The top post id is converted with toInt and matched against category ids; if no
            // category matches, the pager stays on its current page.
            val index = categoryList.indexOfFirst { it.id == id.toInt() }
            if (index >= 0) {
                // Jumps without animation so the restored category shows without scrolling through
                // the pages between.
                binding.viewPager.setCurrentItem(index, false)
            }
        }
        // Runs even when nothing was restored, so the title and tab selection match the page shown
        // after the tabs are rebuilt.
        syncTabWithPosition(binding.viewPager.currentItem)
    }

    /**
     * Used only under the "ayu" theme; it removes the tab view's default minimum size and padding,
     * applies the tab background, and makes each tab wrap its content with tabSpacing after it.
     */
    private fun styleTab(tab: TabLayout.Tab) {
        val tabView = tab.view
        
        with(tabView) {
            // Reset size and padding
            minimumWidth = 0
            minimumHeight = 0
            setPadding(0, 0, 0, 0)

            setBackgroundResource(app.resources.AppResources.ColorIds.tabBackground)

            // Reuses the tab view's LinearLayout params when it has them and otherwise creates
            // WRAP_CONTENT params, then overwrites width, height, gravity and end margin.
            layoutParams = (layoutParams as? LinearLayout.LayoutParams
                ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )).apply {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = resources.getDimensionPixelSize(app.resources.AppResources.DimenIds.tabSpacing)
            }
        }
    }

    /**
     * Create [TextViewSecondary500] used as the custom tab view in the ayu theme
     */
    private fun createTabTextView(categoryName: String): TextViewSecondary500 {
        // The label keeps to one line, ending in an ellipsis when the tab is too narrow, and has
        // no font padding or minimum size, so the tab's size comes from the padding set below.
        return TextViewSecondary500(requireContext()).apply {
            text = categoryName
            gravity = Gravity.CENTER
            includeFontPadding = false
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            minimumWidth = 0
            minimumHeight = 0
            isSecondary = true

            setTextColor(
                androidx.core.content.ContextCompat.getColorStateList(
                    context,
                    app.resources.AppResources.StringIds.tabTextColor
                )
            )

            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            setTextSize(
                android.util.TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(app.resources.AppResources.DimenIds.tabTextSize)
            )

            // The top padding uses the tabSpacing dimension, and the two sides share
            // tabHorizontalPadding.
            setPadding(
                resources.getDimensionPixelSize(app.resources.AppResources.DimenIds.tabHorizontalPadding),
                resources.getDimensionPixelSize(app.resources.AppResources.DimenIds.tabSpacing),
                resources.getDimensionPixelSize(app.resources.AppResources.DimenIds.tabHorizontalPadding),
                resources.getDimensionPixelSize(app.resources.AppResources.DimenIds.tabBottomPadding)
            )

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Set single-line constraints for TextView inside the tab view
     */
    private fun setTabTextSingleLine(tab: TabLayout.Tab) {
        // Only a tab view that is a ViewGroup is changed; every direct TextView child is limited
        // to one line with an end ellipsis.
        val tabView = tab.view as? ViewGroup ?: return
        for (i in 0 until tabView.childCount) {
            (tabView.getChildAt(i) as? TextView)?.apply {
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    private fun populateCategoryTabs(categories: List<TimelineCategory>) {
        val tabLayout = binding.tabLayout
        // All tabs are removed first, so each call rebuilds the tab row from the given list.
        tabLayout.removeAllTabs()

        categories.forEach { category ->
            val tab = tabLayout.newTab()
            // Tab labels are cut to 30 characters like the title.
            val tabName = truncateCategoryName(category.name)
            
            if ("ayu" == ThemeHelper.getTheme()) {
                // AYU theme: Use TextViewSecondary500 as custom view with proper styling
                tab.customView = createTabTextView(tabName)
            } else {
                // Other themes: Use default styling
                tab.text = tabName
                setTabTextSingleLine(tab)
            }

            // The tab is added unselected; which tab is selected is left to syncTabWithPosition,
            // based on the current pager page.
            tabLayout.addTab(tab, false)

            if ("ayu" == ThemeHelper.getTheme()) {
                // Styling runs after addTab, so the layout params set here replace the ones the
                // TabLayout gives the tab view when it is added.
                styleTab(tab)
            }
        }
    }

    private fun showConfirmDialog() {
        // dialogMessageList records which dialogs are open, keyed here by the dialog title, so a
        // second event while this dialog shows opens no duplicate.
        if (
            dialogMessageList?.contains(getString(app.resources.AppResources.StringIds2.confirmDialogTitle))
                    == true
        ) {
            return
        }
        MessageDialog(requireContext(), app.resources.AppResources.AppStyles.dialogTheme).apply {
            update(
                getString(app.resources.AppResources.StringIds2.confirmDialogTitle),
                getString(app.resources.AppResources.StringIds2.confirmDialogMessage)
            )
            // The title is recorded when the dialog is shown and removed when it is dismissed, so
            // the guard above clears once the dialog closes.
            setOnShowListener {
                dialogMessageList.add(getString(app.resources.AppResources.StringIds2.confirmDialogTitle))
            }

            setOnDismissListener {
                dialogMessageList.remove(getString(app.resources.AppResources.StringIds2.confirmDialogTitle))
                // Closing the dialog also leaves this screen by popping the navigation back stack.
                findNavController().popBackStack()
            }
        }.show()
    }

    private fun showPostDetail(post: Timeline.TimelinePost) {
        // The class name marks the comment sheet as open, so only one comment sheet shows at a
        // time.
        if (dialogMessageList.contains(CommentBottomSheetFragment::class.java.name)) return

        // Uses the ViewModel's copy of the post with this id when it has one, otherwise the post
        // from the event.
        val postVal = viewModel.movieVoteList(post.getId()) ?: post

        val bottomSheet = CommentBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("comment", postVal)
            }
        }

        // The marker is added before show, so another detail event that arrives before the sheet
        // appears is ignored; onResult removes it.
        dialogMessageList.add(CommentBottomSheetFragment::class.java.name)
        bottomSheet.stateListener = object : CommentBottomSheetFragment.OnStateChangeListener {
            override fun onResult(result: Boolean?) {
                dialogMessageList.remove(CommentBottomSheetFragment::class.java.name)
                if (result == true) {
                    // Posts are reloaded only when the sheet reports true; false or null only
                    // clears the open marker.
                    viewModel.refreshPosts()
                }
            }
        }
        bottomSheet.show(childFragmentManager, null)
    }

    private fun showDeletePostDialog(post: Timeline.TimelinePost) {
        // The labels are passed as cancel then delete, and the listener matches that order:
        // primary only dismisses, secondary deletes the post and then dismisses.
        val dialog = ImageDialog(requireContext(), app.resources.AppResources.AppStyles.dialogTheme)
        dialog.update(
            getString(app.resources.AppResources.StringIds2.deletePostMessage),
            !AppDisplayConfig.fonts.isCustomFontEnabled(),
            getString(app.resources.AppResources.StringIds2.cancel),
            getString(app.resources.AppResources.StringIds2.delete),
            object : ImageDialog.ImageDialogListener {
                override fun onPrimaryClicked() {
                    dialog.dismiss()
                }

                override fun onSecondaryClicked() {
                    viewModel.deletePost(post)
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /**
     * Sync the title and tab selection with the pager [position].
     * Position 0 is the title, and the tab categories start from 1.
     */
    private fun syncTabWithPosition(position: Int) {
        // Page 0 marks the title as selected; any other page deselects it and selects tab position
        // minus one, so page 3 selects tab 2.
        binding.titleText.isSelected = position == 0
        val categoryIndex = position - 1

        with(binding.tabLayout) {
            if (categoryIndex >= 0) {
                getTabAt(categoryIndex)?.let {
                    // The tab is selected only when it is not already, so a tab chosen by the user
                    // does not trigger a second selection.
                    if (!it.isSelected) {
                        selectTab(it)
                    }
                }

                // Posted to the tab layout's message queue so the indicator and scroll are set
                // after pending layout, with no partial offset.
                post { setScrollPosition(categoryIndex, 0f, true) }
            } else {
                // On page 0 no tab is selected; the loop also clears each tab view's selected flag
                // directly.
                selectTab(null)

                // Clear the selected state of every tab view
                for (i in 0 until tabCount) {
                    getTabAt(i)?.view?.isSelected = false
                }
            }
        }
    }

    /**
     * Truncate category name to 30 characters and append "..." if it exceeds the limit
     */
    private fun truncateCategoryName(categoryName: String?): String {
        // A null name becomes an empty string. A 35-character name is cut to its first 30
        // characters plus "...", 33 in all, while a name of exactly 30 characters is kept whole.
        val name = categoryName ?: ""
        return if (name.length > 30) {
            name.take(30) + "..."
        } else {
            name
        }
    }

    override fun handleDeeplink(deeplinkAction: DeeplinkAction) {
        // Timeline-related actions switch the main screen to the timeline tab, and notice actions
        // switch to the notice tab. Both then post the action to the activity-scoped MainViewModel
        // for handling; any other action is ignored here.
        when (deeplinkAction) {
            is DeeplinkAction.FormEvent,
            is DeeplinkAction.ArchiveShop,
            is DeeplinkAction.VideoShop,
            is DeeplinkAction.EcShopify,
            is DeeplinkAction.ScratchEvent,
            is DeeplinkAction.Timeline,
            is DeeplinkAction.Live -> {
                (parentActivity as MainActivity?)?.selectTabById(app.resources.AppResources.ResourceIds.navTimeline)
                activityViewModel.postDeeplink(deeplinkAction)
            }
            is DeeplinkAction.Notice -> {
                (parentActivity as MainActivity?)?.selectTabById(app.resources.AppResources.ResourceIds.navNotice)
                activityViewModel.postDeeplink(deeplinkAction)
            }
            else -> { }
        }
    }

    companion object
}
