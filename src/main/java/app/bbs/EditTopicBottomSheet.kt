/*
 * A topic-editing bottom sheet that implements MessageInputViewModel itself and relays onClose and
 * onTopicEdited to an optional listener. onCreate sets the dialog style and creates a
 * BbsMessageViewModel registered as a lifecycle observer. onViewCreated then binds the layout,
 * passes topic to setErrorText and this sheet to setAccount, and hides the keyboard when the edit
 * field loses focus.
 */
package app.bbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.util.hideKeyboard
import viewbinding.viewBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogEditTopicBinding

class EditTopicBottomSheet : BaseBottomSheetFragment(), MessageInputViewModel {
    /**
     * @suppress
     */
    var listener: MessageInputViewModel? = null
    private val binding: UiBottomSheetDialogEditTopicBinding by viewBinding()
    /**
     * Read only in onViewCreated, so it must be set before the view is created.
     */
    var topic: String = ""
    override val showBackgroundImage: Boolean
        get() = false

    /**
     * @suppress
     */
    override fun onClose() {
        listener?.onClose()
    }

    /**
     * @suppress
     */
    override fun onTopicEdited(value: String?) {
        // Forward the current text of the edit field, not the passed value
        val text = binding.messageEdit.text.toString()
        listener?.onTopicEdited(text)
    }
    override fun setupToolbar() {
        // This bottom sheet has no toolbar
    }

    /**
     * @suppress
     */
    override lateinit var viewModel: BbsMessageViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The view model is created before any view exists, and apply adds it as an observer of
        // this fragment's lifecycle.
        viewModel = ViewModelProvider(this).get(BbsMessageViewModel::class.java).apply {
            lifecycle.addObserver(this)
        }
    }

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.ui_bottom_sheet_dialog_edit_topic, container, false)
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setErrorText(topic)

            setAccount(this@EditTopicBottomSheet)

            messageEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    context?.hideKeyboard(view)
                }
            }
        }
        dialog?.let {
            // Touching outside the sheet does not close it.
            it.setCanceledOnTouchOutside(false)
        }

    }
}
