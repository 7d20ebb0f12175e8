/*
 * Handles a choice, given by answer index, for a post's anket: nothing happens once the schedule
 * has ended, an answered anket goes through sendAnswerDefault with the chosen answer's id, and an
 * unanswered one goes through sendAnswer with the SELECTION type.
 */
package com.talsania.mooos.app_basic.view.timeline

import com.talsania.mooos.app_basic.entity.Timeline

class SelectAnketAnswer(
    private val post: Timeline.TimelinePost,
    private val viewModel: TimelineViewModel,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // A null isScheduleEnded counts as not ended.
        if(post.anket.isScheduleEnded != true) {
            // If answers is null, selectedAnswer is null and nothing is sent.
            val selectedAnswer = post.anket.answers?.get(p1)
            // A null isAnswered takes the unanswered branch.
            if(post.anket.isAnswered == true){
                selectedAnswer?.let { viewModel.sendAnswerDefault(post.id, answerId = it.id) }
            }else{
                // select
                selectedAnswer?.let { viewModel.sendAnswer(post.id, Timeline.TimelinePost.Anket.AnswerType.SELECTION.value, it.id, null) }
            }
        }
    }
}
