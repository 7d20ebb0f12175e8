/*
 * Refresh and end callbacks; MeetingView implements both and forwards onEndMeeting.
 */
package com.talsania.mooos.live_talk.view.custom

interface MeetingViewListener {
    fun onRefreshClicked()
    fun onEndMeeting()
}
