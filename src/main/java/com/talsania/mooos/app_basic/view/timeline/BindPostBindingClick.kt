/*
 * Wraps one timeline post as a callback that takes a ViewDataBinding and calls bindPostToBinding
 * with that binding and the post's id.
 */
package com.talsania.mooos.app_basic.view.timeline

import androidx.databinding.ViewDataBinding
import com.talsania.mooos.app_basic.entity.Timeline

class BindPostBindingClick(
    private val viewModel: TimelineViewModel,
    private val post: Timeline.TimelinePost,
) : Function1<ViewDataBinding, Unit> {
    override fun invoke(p1: ViewDataBinding) {
        viewModel.bindPostToBinding(post.id, p1)
    }
}
