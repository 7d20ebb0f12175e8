package video

import androidx.fragment.app.viewModels
import app.mypage.MyPageViewModel
import com.talsania.mooos.core.base.BaseFragment

/**
 * My page's video tab. FilteredPagerAdapter lists it only when hasVideo is on (AppDisplayConfig.pages,
 * off in this build), so no screen shows it.
 */
class VideoFragment : BaseFragment() {
    override val viewModel: MyPageViewModel by viewModels()

    override val headerImageResource: Int?
        get() = null
}
