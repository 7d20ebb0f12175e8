/*
 * Shows the wallet-creation flow with the toolbar hidden and back presses ignored. It can jump
 * straight to the wallet-created animation, which is chosen by a boolean extra set through
 * createIntent.
 */
package com.talsania.mooos.app_basic.view.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseActivity

class CreateWalletActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SHOW_ANIMATION = "EXTRA_SHOW_ANIMATION"

        /**
         * Passing null stores a null extra, and onCreate reads it back as false, the same result
         * as passing false.
         */
        fun createIntent(context: Context, showAnimation: Boolean? = false): Intent {
            val intent = Intent(context, CreateWalletActivity::class.java)
            intent.putExtra(EXTRA_SHOW_ANIMATION, showAnimation)
            return intent
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_wallet)

        toolbar.visibility = View.GONE

        // The graph must be in place before navigate runs, since the animation destination is
        // looked up within it.
        replaceGraph(R.navigation.nav_create_wallet, true)

        // With the extra true, the flow skips its start screen and goes directly to the animation
        // fragment.
        if (intent.getBooleanExtra(EXTRA_SHOW_ANIMATION, false)) {
            navigate(R.id.animationWalletCreatedFragment)
        }
    }
}
