package home

import android.content.Context
import com.talsania.mooos.core.base.BaseDialog
import ids.LayoutIds

/**
 * Shown by the home screen when a tile has nothing to open yet. A tap on it or outside it closes it.
 */
class ComingSoonDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override val layoutId: Int = LayoutIds.ui_dialog_coming_soon

    override fun initView() {
        setCanceledOnTouchOutside(true)
        binding.root.setOnClickListener { dismiss() }
    }
}
