package app.timeline

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.timeline.fragment.TimelinePostsFragment
import timeline.photo.PhotoTimelineFragment
import app.timeline2.MovieTimelineFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment

/**
 * Pager adapter for the timeline tabs: posts, photos and, unless hidden, movies.
 */
class TimelinePagerAdapter(fragment: Fragment, timelineListener: MovieAndPhotoClickListener) : FragmentStateAdapter(fragment) {


    /**
     * Each list holds how to build its pages, so createFragment makes a fresh fragment each time.
     */
    private val pages : List<() -> BaseFragment>
    private val pagesWithoutMovie : List<() -> BaseFragment>

    // Both page sets are set up front; the flag is checked each time a page is requested
    init {
        pages = listOf({ TimelinePostsFragment() }, { PhotoTimelineFragment.newInstance(timelineListener) }, { MovieTimelineFragment.create(timelineListener) })
        pagesWithoutMovie = listOf({ TimelinePostsFragment() }, { PhotoTimelineFragment.newInstance(timelineListener) })
    }
    /**
     * Must agree with the list createFragment picks, or a position past that list's end throws.
     */
    override fun getItemCount(): Int = if(AppDisplayConfig.isMovieTabHidden) {
        2
    } else {
        3
    }


    override fun createFragment(position: Int): Fragment =
        (if(AppDisplayConfig.isMovieTabHidden) pagesWithoutMovie else pages)[position]()

}
