/*
 * Hosts the live streaming flow: inflates the activity layout, hides the shared logo view, then
 * loads the live_streaming navigation graph through the base class.
 */
package com.talsania.mooos.live_streaming.view

import android.os.Bundle
import android.view.View
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseActivity

/**
 * Live Streaming Activity.
 */
class LiveStreamingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_streaming)
        // Hide the logo on this screen.
        findViewById<View>(R.id.logo).visibility = View.GONE
        replaceGraph(R.navigation.live_streaming)
    }
}
