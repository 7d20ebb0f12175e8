/*
 * Full-screen choice dialog on the panel layout. The close image only dismisses it. The two option
 * layouts dismiss it and then report either onScanSelected or onCameraSelected to the listener
 * given through setListener. With no listener set, every click simply closes the dialog.
 */
package app.belvetix

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import app.databinding.PanelBinding
import app.resources.AppLayouts
import app.resources.AppStyles
import com.talsania.mooos.core.base.BaseDialogFragment

class BelveTixOptionDialog : BaseDialogFragment() {
    private var listener: BelveTixOptionListener? = null

    private val optionViewModel by viewModels<BelveTixOptionViewModel>()

    override val layoutId: Int get() = AppLayouts.panel

    override val viewModel: BelveTixOptionViewModel get() {
        return optionViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A no-title style with the full-screen theme; onStart then stretches the window to fill
        // both dimensions.
        setStyle(STYLE_NO_TITLE, AppStyles.FullScreenDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding<PanelBinding>()
        binding.imageView.setOnClickListener { onCloseClick() }
        // Mapping to keep in mind: secondLayout is the positive (scan) action, and firstLayout is
        // the negative (camera) action.
        binding.secondLayout.setOnClickListener { onPositiveClick() }
        binding.firstLayout.setOnClickListener { onNegativeClick() }
    }

    fun setListener(listener: BelveTixOptionListener?) {
        this.listener = listener
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * The dialog is dismissed before the listener is notified, so the callback runs while the
     * dialog is already closing.
     */
    private fun onPositiveClick() {
        dismiss()
        listener?.onScanSelected()
    }

    private fun onNegativeClick() {
        dismiss()
        listener?.onCameraSelected()
    }
}
