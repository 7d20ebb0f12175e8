package com.talsania.mooos.app_basic.view.login.signup

import android.content.Intent
import android.os.Bundle
import com.talsania.mooos.core.base.BaseActivity
import res.R

class SignupActivity : BaseActivity() {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        handleIntent(intent)
    }

    /**
     * Handles intents delivered while the activity is already running, such as deep links.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    fun openSignupGraph() {
        replaceGraph(R.navigation.nav_signup, false)
    }

    private fun handleIntent(intent: Intent) {
        // With no data URI the list is empty, so plain launches fall through to the email graph.
        var path = intent.data?.pathSegments ?: mutableListOf()
        if (path.isNotEmpty() && path.last() == "signup-input") {
            // onNewIntent does not update getIntent(). Copying the URI here makes the deep link
            // visible to anything that later reads the activity's intent.
            getIntent().data = intent.data
            replaceGraph(R.navigation.nav_signup_input)
        } else
            replaceGraph(R.navigation.nav_signup_email, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // An empty bundle is passed so no state is saved
        super.onSaveInstanceState(Bundle())
    }
}
