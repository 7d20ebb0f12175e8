/*
 * Shows a dialog from the secondary_button layout and, once its view exists, passes the ItemModel
 * held in fragment to that layout's binding through setItem.
 */
package app.bbs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import app.binding.SecondaryButtonBinding

class BbsMessageFragment : BaseDialogFragment() {

    override val layoutId: Int
        get() = R.layout.secondary_button
    override val viewModel: BbsMessageViewModel by viewModels()
    /**
     * Read only in onViewCreated, so set it before the view is created; later changes do not reach
     * the binding.
     */
    var fragment: ItemModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as SecondaryButtonBinding).setItem(fragment)
    }
}
