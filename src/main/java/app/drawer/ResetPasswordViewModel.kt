/*
 * Holds only requestSubject, a relay with no logic attached in this class.
 */
package app.drawer

import com.talsania.mooos.core.base.BaseRxViewModel
import com.jakewharton.rxrelay3.PublishRelay

internal class ResetPasswordViewModel : BaseRxViewModel() {

    val requestSubject = PublishRelay.create<Unit>()
}
