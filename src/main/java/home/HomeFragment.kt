package home

import app.ids.R
import com.talsania.mooos.core.base.SearchBarHost

/**
 * MainActivity's home tab: hosts the home graph (nvac), which starts at the home screen and which
 * notification deep links (NotificationHelper) open; its screens (the BBS) use the search bar
 * host's read-all action.
 */
class HomeFragment : SearchBarHost() {
    override fun navGraphId() = R.navigation.nvac
}
