package bbs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ButtonSecondaryBinding
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import ids.LayoutIds

/**
 * Tells that a report was sent; its close button is the screen's ItemData. Set up through setup.
 */
class ReasonDialog : BaseDialogFragment() {
    override val layoutId: Int get() = LayoutIds.ui_report_comment_success
    override val viewModel: BbsMessageViewModel by viewModels({ requireParentFragment() })
    var setup: ((ButtonSecondaryBinding) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? ButtonSecondaryBinding)?.let { setup?.invoke(it) }
    }
}
