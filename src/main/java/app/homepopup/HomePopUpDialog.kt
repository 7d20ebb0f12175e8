/*
 * Shows a full-screen pop-up with an image slider, an optional title message and a never-show
 * checkbox. setup stores the images, message and listener, and initView reads them when it builds
 * the views. Each click handler passes the checkbox state to the listener and then dismisses the
 * dialog.
 */
package app.homepopup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.databinding.HomePopUpBinding
import app.resources.R
import app.ui.setOnSingleClickListener
import com.talsania.mooos.app_basic.entity.HomePopUp.Image
import com.talsania.mooos.core.base.BaseDialog

class HomePopUpDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    interface Listener {
        fun onConfirm(neverShow: Boolean)
        fun onCancel(neverShow: Boolean)
    }

    private var listener: Listener? = null
    private var message: String = ""

    override val layoutId: Int = R.layout.home_pop_up

    private var items: List<Image> = emptyList()

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER_VERTICAL)
        setCancelable(true)
        val binding = getBinding<HomePopUpBinding>()
        binding.apply {
            imageSlider.showImages(items)
            titleText.apply {
                // A blank or empty message hides the title entirely instead of showing an empty
                // line.
                if (message.isNotBlank()) setText(message) else visibility = View.GONE
                setOnSingleClickListener {
                    onCancelClick(binding, it)
                }
            }
            ivCancel.setOnClickListener {
                onConfirmClick(this@apply, it)
            }
        }
    }

    private fun onConfirmClick(binding: HomePopUpBinding, view: View) {
        // The listener may be null, in which case the dialog just closes.
        listener?.onConfirm(binding.cbNeverShow.isChecked)
        dismiss()
    }

    private fun onCancelClick(binding: HomePopUpBinding, view: View) {
        listener?.onCancel(binding.cbNeverShow.isChecked)
        dismiss()
    }

    /**
     * A null argument keeps the value stored earlier, so repeated calls overwrite only what is
     * given.
     */
    fun setup(images: List<Image>?, message: String?, listener: Listener?) {
        listener?.also { this.listener = it }
        message?.also { this.message = it }
        images?.also { this.items = it }
    }
}
