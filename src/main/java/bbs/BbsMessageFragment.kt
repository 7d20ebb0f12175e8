/*
 * Shows a dialog from the fragment_bbs_message layout, backed by a CommentListViewModel scoped to
 * this fragment, and passes the caller's listener into the binding once the view exists.
 */
package bbs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import app.databinding.ItemHeaderBinding

class BbsMessageFragment : BaseDialogFragment<CommentListViewModel>() {
  override val viewModel: CommentListViewModel by viewModels()
  override val layoutId: Int get() = R.layout.fragment_bbs_message
  var listener: BbsMessageListener? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as ItemHeaderBinding).setBbsMessageData(listener)
  }
}
