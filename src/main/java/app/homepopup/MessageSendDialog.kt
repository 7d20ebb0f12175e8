/*
 * Runs a message dialog whose visible views are driven by HomeViewModel's LiveData: text typed
 * into the input field is pushed to the view model, which feeds back whether there is input, the
 * preview text and a send state. The send state decides which views show. On SENT the form is
 * hidden and an animated drawable loaded through Glide is played; when it ends, the sent image and
 * artist text appear, and only then does the back key close the dialog. Destroying the view resets
 * the view model's text, preview and state to empty and DEFAULT.
 */
package app.homepopup

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.animation.AnimatedDrawable
import com.bumptech.glide.Glide
import app.databinding.FormBinding
import app.home.HomeViewModel
import app.imageutil.setVisibleIf
import app.loader.LoadingDrawable
import app.resources.R
import app.ui.setOnSingleClickListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talsania.mooos.core.base.BaseDialogFragment

class MessageSendDialog : BaseDialogFragment() {

    override val viewModel: HomeViewModel by viewModels()
    /**
     * Kept after loading so onDestroyView can drop its callbacks; stays null if the loaded
     * resource is not an AnimatedDrawable.
     */
    var animation: AnimatedDrawable? = null
    /**
     * No-op by default; onDestroyView calls whatever is assigned here.
     */
    var cleanup: () -> Unit = {}

    override val layoutId = R.layout.dialog_message_send

    private val binding: FormBinding
        get() = viewBinding() as FormBinding

    private fun setSendActivated(binding: FormBinding, activated: Boolean) {
        binding.buttonAdd.isActivated = activated
    }

    /**
     * The null and DEFAULT cases both fall into else, which restores the editing layout. PREVIEW
     * sets only five views, so content and layoutAnimation keep their earlier visibility. SENDING
     * changes nothing.
     */
    private fun applySendState(binding: FormBinding,
                               state: HomeViewModel.ViewState?) {
        when (state) {
            HomeViewModel.ViewState.SENT -> {
                binding.content.setVisibleIf(false)
                binding.layoutAnimation.setVisibleIf(true)
                loadAnimation()
            }
            HomeViewModel.ViewState.PREVIEW -> {
                binding.tvMsg.setVisibleIf(true)
                binding.buttonAdd.setVisibleIf(false)
                binding.edtMsgInput.setVisibleIf(false)
                binding.buttonEdit.setVisibleIf(true)
                binding.buttonPreview.setVisibleIf(true)
            }
            HomeViewModel.ViewState.SENDING -> {
                // the views keep their current state while sending
            }
            else -> {
                binding.content.setVisibleIf(true)
                binding.tvMsg.setVisibleIf(false)
                binding.edtMsgInput.setVisibleIf(true)
                binding.buttonClose.setVisibleIf(true)
                binding.buttonAdd.setVisibleIf(true)
                binding.buttonEdit.setVisibleIf(false)
                binding.buttonPreview.setVisibleIf(false)
                binding.layoutAnimation.setVisibleIf(false)
            }
        }
    }

    private fun setMessageText(binding: FormBinding, text: String) {
        binding.tvMsg.text = text
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun loadAnimation() {
        // Returns without loading if the fragment is no longer attached to a context.
        val context = this.context ?: return

        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                binding.imageViewAnimation.setImageDrawable(resource)
                // A safe cast, so a drawable of any other type is shown but never started and gets
                // no end callback.
                animation = resource as? AnimatedDrawable
                animation?.let {
                    // Stopped first so that start() below is not called on a drawable that is
                    // already running.
                    if (it.isRunning) it.stop()
                    it.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(d: Drawable?) {
                            super.onAnimationEnd(d)
                            // Unregistered inside its own handler so later runs of the same
                            // drawable do not repeat the visibility switch.
                            it.unregisterAnimationCallback(this)
                            binding.imageViewAnimation.setVisibleIf(false)
                            binding.imgSend.setVisibleIf(true)
                            binding.tvArtist.setVisibleIf(true)
                        }
                    })
                    it.start()
                }
            }
            // Nothing is released here; the drawable stays on the ImageView.
            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        Glide.with(context)
            .asDrawable()
            .load(AnimatedDrawable(LoadingDrawable(context, R.drawable.message_send_animation)))
            .into(target)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * imgSend becomes visible only in the animation's end callback, so back is ignored
             * until then.
             */
            override fun onBackPressed() {
                // back only works once the send animation has finished
                if (binding.imgSend.visibility == View.VISIBLE)
                    super.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanup()
        // Clears the text, preview and state so the view model does not keep this dialog's values
        // after the view is gone.
        viewModel.setMessageText("")
        viewModel.previewText.value=""
        viewModel.sendState.value = HomeViewModel.ViewState.DEFAULT
        // Drops any end callback still registered, so it cannot touch the binding after the view
        // is destroyed.
        animation?.clearAnimationCallbacks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding access to the same view model.
        binding.viewModel=viewModel

        viewModel.hasInputText.observe(viewLifecycleOwner) { isActivated ->
            setSendActivated(binding, isActivated)
        }
        // Lets a long preview message scroll inside tvMsg.
        binding.tvMsg.movementMethod = ScrollingMovementMethod()
        viewModel.sendState.observe(viewLifecycleOwner) {
            applySendState(binding, it)
        }
        viewModel.previewText.observe(viewLifecycleOwner){
           setMessageText(binding,it)
        }
        binding.buttonClose.setOnSingleClickListener { onCloseClicked(it) }
        binding.edtMsgInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after every edit, not just the changed range.
                viewModel.setMessageText(s.toString())
            }
        })

    }
}
