/*
 * Hosts the home event screens: it sets the activity layout and then loads the home event
 * navigation graph through the base activity's replaceGraph.
 */
package com.talsania.mooos.app_basic.view.main.home.event

import android.os.Bundle
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseActivity

class HomeEventActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_navigation)
        replaceGraph(R.navigation.nav_home_event)
    }

    companion object
}
