package app.bbs.thread

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.R
import app.binding.ShopFormBinding
import app.util.hideFragmentKeyboard
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class CreateThreadDialog : BaseDialogFragment() {
    private val binding get() = getBinding() as ShopFormBinding

    private val viewModelDelegate by viewModels<BbsThreadListViewModel>()
    override val viewModel get() = viewModelDelegate

    var onItemSelected: (BbsThreadItem) -> Unit = {}
    var onNameChanged: (String) -> Unit = {}
    var onDismissed: () -> Unit = {}

    override val layoutId: Int get() = R.layout.fragment_create_thread_f02

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtFirstCommentInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so the error stays visible until real
                // text is typed.
                binding.tvFirstCommentError.isVisible = s?.trim().toString()
                    .isEmpty()
            }
        })
        binding.edtTopicNameInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvFirstNameError.isVisible = s?.trim().toString()
                    .isEmpty()
            }
        })
        binding.button.setOnClickListener { onSubmitClicked(it) }
        binding.imageView.setOnClickListener { onCancelClicked(it) }

        viewModel.apply {
            selectedItemEvent.observe(viewLifecycleOwner) { onItemSelected(it) }
            // Re-enables submit after submitThread disabled it while the post was pending.
            submitRelay.subscribe { binding.button.isClickable = true }
            // The host receives each value from restrictionEndTranslatedRelay through
            // onNameChanged.
            restrictionEndTranslatedRelay.subscribe { onNameChanged(it) }
        }
    }

    private fun submitThread() {
        // Only the first field sets this flag. The second field's result goes through the if/else
        // below, so both error labels can show after one tap.
        var hasError = false
        val name = binding.edtFirstCommentInput.text?.trim()
            .toString()
        val comment = binding.edtTopicNameInput.text?.trim()
            .toString()
        if (name.isEmpty()) {
            binding.tvFirstCommentError.visibility = View.VISIBLE
            hasError = true
        }
        if (comment.isEmpty()) {
            binding.tvFirstNameError.visibility = View.VISIBLE
        } else if (!hasError) {
            hideFragmentKeyboard()
            // Blocks repeated submits until the view model reports back
            binding.button.isClickable = false
            viewModel.postThread(comment, name)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for every dismissal path, including the cancel icon.
        onDismissed()
    }

    private fun onSubmitClicked(view: View) {
        submitThread()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    fun handleRestrictBbs() {
        viewModel.loadRestriction(true)
    }
}
