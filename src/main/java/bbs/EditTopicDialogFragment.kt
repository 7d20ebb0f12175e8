/*
 * Shows a bottom sheet for editing a topic. onCreate applies the sheet style, creates a
 * fragment-scoped CommentListViewModel and registers it as a lifecycle observer. onViewCreated
 * binds the preset topic and this fragment as the layout's listener. The fragment then forwards
 * submit and dismiss events to its own outer listener.
 */
package bbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogEditTopicBinding
import viewbinding.viewBinding
import extensions.hideKeyboard

class EditTopicDialogFragment: BaseBottomSheetFragment(), EditTopicListener {
    override lateinit var viewModel: CommentListViewModel
    var listener: EditTopicListener? = null
    private val binding: UiBottomSheetDialogEditTopicBinding by viewBinding()
    /**
     * This must be assigned before onViewCreated, because it is copied into the binding only once.
     */
    var topic = ""

    override val showBackgroundImage = false

    override fun setupBottomSheetToolbar() {}

    /**
     * With no outer listener set, dismissal is not reported.
     */
    override fun onDismiss() {
        listener?.onDismiss()
    }

    override fun onTopicSubmitted(value: String) {
        // The value parameter is ignored, and the current text of topicInput is sent instead.
        val text = binding.topicInput.text.toString()
        listener?.onTopicSubmitted(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        viewModel = ViewModelProvider(this).get(CommentListViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ui_bottom_sheet_dialog_edit_topic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because the binding declares its own topic and
            // listener.
            topic = this@EditTopicDialogFragment.topic
            listener = this@EditTopicDialogFragment
            // The keyboard is hidden through the fragment's root view once the input loses focus
            topicInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) context?.hideKeyboard(view)
            }
        }
        // Touches outside the sheet do not cancel it, so the topic can only be closed through the
        // sheet itself.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
