/*
 * Smooth scroller whose vertical snap preference is fixed to 1 for every scroll it runs.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SingleColumnLayoutManager(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = 1
}
