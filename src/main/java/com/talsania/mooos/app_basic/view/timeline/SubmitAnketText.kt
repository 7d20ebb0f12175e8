/*
 * Stores the submitted text and the post id as pending on the view model, then either prompts
 * through anketPrompt, sends the text as a free-text answer, or marks the post answered.
 */
package com.talsania.mooos.app_basic.view.timeline

import util.acceptDefault
import com.talsania.mooos.app_basic.entity.Timeline

class SubmitAnketText(
    private val viewModel: TimelineViewModel,
    private val post: Timeline.TimelinePost,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.setPendingAnswerId(post.id)
        viewModel.setPendingAnswerText(p1)

        // Only an exact false matches each check; with a null anket both checks are false, so a
        // post without an anket goes to markPostAnswered.
        if (post.anket?.isAnswered == false) {
            viewModel.anketPrompt.acceptDefault()
        } else if (post.anket?.isBtnEdtFree == false) {
            // free text answer
            viewModel.sendAnswerDefault(postId = post.id, answerText = p1)
        } else {
            viewModel.markPostAnswered(post.id)
        }
    }
}
