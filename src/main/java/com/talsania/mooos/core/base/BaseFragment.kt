/*
 * Base screen behaviour: it keeps a counted loading overlay on the fragment's root FrameLayout,
 * binds view-model relays for the start-to-stop window, turns API errors into the matching dialog,
 * and offers toolbar, status bar and profile-link helpers. onViewCreated applies the background
 * and keyboard-hiding touch handling. onStart then pushes the header to the host activity, resets
 * the loading count, subscribes to the view model's go-back, loading and error relays, and
 * registers the subscription-result callback. onStop undoes this by hiding the keyboard, zeroing
 * the count and clearing the subscriptions. Loading events flow through onLoading into the
 * loadingCount setter, and error events flow into handleMsgErrorApi.
 */
package com.talsania.mooos.core.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.dialog.ResultDialog
import ids.AppResources
import maintenance.MaintenanceDialog
import settings.AppSettings
import app.util.applyHideKeyboardOnTouch

import com.google.android.material.progressindicator.CircularProgressIndicator

import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.domain.ApiError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The root view must be a FrameLayout. onViewCreated casts it without a check, and the overlay is
 * only attached when the cast succeeds.
 */
abstract class BaseFragment : Fragment(), ErrorDialogHost {
    /**
     * Holds the elapsedRealtime of the last accepted click and is read only by
     * isPreventingDoubleClick.
     */
    private var lastClickTime = 0L

    /**
     * Built on first access, which the first loadingCount assignment triggers in onStart. It is
     * attached to the root view right then, so it sits above children that were already added.
     */
    private val frameLayoutLoading by lazy {
        val frameLayout = createContentLayout(requireContext())
        (view as? FrameLayout)?.addView(frameLayout)
        frameLayout
    }

    /**
     * Created together with the overlay and centred in it. Its gravity is only set when its layout
     * params are FrameLayout params.
     */
    private val circularProgressIndicator by lazy {
        val circularProgressIndicator = createIndicator(requireContext())
        frameLayoutLoading.addView(circularProgressIndicator)
        (circularProgressIndicator.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER
            circularProgressIndicator.layoutParams = this
        }
        circularProgressIndicator
    }

    /**
     * Evaluated once on first read, so this keeps whatever list dialogMessage yielded at that
     * moment for the life of the fragment.
     */
    override val dialogMessageList: ArrayList<String> by lazy { dialogMessage }

    /**
     * Holds every relay subscription from onStart. It is a var so onStart can swap in a fresh
     * container if this one was disposed.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Counts overlapping loads, and the overlay stays visible while the count is above zero.
     * Reading or writing this builds the lazy overlay, so it needs an attached context.
     */
    var loadingCount = 0
        set(value) {
            field = value
            circularProgressIndicator.isIndeterminate = value > 0
            frameLayoutLoading.visibility = if (value <= 0) View.GONE else View.VISIBLE
        }

    open val type : String? = null
    open val subscriptionStatus : SubscriptionPlan.SubscriptionStatus? = null

    private var resultDialog: ResultDialog? = null

    override val needShowErrorDialog: Boolean
        get() = super.needShowErrorDialog

    override val showBackgroundOnBackgroundImage: Boolean
        get() = super.showBackgroundOnBackgroundImage

    override val showBackgroundImage: Boolean
        get() = super.showBackgroundImage

    override val customBackgroundImage: Int?
        get() = super.customBackgroundImage

    /**
     * Falls back to a new empty list when the host is not a BaseActivity.
     */
    open val dialogMessage: ArrayList<String>
        get() = (activity as? BaseActivity)?.getErrorDialogMessageList() ?: arrayListOf()

    abstract val headerImageResource: Int?
    open var headerStringResource: Int? = null

    // region UI builder
    override fun createContentLayout(context: Context): FrameLayout =
        super.createContentLayout(context)

    /**
     * Detaches the overlay from its current parent and re-adds it last, which brings it back on
     * top of views added after it.
     */
    fun addViewLoading() {
        (frameLayoutLoading.parent as? ViewGroup)?.removeView(frameLayoutLoading)

        (view as? FrameLayout)?.addView(frameLayoutLoading)
    }

    override fun createIndicator(context: Context): CircularProgressIndicator =
        super.createIndicator(context)

    // endregion

    // region BaseFragment method
    @Suppress("UNCHECKED_CAST")
    protected fun <T : BaseActivity> getParentActivity(): T? {
        // The cast to T is unchecked because of erasure. A wrong T does not give null here; it
        // fails where the caller uses the result as T.
        return activity as? T
    }

    /**
     * The host activity as the screens read it, to cast it to their own activity.
     */
    protected val parentActivity: BaseActivity?
        @JvmName("parentActivityOrNull") get() = activity as? BaseActivity

    /**
     * Returns the same disposable so it can end a subscribe chain, as onStart does.
     */
    protected fun Disposable.disposedBySelf(): Disposable {
        compositeDisposable.add(this)

        return this
    }

    /** The call form the screens use for the extension above. */
    @JvmName("disposedBySelfOf")
    protected fun disposedBySelf(disposable: Disposable): Disposable = disposable.disposedBySelf()

    /**
     * Example: true, true, false leaves the count at 1, so the spinner stays visible. A false at 0
     * is ignored, which keeps the count from going negative.
     */
    protected open fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingCount = this.loadingCount + 1
        } else {
            if (this.loadingCount > 0) loadingCount -= 1
        }
    }
    // endregion BaseFragment method

    // region override
    override fun setupBackground(context: Context, container: FrameLayout) {
        super.setupBackground(context, container)
    }

    override fun onStart() {
        super.onStart()

        // A disposed container is replaced before the subscriptions below are added.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()

        (activity as? BaseActivity)?.also { activity ->
            if (AppSettings(requireContext()).isForceClose()) {
                activity.showForceCloseDialog(requireContext())
            }
            // let returns null only when headerStringResource is null, and in that case the header
            // text is reset to an empty string instead of keeping the previous screen's title.
            activity.headerImageResource = headerImageResource
            val setHeaderString = headerStringResource?.let{
                activity.headerString = getString(it)
            }
            if(setHeaderString == null){
                activity.headerString = ""
            }
        }

        // Clears any count left from before, which also hides the overlay.
        loadingCount = 0

        val viewModel = viewModel
        // These subscriptions are renewed on every onStart, and each one goes into
        // compositeDisposable. onStop clears it.
        with(viewModel) {
            requestGoBackRelay.subscribe {
                requireActivity().onBackPressed()
            }.disposedBySelf()
            isLoadingRelay.subscribe {
                onLoading(it)
            }.disposedBySelf()
            onErrorMessageRelay.subscribe {
                handleMsgErrorApi(it)
            }.disposedBySelf()
        }
        // A new dialog is made on every start and is used by the subscription callback below.
        resultDialog = ResultDialog(requireContext(), AppResources.ResourceIdSubset.resultDialogTheme)
        (activity as? MainActivity)?.setOnSubscriptionResult {
            // Nothing happens while subscriptionStatus is null. Otherwise the view model's
            // registration check picks between navigating and showing the result dialog.
            subscriptionStatus?.let {
                if(viewModel.isUserRegistered(
                        subscriptionStatus,
                        type)){

                    navigateToDestination()

                }else{
                    showResultDialog()
                }
            }
        }
    }

    /**
     * The flag is set on MainActivity before navigating, so a second callback does nothing until
     * something resets it.
     */
    private fun navigateToDestination() {
        if((activity as? MainActivity)?.isNavigatedToDestination() == true) return
        (activity as? MainActivity)?.setNavigatedToDestination(true)

        findNavController().navigate(
            AppResources.ResourceIds.registeredDestination)
    }

    private fun showResultDialog(){

        // Prevents stacking a second copy when the callback fires again while the dialog is open.
        if(resultDialog?.isShowing == true) return

        resultDialog?.apply {
            // The dialog cannot be dismissed by back or an outside tap. Confirm dismisses it and
            // opens an external web page through ACTION_VIEW.
            configure(
                getString(AppResources.ResourceIdTable.resultDialogTitle),
                getString(AppResources.ResourceIdTable.resultDialogMessage),
                object : ResultDialog.ConfirmListener{
                    override fun onConfirm() {
                        dismiss()
                        activity?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.product-home.example/")))
                    }

                }, cancelable = false, showCancelButton = true
            )

            show()
        }
    }

    override fun onStop() {
        super.onStop()
        hideSoftInput()
        loadingCount = 0
        // clear() disposes the subscriptions but keeps the container usable, so the next onStart
        // can add to it again.
        compositeDisposable.clear()

    }

    override fun onHandleDismissDialogProductExpired() {
        super.onHandleDismissDialogProductExpired()
    }

    /**
     * Defaults to the interface's plain error message, and subclasses may override it.
     */
    open fun handleApiErrorProductExpired(
        context: Context,
        message: String
    ) {
        ErrorDialogHost.DialogHostDefaults.showErrorMessage(this, context, message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hard cast, so a root view that is not a FrameLayout throws here.
        applyBackground(requireContext(), view as FrameLayout)

        context?.also {
            view.rootView.applyHideKeyboardOnTouch(it)
        }

    }

    override fun handleApiError(
        context: Context,
        message: String,
        callback: (() -> Unit)?
    ) {
        super.handleApiError(context, message, callback)
    }

    override fun showCloseAlert(
        context: Context,
        title: String?,
        message: String,
        listener: DialogInterface.OnClickListener?,
        buttonText: String?,
        cancelable: Boolean,
        callback: (() -> Unit)?
    ) {
        super.showCloseAlert(context, title, message, listener, buttonText, cancelable, callback)
    }

    open fun showConfirmAlert(
        context: Context,
        title: String?,
        message: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        positiveText: String?,
        negativeText: String?
    ) {
        ErrorDialogHost.DialogHostDefaults.showTwoButtonAlert(
            this,
            context,
            title,
            message,
            positiveListener,
            negativeListener,
            positiveText,
            negativeText
        )
    }

    /**
     * The when branches are checked in order, and the first match wins. For example, an error that
     * is both token-expired and in maintenance only shows the logout dialog.
     */
    protected open fun handleMsgErrorApi(it: Throwable) {
        // Falls back from localizedMessage to message to toString, so the text is never null.
        val message = it.localizedMessage ?: it.message ?: it.toString()

        (it as? ApiError)?.let { e ->
            when {
                e.isInvalidToken() || e.isTokenExpired() -> {
                    (activity as? BaseActivity)?.showForceLogoutDialog(
                        requireContext(),
                        message
                    )
                }
                e.isInMaintenance() -> {
                    val dialog = MaintenanceDialog()
                    dialog.showDialog(activity?.supportFragmentManager, MaintenanceDialog::class.java.name)
                }
                // Uses the store URL of the first error that carries meta. If none has one, an
                // empty string is passed.
                e.appUpdateError -> {
                    e.errors.firstOrNull {
                        it.meta != null
                    }.let { t ->
                        (activity as? BaseActivity)?.showUpdateAppDialog(
                            requireContext(),
                            false,
                            t?.meta?.storeUrl ?: ""
                        )
                    }
                }
                // The dialog text is the first error's message, or the whole error's string form
                // when there are no errors.
                e.isProductExpired() -> {
                    handleApiErrorProductExpired(
                        requireContext(),
                        e.errors.firstOrNull()?.message ?: e.toString()
                    )
                }
                e.isRestrict() -> {
                    handleRestrictBbs()
                }
                e.isPoolOver() -> {
                    handlePoolSorry()
                }
                else -> {
                    handleApiError(
                        requireContext(),
                        e.errors.firstOrNull()?.message ?: e.toString(),
                    )
                }
            }
        } ?: run {
            // Any throwable that is not an ApiError gets the generic error text, not its own
            // message.
            handleApiError(
                requireContext(),
                getString(AppResources.ResourceIdTable.errorMessage),
            )
        }
    }

    open fun handleRestrictBbs(){}

    open fun handlePoolSorry(){}

    protected fun hideSoftInput() {
        val manager =
            requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly. A detached view
        // gives a null token.
        manager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    //region Fullscreen logic
    fun getStatusBarHeight(resources: Resources): Int {
        var result = 0
        // Looks up the platform's status bar dimension by name and returns 0 when the resource id
        // is 0 (not found).
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The default colour is the default status bar colour and light icons are on by default. color
     * is a colour resource id, resolved here with ContextCompat.
     */
    fun AppCompatActivity.changeStatusBarColor(
        color: Int = AppResources.ColorRes.statusBarDefault, isLight: Boolean = true
    ) {
        window.statusBarColor = ContextCompat.getColor(this, color)
        // On API 30 and above, only the light-status-bar bit is masked, so other appearance flags
        // are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Below API 30, the light case replaces every visibility flag with light status and
            // navigation bars.
            if (isLight) {
                @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // The dark case clears only the light-status-bar bit and leaves the other flags as
                // they were.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Replaces the whole flag set with layout-stable and fullscreen layout, so content draws
     * behind the status bar.
     */
    fun showSystemUI(window: Window?){
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Also replaces all flags, dropping the layout flags set by showSystemUI.
     */
    fun hideSystemUI(window: Window?){
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Example: last accepted at 1000 ms, a click at 1300 returns true and leaves the time
     * unchanged. A click at 1600 returns false and records 1600.
     */
    fun isPreventingDoubleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < THRESHOLD_DOUBLE_TIME) {
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    fun openInstagramProfile(username: String){
        val uri = Uri.parse("http://instagram.com/_u/$username")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Pins the intent to the native app. If it is not installed, startActivity throws
        // ActivityNotFoundException and the web profile is opened instead.
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$username")))
        }
    }

    /**
     * Tries the app scheme first, and the catch opens the web profile when no activity handles
     * that scheme.
     */
    fun openXProfile(username: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$username")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$username")
                )
            )
        }
    }


    /**
     * Requires a BaseActivity host, and the cast throws otherwise. Hiding the back button sets the
     * navigation icon to null.
     */
    fun setupToolbar(showDismissBtn: Boolean = true, showButtonBack:Boolean = true){
        (activity as BaseActivity).also { activity ->
            val toolbar = activity.toolbar
            if(showButtonBack){
                toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), AppResources.DrawableRes.backarrow)
            }else{
                toolbar.navigationIcon = null
            }
            // Removing the tint keeps the drawable's own colours. This is a no-op when the icon is
            // null.
            toolbar.navigationIcon?.setTintList(null)
            activity.setShowDismissBtn(showDismissBtn)
        }

    }

    /**
     * Does nothing unless the host is a MainActivity.
     */
    fun isBottomNavigationView(isVisible:Boolean = true){
        (activity as? MainActivity)?.let{
            it.setBottomNavigationVisible(isVisible)
        }
    }

    /**
     * Only turns the dismiss button on and never hides it. The host must be a BaseActivity.
     */
    fun showDismissBtn(){
        (activity as BaseActivity).also { activity ->
            if (activity.isShowDismissBtn.not()){
                activity.setShowDismissBtn(true)
            }
        }
    }

    fun showCustomTitleHeader(titleHeader: String){
        (activity as? BaseActivity)?.also { activity ->
            activity.showCustomHeaderTitle(titleHeader)

        }
    }

    fun hideCustomTitleHeader(){
        (activity as? BaseActivity)?.also { activity ->
            activity.hideCustomHeaderTitle()
        }
    }
    //endregion

    companion object {
        /**
         * Milliseconds. Two clicks less than this apart count as a double click.
         */
        private const val THRESHOLD_DOUBLE_TIME = 500
    }
}
