package com.talsania.mooos.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ids.ResourceIdSubset
import com.talsania.mooos.R
import app.update.SoftUpdateDialog
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.login.LoginActivity

/**
 * Base of every Activity. It holds the navigation host that replaceGraph installs, the action bar
 * header that fragments set, the Rx subscriptions released on stop, and the error-dialog message
 * list shared with the activity's fragments.
 */
open class BaseActivity : AppCompatActivity() {
    private var compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private var compositeDisposable2 = io.reactivex.disposables.CompositeDisposable()

    /**
     * One list for the activity and all its fragments, so the same error message never opens two
     * dialogs at once.
     */
    private val errorDialogMessageList = arrayListOf<String>()

    fun getErrorDialogMessageList(): ArrayList<String> = errorDialogMessageList

    // region navigation
    private val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentByTag(NAV_HOST_TAG) as? NavHostFragment

    val navController: NavController?
        get() = navHostFragment?.navController

    /**
     * Installs graphId in the activity's navigation host, creating the host over the content on
     * first use. showDismissBtn shows the action bar's close button, which finishes the activity.
     */
    fun replaceGraph(graphId: Int, showDismissBtn: Boolean = true) {
        val host = navHostFragment
        if (host == null) {
            // commitNow, so navigate can be called right after.
            val created = NavHostFragment.create(graphId)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, created, NAV_HOST_TAG)
                .setPrimaryNavigationFragment(created)
                .commitNow()
        } else {
            host.navController.setGraph(graphId)
        }
        setShowDismissBtn(showDismissBtn)
    }

    fun navigate(destinationId: Int, args: Bundle? = null) {
        navController?.navigate(destinationId, args)
    }
    // endregion

    // region toolbar
    val toolbar: Toolbar
        get() = findViewById(androidx.appcompat.R.id.action_bar)

    private var showDismissBtn = false
    val isShowDismissBtn: Boolean
        get() = showDismissBtn

    fun setShowDismissBtn(show: Boolean) {
        showDismissBtn = show
        supportActionBar?.apply {
            setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel)
            setDisplayHomeAsUpEnabled(show)
        }
    }

    var headerImageResource: Int? = null
        set(value) {
            field = value
            setupToolbarBottomSheet()
        }

    var headerString: String = ""
        set(value) {
            field = value
            setupToolbarBottomSheet()
        }

    /**
     * Puts the current header (image, else text) back on the action bar, for example after a
     * bottom sheet changed it.
     */
    fun setupToolbarBottomSheet() {
        supportActionBar?.apply {
            val image = headerImageResource
            setDisplayUseLogoEnabled(image != null)
            setDisplayShowTitleEnabled(image == null)
            if (image != null) setLogo(image)
            title = headerString
        }
    }

    fun showCustomHeaderTitle(title: String) {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            this.title = title
        }
    }

    fun hideCustomHeaderTitle() {
        supportActionBar?.title = ""
    }

    override fun onSupportNavigateUp(): Boolean {
        if (showDismissBtn) finish()
        return showDismissBtn
    }
    // endregion

    // region dialogs
    private var forceLogoutDialog: AlertDialog? = null
    private var updateAppDialog: SoftUpdateDialog? = null
    private var forceCloseDialog: AlertDialog? = null

    /**
     * The session is over (invalid or expired token): the user confirms, the stored session is
     * cleared and the login screen replaces every open screen. One dialog at a time.
     */
    fun showForceLogoutDialog(context: Context, message: String) {
        if (forceLogoutDialog?.isShowing == true) return
        forceLogoutDialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                AuthRepository.forceLogout()
                startActivity(
                    Intent(this, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                finish()
            }
            .show()
    }

    /**
     * Opens the update dialog with the store link. force is handed to SoftUpdateDialog as is.
     */
    fun showUpdateAppDialog(context: Context, force: Boolean, storeUrl: String) {
        if (updateAppDialog?.isShowing == true) return
        updateAppDialog = SoftUpdateDialog(context, ResourceIdSubset.resIdSubsetA).apply {
            setUpdateInfo(force, storeUrl, this@BaseActivity)
            show()
        }
    }

    /**
     * The app may no longer be used: the only way out closes every screen of the app.
     */
    fun showForceCloseDialog(context: Context) {
        if (forceCloseDialog?.isShowing == true) return
        forceCloseDialog = AlertDialog.Builder(context)
            .setMessage(getString(R.string.force_close_message))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finishAffinity() }
            .show()
    }
    // endregion

    // region Rx
    fun io.reactivex.rxjava3.disposables.Disposable.disposedBySelf(): io.reactivex.rxjava3.disposables.Disposable {
        // A disposed container can no longer accept new disposables.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        compositeDisposable.add(this)
        return this
    }

    fun io.reactivex.disposables.Disposable.disposedBySelf(): io.reactivex.disposables.Disposable {
        if (compositeDisposable2.isDisposed) {
            compositeDisposable2 = io.reactivex.disposables.CompositeDisposable()
        }
        compositeDisposable2.add(this)
        return this
    }

    @JvmName("disposeOnStop")
    fun disposedBySelf(disposable: io.reactivex.rxjava3.disposables.Disposable) =
        disposable.disposedBySelf()

    @JvmName("disposeOnStop")
    fun disposedBySelf(disposable: io.reactivex.disposables.Disposable) = disposable.disposedBySelf()

    /**
     * Subscriptions are made again in onStart, so they are released on every stop.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
        compositeDisposable2.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        compositeDisposable2.dispose()
    }
    // endregion

    companion object {
        private const val NAV_HOST_TAG = "base_nav_host"
    }
}
