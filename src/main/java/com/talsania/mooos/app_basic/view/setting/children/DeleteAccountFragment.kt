/*
 * Collects account-deletion reasons from six checkboxes and an optional free-text note, then sends
 * them on to a confirmation screen. The checkbox listeners and the note's text watcher all feed
 * updateSubmitState, which adds to or reads the view model's shared selectedIds collection and
 * sets the submit control's enabled state, error text and note error flag. The view model is
 * created in onCreate, so it exists before onViewCreated binds it and before onStart subscribes.
 * selectSubject navigates forward with the selected reasons, the primary input and the note, and
 * refreshSubject pops back to the previous screen.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.SubscriptionViewModel
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.repository.param.WithdrawalReasonParam
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentDeleteAccountBinding
import viewbinding.viewBinding

class DeleteAccountFragment : BaseFragment() {

    private val binding: FragmentDeleteAccountBinding by viewBinding()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: SubscriptionViewModel
    override var headerStringResource: Int? = R.string.title_delete_account
    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int?
        get() = R.drawable.bg_custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, so selectedIds survives
        // configuration changes. Registering it as a lifecycle observer lets it receive this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delete_account, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (AppDisplayConfig.instance.isNewToolbarEnabled) {
            setupToolbar(false, true)
        }
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions are made in onStart, not onViewCreated. Each one is handed to
        // disposedBySelf.
        val disposableSelect = viewModel.selectSubject
            .subscribe {
                hideSoftInput()

                // The note field is visible only while the "other" checkbox is checked. Text typed
                // before that box was unchecked is therefore sent as an empty string.
                val otherNote = if (binding.edtOtherNote.visibility == View.VISIBLE) {
                    binding.edtOtherNote.text.toString()
                } else {
                    ""
                }
                // Reasons are passed as their paramName strings, in the order selectedIds iterates
                // them.
                val action = DeleteAccountFragmentDirections.actionDeleteAccountToConfirm(
                    viewModel.selectedIds.map { it.paramName }.toTypedArray(),
                    binding.inputPrimary.text.toString(),
                    otherNote,
                )
                findNavController().navigate(action)
            }
        disposedBySelf(disposableSelect)

        val disposableRefresh = viewModel.refreshSubject
            .subscribe {
                hideSoftInput()

                findNavController().popBackStack()
            }
        disposedBySelf(disposableRefresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            val backButton = findViewById<AppCompatImageButton>(R.id.left_toolbar_button)
            backButton.visibility = View.VISIBLE
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeleteAccountFragment.viewModel

            // The control starts disabled because no reason is checked on entry. updateSubmitState
            // switches it on once the input is valid.
            titleText.apply {
                isEnabled = false
                isActivated = false
            }

            checkBoxFourth.setOnCheckedChangeListener { _, isChecked ->
                onReasonChecked(WithdrawalReasonParam.NO_LONGER_INTERESTED, isChecked)
            }

            checkBoxSecond.setOnCheckedChangeListener { _, isChecked ->
                onReasonChecked(WithdrawalReasonParam.BORING_CONTENT, isChecked)
            }
            checkBoxSixth.setOnCheckedChangeListener { _, isChecked ->
                onReasonChecked(WithdrawalReasonParam.UPDATE_CONTENT_INFREQUENTLY, isChecked)
            }
            checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
                onReasonChecked(WithdrawalReasonParam.BAD_SUPPORT, isChecked)
            }
            checkBoxThird.setOnCheckedChangeListener { _, isChecked ->
                onReasonChecked(WithdrawalReasonParam.HIGH_PRICE, isChecked)
            }

            // Visibility is set before onReasonChecked, so updateSubmitState already sees the note
            // as visible and checks it for blankness in the same pass.
            checkBoxFifth.setOnCheckedChangeListener { _, isChecked ->
                edtOtherNote.visibility = if (isChecked) View.VISIBLE else View.GONE
                onReasonChecked(WithdrawalReasonParam.OTHER, isChecked)
            }

            edtOtherNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Each edit recomputes the submit state from the new text, because the note can
                // become blank or non-blank without any checkbox change.
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState(s.toString())
                }
            })

            // Hides the keyboard once a text field loses focus
            val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Gaining focus does nothing; only losing focus hides the keyboard.
                    return@OnFocusChangeListener
                }
                // The safe cast yields null if the service is not an InputMethodManager, and the
                // hide call is then skipped.
                val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }

            edtOtherNote.onFocusChangeListener = focusChangeListener
            inputPrimary.onFocusChangeListener = focusChangeListener
        }
    }

    /**
     * Keeps selectedIds in step with the checkboxes, then re-validates using the note's current
     * text, because checking or unchecking can change both the empty-selection case and the note
     * requirement.
     */
    private fun onReasonChecked(reason: WithdrawalReasonParam, checked: Boolean) {
        if (checked) {
            viewModel.selectedIds.add(reason)
        } else {
            viewModel.selectedIds.remove(reason)
        }
        updateSubmitState(binding.edtOtherNote.text.toString())
    }

    /**
     * For example, with only "other" checked and a blank note, noChecked is false and
     * invalidOtherReason is true. The control is disabled, the error is the delete-reason string,
     * hidePlanPrompt is true and the note shows its error. With nothing checked and the note
     * hidden, only noChecked holds.
     */
    private fun updateSubmitState(otherNote: String) {
        val noChecked = viewModel.selectedIds.size == 0
        val invalidOtherReason = otherNote.isBlank() && binding.edtOtherNote.visibility == View.VISIBLE
        if (noChecked || invalidOtherReason) {
            binding.titleText.apply {
                isEnabled = false
                isActivated = false
            }
        } else {
            binding.titleText.apply {
                isEnabled = true
                isActivated = true
            }
        }

        val errorText = when {
            // When both problems hold, both messages are shown, joined by a newline.
            invalidOtherReason && noChecked -> getString(R.string.text_alert_delete_reason) + "\n" + getString(R.string.text_alert_select_delete_reason)
            invalidOtherReason -> getString(R.string.text_alert_delete_reason)
            noChecked -> getString(R.string.text_alert_select_delete_reason)
            else -> ""
        }
        // An empty string clears the message once the input is valid.
        viewModel.titleText.set(errorText)

        viewModel.hidePlanPrompt.set(invalidOtherReason || noChecked)
        binding.edtOtherNote.useCustomBackground = AppDisplayConfig.instance.isCustomBackgroundEnabled
        binding.edtOtherNote.hasError = invalidOtherReason
    }
}
