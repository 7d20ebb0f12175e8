/*
 * Hosts the collection tab by handing SearchBarHost the navigation graph it should show.
 */
package app.mypage.fragment

import app.resources.R
import com.talsania.mooos.core.base.SearchBarHost

class CollectionTabFragment : SearchBarHost() {
    override fun navGraphId() = R.navigation.collection_tab
}
