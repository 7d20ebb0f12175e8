/*
 * Builds the preview dialog, choosing its animation source from the URL. A null or empty URL falls
 * back to a bundled raw WebM resource; any other URL is loaded as an APNG.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import app.animation.AnimationPreviewDialog
import app.animation.AnimationSource
import resources.RawIds

class BelveTixArgumentFragment : AnimationPreviewDialog() {
    companion object {
        fun newInstance(animationUrl: String?): BelveTixArgumentFragment {
            val animationSource: AnimationSource = if (animationUrl.isNullOrEmpty()) {
                AnimationSource.RawWebm(RawIds.b)
            } else {
                AnimationSource.ApngUrl(animationUrl, "stamp_rally")
            }

            return BelveTixArgumentFragment().apply {
                // Arguments, unlike constructor parameters, are restored by the framework when the
                // fragment is recreated.
                arguments = animationSource.toBundle()
            }
        }
    }
}
