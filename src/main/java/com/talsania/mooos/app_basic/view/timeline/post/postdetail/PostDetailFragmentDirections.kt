/*
 * Supplies the single argument-free navigation action this post detail screen uses to move to the
 * next destination.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

abstract class PostDetailFragmentDirections {
    companion object {
        fun navAction(): NavDirections =
            ActionOnlyNavDirections(Ids.action_post_detail_next)
    }
}
