package app.bbs.thread

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ids.LayoutIds
import app.binding.ShopFormBinding
import app.util.hideFragmentKeyboard
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel
import com.talsania.mooos.core.base.BaseDialogFragment

class CreateThreadDialog : BaseDialogFragment() {
    /**
     * Casts the base class's binding, so every binding access below relies on the inflated binding
     * being a ShopFormBinding.
     */
    override val binding get() = super.binding as ShopFormBinding

    private val viewModelDelegate by viewModels<BbsThreadListViewModel>()
    override val viewModel get() = viewModelDelegate

    /**
     * The host assigns these callbacks. Each defaults to a no-op, so the dialog still works when
     * none is set.
     */
    var onItemSelected: (BbsThreadItem) -> Unit = {}
    var onNameChanged: (String) -> Unit = {}
    var onDismissed: () -> Unit = {}

    override val layoutId: Int get() = LayoutIds.ui_dialog_add_new_topic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows labelText while the first field is empty or only whitespace, and hides it once
        // real text is typed.
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.labelText.isVisible = s?.trim().toString()
                    .isEmpty()
            }
        })
        // The second field follows the same rule, using alertText.
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.alertText.isVisible = s?.trim().toString()
                    .isEmpty()
            }
        })
        binding.button.setOnClickListener { onSubmitClicked(it) }
        binding.imageView.setOnClickListener { onCancelClicked(it) }

        viewModel.apply {
            selectedItemEvent.observe(viewLifecycleOwner) { onItemSelected(it) }
            // Makes the button clickable again when submitRelay emits, undoing the lock that
            // submitThread sets before posting.
            val submitSubscription = submitRelay.subscribe { binding.button.isClickable = true }
            val restrictionSubscription = restrictionEndTranslatedRelay.subscribe { onNameChanged(it) }
            // The relay subscriptions are not lifecycle-aware like the LiveData observer, so they
            // are disposed by hand when the view lifecycle reaches ON_DESTROY.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    submitSubscription.dispose()
                    restrictionSubscription.dispose()
                }
            })
        }
    }

    /**
     * Trims both fields and validates them: an empty name shows labelText, an empty comment shows
     * alertText, and it posts only when both are non-empty. For example, name "  " with comment
     * "hi" shows labelText and posts nothing.
     */
    private fun submitThread() {
        var hasError = false
        val name = binding.firstInput.text?.trim()
            .toString()
        val comment = binding.secondInput.text?.trim()
            .toString()
        if (name.isEmpty()) {
            binding.labelText.visibility = View.VISIBLE
            hasError = true
        }
        if (comment.isEmpty()) {
            binding.alertText.visibility = View.VISIBLE
        } else if (!hasError) {
            hideFragmentKeyboard()
            // Blocks repeated submits until the view model reports back
            binding.button.isClickable = false
            // The comment is passed before the name.
            viewModel.postThread(comment, name)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the host after the base dismissal handling runs, whether the dialog closed through
        // the cancel image or some other way.
        onDismissed()
    }

    private fun onSubmitClicked(view: View) {
        submitThread()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Asks the view model to load restriction state. Output from restrictionEndTranslatedRelay
     * reaches the host through onNameChanged.
     */
    fun handleRestrictBbs() {
        viewModel.loadRestriction(true)
    }
}
