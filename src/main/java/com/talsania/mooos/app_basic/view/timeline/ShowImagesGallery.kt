/*
 * Runs only for posts whose isDisplayForFreeCustomer is true, and then sends the post's images to
 * showImagesSubject when they are neither null nor empty.
 */
package com.talsania.mooos.app_basic.view.timeline

import com.talsania.mooos.app_basic.entity.Timeline

class ShowImagesGallery(
    private val post: Timeline.TimelinePost,
    private val viewModel: TimelineViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val post = post
        if (post.isDisplayForFreeCustomer != true){
            return
        }

        if (!post.images.isNullOrEmpty()) {
            viewModel.showImagesSubject.accept(post.images)
        }
    }
}
