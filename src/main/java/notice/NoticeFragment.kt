package notice

import com.talsania.mooos.R
import com.talsania.mooos.core.base.ToolbarHost

/**
 * MainActivity's notice tab: hosts the notice graph, which starts at the notice screen.
 */
class NoticeFragment : ToolbarHost() {
    override fun navGraphId() = R.navigation.notice_tab
}
