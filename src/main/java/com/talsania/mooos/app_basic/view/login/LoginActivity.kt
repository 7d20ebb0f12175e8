/*
 * Hosts the login navigation graph and routes deep-link intents into it. The launch intent and any
 * later intent both go through handleIntent. That method reads the last path segment of the
 * intent's URI and, for "new-password", passes the reset_password_token query value to the reset
 * password destination in a Bundle.
 */
package com.talsania.mooos.app_basic.view.login

import android.content.Intent
import android.os.Bundle
import com.talsania.mooos.core.base.BaseActivity
import resources.Ids
import resources.Layouts
import resources.NavGraphs

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityLogin)

        // The graph is installed before the launch intent is handled, so a navigate call made for
        // that intent has its destination in place.
        replaceGraph(NavGraphs.loginGraph, false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val data = intent.data
        // A null URI or one with no path segments gives "", which lands in the else branch; a path
        // ending in "new-password" with reset_password_token=abc yields token "abc", and a missing
        // token becomes "".
        val action = data?.pathSegments.orEmpty().lastOrNull() ?: ""
        when (action) {
            "new-password" -> {
                val resetPasswordToken = data?.getQueryParameter("reset_password_token") ?: ""
                openResetPassword(resetPasswordToken)
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    private fun openResetPassword(resetToken: String) {
        val navId = Ids.resetPasswordFragment
        val bundle = Bundle().apply {
            putString("reset_password_token", resetToken)
        }
        navigate(navId, bundle)
    }

    companion object
}
