/*
 * Dialog fragment that shows the reply layout and copies a caller-supplied message into its
 * binding once the view is created.
 */
package app.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProcessingEvent
import app.resources.R
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class BbsMessageFragment : BaseDialogFragment() {
    override val viewModel: CommentListViewModel by viewModels()
    /**
     * Read only in onViewCreated, so it has to be assigned before the view is created.
     */
    var message: String = ""
    override val layoutId: Int get() = R.layout.bbs_movie_app_for_reply
    private val processingEvent get() = binding as ProcessingEvent
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processingEvent.setText(message)
    }
}
