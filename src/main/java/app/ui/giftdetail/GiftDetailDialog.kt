/*
 * Shows a full-screen dialog that loads the view model's gift attachment with Glide and dismisses
 * itself when done. An APNG drawable is started with a callback that dismisses when its animation
 * ends. Any other drawable is shown and the dialog dismisses after one second through an Rx timer
 * handed to the view model. setViewModel must be called before the view is created, since
 * viewModel reads a lateinit field. Back presses reach the listener, and destruction clears the
 * view model's showing flag.
 */
package app.ui.giftdetail

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.binding.PhotoFrameBinding
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.bumptech.glide.Glide
import ids.LayoutIds
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talsania.mooos.core.base.BaseDialogFragment
import java.util.concurrent.TimeUnit

class GiftDetailDialog : BaseDialogFragment() {

    private lateinit var giftViewModel: GiftDetailViewModel
    var listener: BackPressListener? = null
    /**
     * Null unless the loaded drawable is an APNG; kept so onDestroy can drop its callbacks.
     */
    var animatable: APNGDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Material_Light_NoActionBar
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Default back handling runs first, then the listener is told.
                super.onBackPressed()
                listener?.onBackPressClicked()
            }
        }
    }

    override fun onDestroy() {
        // Drops registered callbacks so the end-of-animation dismiss no longer fires after
        // destruction.
        animatable?.clearAnimationCallbacks()
        // Cleared on every destroy, whichever path closed the dialog.
        viewModel.setShowingGift(false)
        super.onDestroy()
    }

    override val layoutId: Int get() = LayoutIds.ui_gift_animation

    /**
     * Casts the base-class binding, so a layout inflating another binding type throws
     * ClassCastException here.
     */
    private fun imageFrameBinding(): PhotoFrameBinding = binding as PhotoFrameBinding

    /**
     * Reading this before setViewModel throws, since giftViewModel is lateinit.
     */
    override val viewModel: GiftDetailViewModel get() = giftViewModel

    fun setViewModel(viewModel: GiftDetailViewModel) {
        this.giftViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadGiftImage()
    }

    private fun loadGiftImage() {
        // Loads only while attached to a context; a null attachmentUrl is passed to Glide as is.
        context?.let { context ->
            Glide
                .with(this@GiftDetailDialog)
                .load(viewModel.gift.value?.attachmentUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        imageFrameBinding().imageView.setImageDrawable(resource)
                        animatable = resource as? APNGDrawable
                        if (animatable != null) {
                            animatable?.apply {
                                if (isRunning) {
                                    stop()
                                }

                                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable) {
                                        super.onAnimationEnd(drawable)
                                        // The callback removes itself before dismissing, so the
                                        // dismiss is triggered from this callback once.
                                        unregisterAnimationCallback(this)
                                        this@GiftDetailDialog.dismiss()
                                    }
                                })

                                start()
                            }
                        } else {
                            // Non-animated images stay for 1000 ms; the subscription goes to
                            // disposedBySelf so the view model can dispose it.
                            viewModel.disposedBySelf(Observable
                                .timer(1000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe( {
                                    this@GiftDetailDialog.dismiss()
                                })
                            )
                        }
                    }

                    // Nothing is released here; the image view keeps the drawable it was given.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
