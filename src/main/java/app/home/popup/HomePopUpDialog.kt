/*
 * Shows a full-screen, cancelable dialog with an image slider, an optional text label and a
 * checkbox, and reports the user's choice to a listener. setData stores the images, text and
 * listener, and initView later reads them to build the view, so setData must run before initView.
 * Tapping the label or the icon passes the checkbox state to the listener and closes the dialog.
 */
package app.home.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.binding.HomePopUpBinding
import app.ids.LayoutIds
import app.util.setOnSingleClickListener
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.core.base.BaseDialog

class HomePopUpDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    private var listener: OnPopUpActionListener? = null
    private var images: List<HomePopUp.Image> = emptyList()
    private var text: String = ""

    /**
     * A null argument keeps the earlier value, so passing null cannot clear a listener, the text
     * or the image list.
     */
    fun setData(images: List<HomePopUp.Image>?, text: String?, listener: OnPopUpActionListener?) {
        listener?.let { this.listener = it }
        text?.let { this.text = it }
        images?.let { this.images = it }
    }

    override val layoutId: Int
        get() {
        return LayoutIds.dialog_home_pop_up
    }

    override fun initView() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER_VERTICAL)
        setCancelable(true)
        val binding = this.binding as HomePopUpBinding
        binding.imageSlider.showImages(images)
        val textLabel = binding.label
        // Blank text, such as an empty string or only spaces, hides the label, so its click
        // handler can then never fire.
        if (!text.isBlank()) {
            textLabel.text = text
        } else {
            textLabel.visibility = View.GONE
        }
        textLabel.setOnSingleClickListener {
            listener?.onTextConfirm(binding.checkBox.isChecked)
            dismiss()
        }
        binding.icon.setOnClickListener {
            onConfirmClick(binding, it)
        }
    }

    private fun onConfirmClick(binding: HomePopUpBinding, view: View) {
        listener?.onConfirm(binding.checkBox.isChecked)
        dismiss()
    }

    interface OnPopUpActionListener {
        fun onTextConfirm(isNoShow: Boolean)
        fun onConfirm(isNoShow: Boolean)
    }
}
