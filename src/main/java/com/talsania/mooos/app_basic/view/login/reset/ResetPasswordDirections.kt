/*
 * Builds the navigation action from the reset password form to its completed screen, carrying no
 * arguments.
 */
package com.talsania.mooos.app_basic.view.login.reset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.R

abstract class ResetPasswordDirections {

    companion object {

        fun toResetPasswordCompleted(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_reset_password_completed)

    }

}
