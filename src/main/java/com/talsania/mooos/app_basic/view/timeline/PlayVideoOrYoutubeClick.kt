/*
 * When called, does nothing unless isDisplayForFreeCustomer is true; a non-empty video goes to
 * playVideoSubject, otherwise the youtubeId goes to itemSelectCallback.
 */
package com.talsania.mooos.app_basic.view.timeline

import com.talsania.mooos.app_basic.entity.Timeline

class PlayVideoOrYoutubeClick(
    private val post: Timeline.TimelinePost,
    private val viewModel: TimelineViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (post.isDisplayForFreeCustomer != true){
            return
        }
        val post = post
        if (!post.video.isNullOrEmpty()){
            viewModel.playVideoSubject.accept(post.video)
        }else{
            // A null or empty video lands here, and a null youtubeId becomes an empty string.
            viewModel.itemSelectCallback.accept(post.youtubeId ?: "")
        }
    }
}
