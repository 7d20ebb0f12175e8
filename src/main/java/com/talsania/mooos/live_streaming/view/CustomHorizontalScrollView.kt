/*
 * Horizontal scroller that snaps to the nearest page one view-width wide when the finger lifts;
 * computeScroll is emptied so the built-in scroller never animates flings.
 */
package com.talsania.mooos.live_streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView(context: Context, attrs: AttributeSet) :
    HorizontalScrollView(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        super.onTouchEvent(ev)
        ev ?: return false
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                val currentXPosition = scrollX
                val arrCurrentItem = currentXPosition.toFloat() / measuredWidth

                // Rounds to the nearest page: with width 1000 and scrollX 1600 the position is
                // 1.6, and its fraction 0.6 exceeds 0.5, so the view goes to page 2 and scrollTo
                // 2000; exactly 0.5 rounds down.
                val currentCell =
                    if (arrCurrentItem - (arrCurrentItem.toInt()) > 0.5) (arrCurrentItem + 1).toInt() else arrCurrentItem.toInt()

                this.scrollTo(currentCell * measuredWidth, 0)
                performClick()
                return true
            }
        }
        return true
    }

    override fun computeScroll() {
        // swallow this call
    }
}
