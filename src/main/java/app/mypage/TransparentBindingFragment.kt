/*
 * A BindingFragment with a transparent background and no header image, using the transparent
 * layout.
 */
package app.mypage

import android.os.Bundle
import android.view.View
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import app.databinding.TransparentBinding

class TransparentBindingFragment :
    BindingFragment<TransparentBinding>() {

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.shouldShowBackgroundImage()

    override val customBackgroundImage: Int?
        get() = android.R.color.transparent

    override val headerImageResource: Int?
        get() = null

    /**
     * Inflated once by BindingFragment.onCreateView and reused across view recreation.
     */
    override fun getLayoutId(): Int = R.layout.transparent

    override val needShowErrorDialog: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
