/*
 * Shows the selected gift's image in a dialog and dismisses itself afterwards: the callback given
 * to the Glide request receives a drawable in f and puts it into the binding's image view. A
 * C1.a_2 drawable is kept, stopped if running, given l(1) and a callback that dismisses the
 * dialog, then started. Any other drawable leads to a dismissal scheduled through h_2.G. A back
 * press reaches backPressListener after the default handling. onDestroy calls d() on the kept
 * drawable and sets the view model's loading flag to false.
 */
package gift

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.databinding.GiftDetailDialogBinding
import com.bumptech.glide.Glide
import app.resources.Layouts
import b6.h_2
import com.talsania.mooos.core.base.BaseDialogFragment
import java.util.concurrent.TimeUnit

class GiftDetailDialogFragment : BaseDialogFragment() {

    override lateinit var viewModel: GiftListViewModel

    var backPressListener: CommentDetailViewModel? = null
    /**
     * Stays null unless the drawable passed to f is a C1.a_2.
     */
    var animatedDrawable: C1.a_2? = null

    private inline val binding: GiftDetailDialogBinding
        get() = dataBinding() as GiftDetailDialogBinding

    override val layoutId: Int
        get() = Layouts.giftDetailDialog

    private fun loadGiftImage() {
        context?.let {
            Glide.with(it)
                .x(
                    viewModel.getSelectedGift().f()?.attachmentUrl
                )
                .J0(
                    object : q1.c_2<Drawable>() {
                        override fun h(drawable: Drawable?) = Unit

                        override fun f(resource: Drawable, transition: r1.b_2<in Drawable>?) {
                            binding.image.setImageDrawable(resource)
                            animatedDrawable = (resource as? C1.a_2)
                            animatedDrawable?.let {
                                // A running drawable is stopped before l(1) and the callback are
                                // applied, and is then started again.
                                if (it.isRunning) {
                                    it.stop()
                                }
                                it.l(1)
                                it.j(object : androidx.vectordrawable.graphics.drawable.b_2() {
                                    override fun b(drawable: Drawable?) {
                                        super.b(drawable)
                                        it.n(this)
                                        dismiss()
                                    }
                                })
                                it.start()
                            } ?: run {
                                // Images without animation close after one second
                                disposedBySelf(
                                    h_2.G(1000L, TimeUnit.MILLISECONDS)
                                        .w(a6.b_2.b())
                                        .B {
                                            dismiss()
                                        }
                                )
                            }
                        }
                    })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog with
        // theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The default back handling runs first; backPressListener is then told, if one is
                // set.
                super.onBackPressed()
                backPressListener?.onBackPressClicked()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGiftImage()
    }

    override fun onDestroy() {
        animatedDrawable?.d()
        viewModel.setLoading2(false)
        super.onDestroy()
    }
}
