package app.collection

import com.talsania.mooos.R
import com.talsania.mooos.core.base.ToolbarHost

class MypageTabFragment : ToolbarHost() {

    /** The my-page tab's screens, starting at NewMyPageFragment. */
    override fun navGraphId() = R.navigation.mypage_tab

    /**
     * Returns the tab-title layout as this host's toolbar layout.
     */
    override fun getToolbarLayoutId(): Int {
        return R.layout.cmp_mypage_tab_title
    }
}
