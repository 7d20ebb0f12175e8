/*
 * Fragment that shows the customer card layout through BindingFragment, with no error dialog, no
 * header image and a transparent custom background.
 */
package app.viewmodel

import android.os.Bundle
import android.view.View
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import app.binding.CustomerCardBinding

class MemberCardFragment : BindingFragment<CustomerCardBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Read by BindingFragment.onCreateView when the binding is first inflated.
     */
    override val layoutId = ResourceIdsBlockA.layoutCustomerCard
    override val needShowErrorDialog: Boolean
        get() = false
    override val headerImageResource: Int?
        get() = null
    override val customBackgroundImage: Int?
        get() = android.R.color.transparent
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.isBackgroundImageEnabled()
}
