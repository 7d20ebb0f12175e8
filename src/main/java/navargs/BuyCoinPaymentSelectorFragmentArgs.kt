package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the buy-coin result sheets. The sheets read their values from the
 * arguments bundle directly, so this class carries none.
 */
class BuyCoinPaymentSelectorFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyCoinPaymentSelectorFragmentArgs = BuyCoinPaymentSelectorFragmentArgs()
    }
}
