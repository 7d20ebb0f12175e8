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
import app.image.ImageLoaders
import app.util.setOnSingleClickListener
import com.talsania.mooos.core.base.BaseDialogFragment
import home.HomeViewModel
import app.binding.FormBinding

class ComposeDialog : BaseDialogFragment<FormBinding, HomeViewModel>() {

  override val viewModel: HomeViewModel by viewModels()
  /**
   * Kept so that onDestroyView can reach the drawable.
   */
  var imageDrawable: s1.a_2? = null
  private var onDismiss: () -> Unit = {}

  override fun getLayoutId(): Int = AppResources.ResourceIdsBlockA.idSmallJ4

  /**
   * Message, preview text and screen state are reset on teardown so a later dialog using this view
   * model does not start in SENT or PREVIEW.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // This runs on every view teardown, not only after buttonClose.
    onDismiss()
    viewModel.setMessage("")
    viewModel.previewText().l("")
    viewModel.screenState().l(HomeViewModel.MessageState.DEFAULT)
    imageDrawable?.d()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(requireContext(), theme) {
      @Deprecated("Deprecated in Java")
      override fun onBackPressed() {
        // Back is ignored until the send animation has finished
        if (binding.imgSend.isVisible) super.onBackPressed()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      model = viewModel
      // buttonAdd activation setter
      viewModel.sendEnabled().observe(viewLifecycleOwner, Observer { buttonAdd.isActivated = it })

      tvMsg.movementMethod = ScrollingMovementMethod()
      viewModel.screenState().observe(viewLifecycleOwner, Observer { state ->
        when (state) {
          HomeViewModel.MessageState.SENT -> {
            content.setVisibleIf(false)
            buttonClose.setVisibleIf(false)
            layoutAnimation.setVisibleIf(true)
            loadAnimation()
          }
          HomeViewModel.MessageState.PREVIEW -> {
            tvMsg.setVisibleIf(true)
            buttonAdd.setVisibleIf(false)
            edtMsgInput.setVisibleIf(false)
            buttonEdit.setVisibleIf(true)
            buttonPreview.setVisibleIf(true)
          }
          // SENDING leaves every view as the previous state left it.
          HomeViewModel.MessageState.SENDING -> {}
          else -> {
            buttonAdd.setVisibleIf(true)
            content.setVisibleIf(true)
            tvMsg.setVisibleIf(false)
            edtMsgInput.setVisibleIf(true)
            buttonClose.setVisibleIf(true)
            buttonEdit.setVisibleIf(false)
            buttonPreview.setVisibleIf(false)
            layoutAnimation.setVisibleIf(false)
          }
        }
      })

      viewModel.previewText().observe(viewLifecycleOwner, Observer { tvMsg.text = it })

      buttonClose.setOnSingleClickListener { dismiss() }

      edtMsgInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          viewModel.setMessage(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }
  }

  private fun loadAnimation() {
    // With no context, no animation loads and imgSend stays hidden.
    context?.let { safeContext ->
      A1.c_2(safeContext, AppResources.ResourceIdsBlockD.idSmallO)
        .let { s1.a_2(it) }
        .also { animatedDrawable ->
          ImageLoaders.with(safeContext)
            .asDrawable()
            .load(animatedDrawable)
            .into(object : g1.c_2<Drawable>() {
              override fun a(
                resource: Drawable,
                transition: h1.b_2<in Drawable>?
              ) {
                binding.imageViewAnimation.setImageDrawable(resource)
                // If the loaded drawable is not an s1.a_2, this is null, the block below is
                // skipped and imgSend is never shown by this path.
                imageDrawable = resource as? s1.a_2

                imageDrawable?.let { animDrawable ->
                  if (animDrawable.isRunning) animDrawable.stop()
                  animDrawable.j(
                    object : Animatable2Compat.AnimationCallback() {
                      override fun b(drawable: Drawable) {
                        super.b(drawable)
                        animDrawable.n(this)
                        binding.imageViewAnimation.setVisibleIf(false)
                        binding.imgSend.setVisibleIf(true)
                        // Outside taps become able to cancel the dialog at the same point that the
                        // back key starts working.
                        dialog?.setCanceledOnTouchOutside(true)
                      }
                    }
                  )
                  animDrawable.start()
                }
              }

              override fun h(placeholder: Drawable?) {
              }
            })
        }
    }
  }

  /**
   * Only one callback is held, so a later call replaces the earlier one.
   */
  fun setOnDismiss(callback: () -> Unit) {
    onDismiss = callback
  }
}
