/*
 * Supplies pages for a fragment pager. It picks one of four prebuilt fragment lists from
 * ThemeHelper's current theme values and indexes that list by position. All fragment instances are
 * created once, with the adapter, and the same instance is returned on every createFragment call
 * for a position.
 */
package app.pager

import adapter.BaseFragmentAdapter
import androidx.fragment.app.Fragment
import app.mypage.fragment.CollectionGiftFragment
import app.mypage.fragment.CollectionGoodsFragment
import app.mypage.fragment.CollectionImageFragment
import app.mypage.fragment.CollectionMeetTicketFragment
import app.mypage.fragment.CollectionSoundFragment
import app.mypage.fragment.WallpaperTabFragment
import app.model.ThemeHelper
import app.tabs.GoodTabFragment
import app.tabs.ImageTabFragment
import app.tabs.TabContainerFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.mypage.CollectionMovieFragment
import com.talsania.mooos.core.base.BaseFragment
import video.VideoFragment

class FilteredPagerAdapter(
    fragment: Fragment,
    private val hasVideo: Boolean
) : BaseFragmentAdapter(fragment) {

    /**
     * Used when currentTheme is "sample": four pages, starting with the tab container.
     */
    private val mDefaultItemFragment: List<BaseFragment> = listOf(
        TabContainerFragment(),
        ImageTabFragment(),           // 1: Photos
        GoodTabFragment(),           // 2: Goods
        WallpaperTabFragment()        // 3: Wallpaper
    )

    /**
     * Used when darkTheme is "sample": eight pages, the container followed by the collection tabs
     * and wallpaper.
     */
    private val mAllTabFragments: List<BaseFragment> = listOf(
        TabContainerFragment(),
        CollectionMovieFragment(),              // 1: Movie
        CollectionGiftFragment(),               // 2: Gift
        CollectionImageFragment(),              // 3: Photo
        CollectionSoundFragment(),              // 4: Sound
        CollectionGoodsFragment(),              // 5: Goods
        CollectionMeetTicketFragment(),         // 6: Ticket
        WallpaperTabFragment()                  // 7: Wallpaper
    )

    /**
     * Used when lightTheme is "sample": seven pages, the collection tabs with no container at
     * index 0.
     */
    private val mDarkTabFragments: List<BaseFragment> = listOf(
        CollectionMovieFragment(),              // 0: Movie
        CollectionGiftFragment(),               // 1: Gift
        CollectionImageFragment(),              // 2: Photo
        CollectionSoundFragment(),              // 3: Sound
        CollectionGoodsFragment(),              // 4: Goods
        CollectionMeetTicketFragment(),         // 5: Ticket
        WallpaperTabFragment()                  // 6: Wallpaper
    )

    // Danh sách fragments đã lọc dựa vào hasVideo
    private val visibleItemFragment: List<BaseFragment>

    init {
        // Lọc danh sách fragments dựa vào hasVideo
        val fullList = listOf(
            VideoFragment(),           // 0: Video
            CollectionMovieFragment(), // 1: Movie
            CollectionGiftFragment(),  // 2: Gift
            CollectionImageFragment(), // 3: Photo
            CollectionSoundFragment(), // 4: Sound
            CollectionGoodsFragment(),  // 5: Goods
            CollectionMeetTicketFragment() // 6: Ticket
        )
        // Keeps VideoFragment only when hasVideo is true. That gives seven entries with video and
        // six without, and every later index shifts down by one, for example Movie moves from 1 to
        // 0.
        visibleItemFragment = fullList.filter { hasVideo || it !is VideoFragment }
    }

    override fun getItemCount(): Int {
        // The page count comes from AppDisplayConfig.Fonts.visibleTabCount(hasVideo), not from the size
        // of any list here.
        return AppDisplayConfig.Fonts.visibleTabCount(hasVideo)
    }

    override fun createFragment(position: Int): Fragment {
        // Checked in order: currentTheme, then darkTheme, then lightTheme. The first "sample"
        // match wins, and otherwise the hasVideo-filtered list is used.
        val selectedList = when {
            ThemeHelper.currentTheme() == "sample" -> mDefaultItemFragment
            ThemeHelper.darkTheme() == "sample" -> mAllTabFragments
            ThemeHelper.lightTheme() == "sample" -> mDarkTabFragments
            else -> visibleItemFragment
        }
        // Throws IndexOutOfBoundsException once position reaches the chosen list's size, for
        // example position 4 with the four-page default list.
        return selectedList[position]
    }
}
