package com.talsania.mooos.app_basic.view.timeline

import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The timeline jobs through the view model the timeline screen starts, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {

    /** J13: a vote on the in-post survey is stored for the fan. */
    @Test
    fun voteOnThePostSurvey() {
        signIn()
        val timeline = started(TimelineViewModel())
        timeline.loadTimelinePosts()
        waitUntil("the posts") { !timeline.getItems().value.isNullOrEmpty() }
        val survey = timeline.getItems().value!!.first { it.timelinePost.id == 2 } as TimelineViewModel.TimelineItem.QuestionSelectionCellItem
        survey.vote(212)
        waitUntil("the stored answer") { api.store.list("anket_answers").isNotEmpty() }
        assertEquals(212L, api.store.list("anket_answers").single()["answer_id"])
    }
}
