/*
 * Dialog offering three actions, each forwarded to an ActionListener, plus a close tap. bind only
 * stores the cancel flag and the listener. initView applies the flag, widens the window on wide
 * layouts and wires the four views, so bind has to run before initView for its values to take
 * effect.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemCardBinding2
import app.resources.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ActionDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override val layoutId = R.layout.dialog_action
    private var cancelable = false
    /**
     * When null, the three action taps do nothing and only the close tap has an effect.
     */
    private var listener: ActionListener? = null

    interface ActionListener {
        fun onFirst()

        fun onSecond()

        fun onThird()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFirstClick(view: View) {
        listener?.onFirst()
    }

    private fun onSecondClick(view: View) {
        listener?.onSecond()
    }

    private fun onThirdClick(view: View) {
        listener?.onThird()
    }


    override fun initView() {
        setCancelable(cancelable)

        // On wide layouts the window spans the full width and wraps its content height.
        if (AppDisplayConfig.isWideLayout()) {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        binding.run {
            this as ItemCardBinding2
            iconView.setOnClickListener { onCloseClick(it) }
            noteView.setOnClickListener { onFirstClick(it) }
            priceView.setOnClickListener { onSecondClick(it) }
            titleView.setOnClickListener { onThirdClick(it) }
        }
    }

    /**
     * cancelable defaults to false, so omitting it keeps back presses and outside taps from
     * cancelling the dialog.
     */
    fun bind(
        cancelable: Boolean = false,
        listener: ActionListener?,
    ) {
        this.cancelable = cancelable
        this.listener = listener
    }
}
