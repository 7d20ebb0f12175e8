/*
 * Shows a captioned dialog with two text actions and an optional close icon. update merges only
 * its non-null arguments into fields, and initView reads them into a ProfileInfoBinding. Taps on
 * the two texts go to the ImageDialogListener and leave the dialog open. Only the close icon
 * dismisses it.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.binding.ProfileInfoBinding
import app.resources.ResourceIds0D
import com.talsania.mooos.core.base.BaseDialog

/**
 * The class is open, so subclasses can reuse its fields and initView.
 */
open class ImageDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    private var primaryText: String? = null

    private var title: String? = null

    private var secondaryText: String? = null
    private var listener: ImageDialogListener? = null

    private var cancelable: Boolean = false

    private var closeVisible = true

    override val layoutId = ResourceIds0D.dialog_image

    fun update(
        title: String? = null,
        closeVisible: Boolean? = true,
        primaryText: String? = null,
        secondaryText: String? = null,
        listener: ImageDialogListener? = null,
    ) {
        title?.let { this.title = it }
        // closeVisible defaults to true, so calling update without it shows the icon again; only
        // an explicit null keeps the earlier choice.
        closeVisible?.let { this.closeVisible = it }
        primaryText?.let { this.primaryText = it }
        secondaryText?.let { this.secondaryText = it }
        listener?.let { this.listener = it }
    }

    override fun initView() {
        setCancelable(cancelable)
        val binding = binding as ProfileInfoBinding

        title?.let { binding.setCaption(it) }
        // The label is hidden for both a null title and an empty title.
        binding.labelText.visibility =
            if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        primaryText?.let { binding.setHeadline(it) }
        binding.primaryText.setOnClickListener {
            // With no listener set, these taps do nothing.
            listener?.onPrimaryClicked()
        }
        secondaryText?.let { binding.setSubtitle(it) }
        binding.secondaryText.setOnClickListener { listener?.onSecondaryClicked() }
        binding.avatarView.visibility = if (closeVisible) View.VISIBLE else View.GONE
        // The close icon's frame holds its word, so it shows and hides with the icon.
        (binding.avatarView.parent as View).visibility = binding.avatarView.visibility
        binding.avatarView.setOnClickListener {
            this.dismiss()
        }
    }

    interface ImageDialogListener {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }
}
