package nftdialog

import android.content.Context
import androidx.core.view.isVisible
import app.binding.DetailBindingBase
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseDialog

/**
 * MainActivity's NFT receive dialog: the NFT image, a text, a loading mark while the receive runs
 * and, once received, a confirm button.
 */
class NftInfoDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    private var text: String? = null
    private var yesButton: String? = null
    private var img: String? = null
    private var showLoading = false
    private var yesCallback: Listener? = null

    override val layoutId = R.layout.ui_dialog_nft_receive

    fun setContent(
        text: String? = null,
        yesButton: String? = null,
        img: String? = null,
        showLoading: Boolean = false,
        yesCallback: Listener? = null
    ) {
        this.text = text
        this.yesButton = yesButton
        this.img = img
        this.showLoading = showLoading
        this.yesCallback = yesCallback
    }

    override fun initView() {
        setCancelable(false)
        (binding as DetailBindingBase).apply {
            setTitle(img)
            setSubtitle(text)
            setPaidOnly(showLoading)
            titleView.apply {
                // The button shows only once there is something to confirm.
                yesButton?.let {
                    text = it
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
                setOnClickListener { yesCallback?.onConfirm() }
            }
        }
    }

    interface Listener {
        fun onConfirm()
    }
}
