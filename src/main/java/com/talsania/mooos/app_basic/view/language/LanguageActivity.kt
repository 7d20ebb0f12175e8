/*
 * Shows a language picker and passes the user's choice to LanguageViewModel. It starts with extras
 * copied from the launching intent. Saving happens only on a tap of the secondary text. When
 * navigateEvent emits true, MainActivity opens with the saved extras on a fresh task. When it
 * emits false, LoginActivity opens with no extras. Back presses do nothing.
 */
package com.talsania.mooos.app_basic.view.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivityLanguageBinding
import com.talsania.mooos.core.base.LanguageViewModel
import app.util.setOnSingleClickListener
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseActivity

class LanguageActivity : BaseActivity() {
    private val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<LanguageViewModel>()
    /**
     * Readable from outside but assigned only from the launch extras.
     */
    var customerId = ""
        private set
    private var id = ""
    private var code = ""
    private var isEc = false
    private var hasMembership = false
    private var receiveNft = ""
    private var codeNft: String? = null

    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing string keys become empty strings and missing booleans false; codeNft alone stays
        // null when absent.
        intent.extras?.also { bundle ->
            id = bundle.getString("id", "")
            code = bundle.getString("code", "")
            customerId = bundle.getString("customer_id", "")
            isEc = bundle.getBoolean("is_ec")
            hasMembership = bundle.getBoolean("membership")
            receiveNft = bundle.getString("receive-nft", "")
            codeNft = bundle.getString("code-nft")
        }
        // Preselects from "ja"; any code that Language.getLanguage does not map to Chinese or
        // English checks the first button.
        binding.languageLayout.bindLanguage(
            "ja",
            object : LanguageLayout.OnLanguageSelectedListener {
                override fun onLanguageSelected(language: Language) {
                    // Selecting only records the value in the view model; nothing is persisted
                    // until saveLanguage runs.
                    viewModel.selectLanguage(language.value)
                }
            }
        )
        binding.secondaryText.setOnSingleClickListener {
            viewModel.saveLanguage()
        }
        viewModel.navigateEvent.observe(this) {
            runOnUiThread {
                // On true, every copied extra is forwarded and NEW_TASK with CLEAR_TASK replaces
                // the back stack. On false, the login intent carries no extras and uses default
                // flags.
                val intent = Intent(applicationContext, if (it) MainActivity::class.java else LoginActivity::class.java).apply {
                    if (it) {
                        putExtra("customer_id", customerId)
                        putExtra("id", id)
                        putExtra("code", code)
                        putExtra("is_ec", isEc)
                        putExtra("membership", hasMembership)
                        putExtra("receive-nft", receiveNft)
                        putExtra("code-nft", codeNft)
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }
                startActivity(intent)
                // This screen finishes after either navigation, so it never stays under the next
                // one.
                finish()
            }
        }
    }
}
