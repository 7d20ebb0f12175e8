package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Set targetPosition, then pass this to the layout manager's startSmoothScroll.
 */
class CommentLayoutManager(context: Context) : LinearSmoothScroller(context) {

    // Aligns the target view with the end of the list
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
