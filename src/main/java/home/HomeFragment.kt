package home

import app.ids.R
import com.talsania.mooos.core.base.ToolbarHost

/**
 * MainActivity's home tab: hosts the home graph (nvac), which starts at the home screen and which
 * notification deep links (NotificationHelper) open.
 */
class HomeFragment : ToolbarHost() {
    override fun navGraphId() = R.navigation.nvac
}
