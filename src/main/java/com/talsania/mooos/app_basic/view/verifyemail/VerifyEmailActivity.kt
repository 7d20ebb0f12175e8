/*
 * Hosts email verification and loads the update-email navigation graph only when the first path
 * segment of the launching URI is email-confirm; any other or missing URI leaves the graph
 * unreplaced.
 */
package com.talsania.mooos.app_basic.view.verifyemail

import android.os.Bundle
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseActivity

class VerifyEmailActivity : BaseActivity() {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email)

        // Only the email confirmation deep link gets its own navigation graph
        val pathSegments = intent.data?.pathSegments ?: arrayListOf()
        if (pathSegments.isNotEmpty() && pathSegments.first() == "email-confirm") {
            replaceGraph(R.navigation.nav_update_email)
        }
    }
}
