/*
 * Holds a post and a view model; when called, it pushes the post into notifyUnusablePostSubject
 * only if canUse equals false.
 */
package com.talsania.mooos.app_basic.view.timeline

import com.talsania.mooos.app_basic.entity.Timeline

class NotifyUnusablePostTap(
    private val post: Timeline.TimelinePost,
    private val viewModel: TimelineViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (post.canUse == false) {
            viewModel.notifyUnusablePostSubject.accept(post)
        }
    }
}
