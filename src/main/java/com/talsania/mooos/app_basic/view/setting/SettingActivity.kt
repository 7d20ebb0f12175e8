/*
 * Shows the settings screen by setting the settings activity layout and then passing the settings
 * navigation graph to replaceGraph.
 */
package com.talsania.mooos.app_basic.view.setting

import android.os.Bundle
import res.Layouts
import res.Navigations
import com.talsania.mooos.core.base.BaseActivity

class SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_setting)
        replaceGraph(Navigations.navigation_setting)
    }
}
