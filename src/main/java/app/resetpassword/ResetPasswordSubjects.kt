package app.resetpassword

import B3.a_2
import com.talsania.mooos.core.base.BaseRxViewModel

/**
 * Holds a single Unit subject, so subscribers receive a bare signal with no payload.
 */
class ResetPasswordSubjects : BaseRxViewModel() {
    val subject = a_2.create<Unit>()
}
