package bbs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.UiDialogReportMessageBinding
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import ids.LayoutIds

/**
 * The sheet where a comment's report reason is picked; the thread screen sets it up through setup.
 */
class ReportSheet : BaseDialogFragment() {
    override val layoutId: Int get() = LayoutIds.ui_dialog_report_message
    override val viewModel: BbsMessageViewModel by viewModels({ requireParentFragment() })
    var setup: ((UiDialogReportMessageBinding) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's first pass sets its own button listener; run it before the screen sets the sheet's.
        binding.executePendingBindings()
        setup?.invoke(binding as UiDialogReportMessageBinding)
    }
}
