/*
 * Dialog that shows a text handed in before display, copying it into the layout binding once the
 * view exists.
 */
package app.subscription.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TextItemBinding
import app.ids.R
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class BbsMessageFragment : BaseDialogFragment() {
    /**
     * Read only in onViewCreated, so set it before the view exists; a recreated fragment starts
     * with the empty string.
     */
    private var messageText = ""

    fun setMessageText(text: String) {
        messageText = text
    }

    override val layoutId: Int get() = R.layout.fragment_bbs_message
    override val viewModel: BbsMessageViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as TextItemBinding).setText(messageText)
    }
}
