/*
 * Inflates the delete-thread confirmation layout, shares BbsMessageViewModel with its parent
 * fragment, and hands the view's binding to the setup lambda once the view exists.
 */
package bbs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ProductDialogBinding
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import ids.LayoutIds

/**
 * The thread screen's confirmation before its thread is deleted; set up through setup.
 */
class ReportDialog : BaseDialogFragment() {
    override val layoutId: Int get() = LayoutIds.ui_dialog_confirm_delete_bbs_thread
    override val viewModel: BbsMessageViewModel by viewModels({ requireParentFragment() })
    var setup: ((ProductDialogBinding) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup is read only here, so it must be assigned before the view is created.
        setup?.invoke(binding as ProductDialogBinding)
    }
}
