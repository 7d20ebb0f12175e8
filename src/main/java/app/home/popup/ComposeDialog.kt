/*
 * Runs a dialog where the user types a message, previews it and watches an animation once it is
 * sent. HomeViewModel holds the text and drives the screen. Each edit goes to the view model, and
 * its sendEnabled, previewText and screenState LiveData set the views. Errors from its
 * onErrorMessageRelay open the host activity's error dialog. Reaching SENT loads an APNG through
 * Glide; when it ends, imgSend appears and back presses and outside touches can close the dialog.
 * Destroying the view resets the view model and runs the callback given to setOnDismiss.
 */
package app.home.popup

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.adapter.setVisibleIf
import app.ids.AppResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import app.util.setOnSingleClickListener
import com.talsania.mooos.core.base.BaseDialogFragment
import com.talsania.mooos.core.base.BaseErrorActivity
import com.talsania.mooos.core.domain.ApiError
import home.HomeViewModel
import io.reactivex.rxjava3.disposables.Disposable
import app.binding.FormBinding

class ComposeDialog : BaseDialogFragment() {

  override val viewModel: HomeViewModel by viewModels()
  /**
   * Set to the drawable Glide delivers in loadAnimation, and its callbacks are cleared in
   * onDestroyView; it stays null until the SENT state has loaded an APNG.
   */
  var imageDrawable: APNGDrawable? = null
  /**
   * Held so onDestroyView can dispose the relay subscription made in onViewCreated; each view
   * creation makes a new one.
   */
  private var errorSubscription: Disposable? = null
  /**
   * A no-op until setOnDismiss replaces it; it is run from onDestroyView, so it fires whenever the
   * view is destroyed, not only on an explicit dismiss.
   */
  private var onDismiss: () -> Unit = {}

  override val layoutId: Int = AppResources.ResourceIdsBlockA.idSmallJ4
  private val formBinding: FormBinding get() = binding()

  /**
   * Resets the view model so the next showing starts empty in DEFAULT; setMessage applies at once,
   * while the two postValue calls land later on the main thread.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    onDismiss()
    viewModel.setMessage("")
    viewModel.previewText.postValue("")
    viewModel.screenState.postValue(HomeViewModel.MessageState.DEFAULT)
    // Drops the end-of-animation callback so it does not run against the binding after the view is
    // gone.
    imageDrawable?.clearAnimationCallbacks()
    errorSubscription?.dispose()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(requireContext(), theme) {
      @Deprecated("Deprecated in Java")
      override fun onBackPressed() {
        // Back is ignored until the send animation has finished
        if (formBinding.imgSend.isVisible) super.onBackPressed()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(formBinding) {
      setModel(viewModel)
      // buttonAdd activation setter
      viewModel.sendEnabled.observe(viewLifecycleOwner, Observer { buttonAdd.isActivated = it })

      tvMsg.movementMethod = ScrollingMovementMethod()
      // SENDING leaves whatever views are showing, and any state not named here, DEFAULT included,
      // restores the editing layout.
      viewModel.screenState.observe(viewLifecycleOwner, Observer { state ->
        when (state) {
          HomeViewModel.MessageState.SENT -> {
            content.setVisibleIf(false)
            buttonClose.setVisibleIf(false)
            // The close icon's frame holds its word, so it shows and hides with the icon.
            (buttonClose.parent as View).setVisibleIf(false)
            layoutAnimation.setVisibleIf(true)
            loadAnimation()
          }
          // Swaps the input for the read-only tvMsg, which previewText fills; content and the
          // close button are left as they were.
          HomeViewModel.MessageState.PREVIEW -> {
            tvMsg.setVisibleIf(true)
            buttonAdd.setVisibleIf(false)
            edtMsgInput.setVisibleIf(false)
            buttonEdit.setVisibleIf(true)
            buttonPreview.setVisibleIf(true)
          }
          HomeViewModel.MessageState.SENDING -> {}
          else -> {
            buttonAdd.setVisibleIf(true)
            content.setVisibleIf(true)
            tvMsg.setVisibleIf(false)
            edtMsgInput.setVisibleIf(true)
            buttonClose.setVisibleIf(true)
            (buttonClose.parent as View).setVisibleIf(true)
            buttonEdit.setVisibleIf(false)
            buttonPreview.setVisibleIf(false)
            layoutAnimation.setVisibleIf(false)
          }
        }
      })

      viewModel.previewText.observe(viewLifecycleOwner, Observer { tvMsg.text = it })
      // A refused message (e.g. messages closed) is told to the user by the host's error dialog.
      errorSubscription = viewModel.onErrorMessageRelay.subscribe { e ->
        (activity as? BaseErrorActivity)?.showErrorDialog(requireContext(),
          (e as? ApiError)?.errors?.firstOrNull()?.message ?: getString(ids.AppResources.ResourceIdTable.errorMessage))
      }

      buttonClose.setOnSingleClickListener { dismiss() }

      // Every edit sends the full current text to setMessage; the other two callbacks are left
      // empty.
      edtMsgInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          viewModel.setMessage(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }
  }

  /**
   * Does nothing when the fragment has no context. The APNG is built from a resource stream and
   * passed to Glide as the model, and the result is applied in onResourceReady.
   */
  private fun loadAnimation() {
    context?.let { safeContext ->
      ResourceStreamLoader(safeContext, AppResources.ResourceIdsBlockD.idSmallO)
        .let { APNGDrawable(it) }
        .also { animatedDrawable ->
          Glide.with(safeContext)
            .asDrawable()
            .load(animatedDrawable)
            .into(object : CustomTarget<Drawable>() {
              override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
              ) {
                formBinding.imageViewAnimation.setImageDrawable(resource)
                // If the loaded drawable is not an APNGDrawable, this is null, the block below is
                // skipped and imgSend is never shown by this path.
                imageDrawable = resource as? APNGDrawable

                // Stops the drawable if it is already running, then registers a callback that
                // removes itself on the first end, so it fires once per load.
                imageDrawable?.let { animDrawable ->
                  if (animDrawable.isRunning) animDrawable.stop()
                  animDrawable.registerAnimationCallback(
                    object : Animatable2Compat.AnimationCallback() {
                      override fun onAnimationEnd(drawable: Drawable) {
                        super.onAnimationEnd(drawable)
                        animDrawable.unregisterAnimationCallback(this)
                        // Swaps the animation for imgSend, which lets the back override pass
                        // through, and lets a touch outside cancel the dialog.
                        formBinding.imageViewAnimation.setVisibleIf(false)
                        formBinding.imgSend.setVisibleIf(true)
                        dialog?.setCanceledOnTouchOutside(true)
                      }
                    }
                  )
                  animDrawable.start()
                }
              }

              // Nothing is released here; the drawable stays in imageViewAnimation and
              // imageDrawable.
              override fun onLoadCleared(placeholder: Drawable?) {
              }
            })
        }
    }
  }

  /**
   * Replaces any earlier callback, so only the last one set runs.
   */
  fun setOnDismiss(callback: () -> Unit) {
    onDismiss = callback
  }
}
