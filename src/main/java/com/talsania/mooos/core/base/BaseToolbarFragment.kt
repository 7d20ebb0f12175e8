package com.talsania.mooos.core.base

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ids.AppResources

/**
 * Base class for fragments that require toolbar functionality.
 *
 * This class forwards toolbar calls to the parent (or grandparent) ToolbarHost fragment.
 *
 * Usage:
 * ```
 * class MyFragment : BaseToolbarFragment() {
 *     override fun onStart() {
 *         super.onStart()
 *         setBackgroundColorToolbar(Color.RED)  // Direct access
 *         showToolBar()
 *     }
 * }
 * ```
 */
abstract class BaseToolbarFragment : BaseFragment() {

    /**
     * Helper to get the toolbar host instance.
     * Checks both direct parent and grandparent fragments.
     */
    private fun getToolbarHost(): ToolbarHost? {
        // The direct parent wins over the grandparent; no further ancestors are searched, and with
        // neither the result is null.
        return (parentFragment as? ToolbarHost)
            ?: (parentFragment?.parentFragment as? ToolbarHost)
    }

    /**
     * Set toolbar background color
     */
    fun setBackgroundColorToolbar(color: Int) {
        // Like every forwarder in this class, this does nothing when no host is found.
        getToolbarHost()?.setBackgroundColorToolbar(color)
    }

    /**
     * Set navigation icon tint color
     */
    fun setNavigationIconTint(color: Int?) {
        getToolbarHost()?.setNavigationIconTint(color)
    }

    /**
     * Register a handler to be invoked before back press is handled
     */
    fun handleBeforeBackPress(listener: ToolbarHost.OnBeforeBackPressListener?) {
        // Without a host the listener is never registered, so it will not run on back press.
        getToolbarHost()?.handleBeforeBackPress(listener)
    }

    /**
     * Show toolbar
     */
    fun showToolBar(isShowNavigationIcon: Boolean = true) {
        getToolbarHost()?.showToolBar(isShowNavigationIcon)
    }

    /**
     * Show toolbar with custom title
     */
    fun showToolBarTitle(title: String?) {
        // Only sets the title; the toolbar is not made visible here.
        getToolbarHost()?.setHeaderTitle(title)
    }

    /**
     * Hide toolbar
     */
    fun hideToolBar() {
        getToolbarHost()?.hideToolBar()
    }

    /**
     * Show custom toolbar
     */
    fun customShowToolBar() {
        getToolbarHost()?.customShowToolBar()
    }

    /**
     * Hide custom toolbar
     */
    fun hideCustomToolBar() {
        getToolbarHost()?.hideCustomToolBar()
    }

    /**
     * Set right toolbar button
     */
    fun setRightToolbarButton(
        drawable: Drawable,
        tintColor: Int? = ContextCompat.getColor(
            requireContext(),
            AppResources.ColorRes.toolbarButtonTint
        ),
        onClickListener: View.OnClickListener
    ) {
        // The default tint is resolved at call time through requireContext, so leaving it out
        // needs an attached fragment.
        getToolbarHost()?.setRightToolbarButton(drawable, tintColor, onClickListener)
    }

    /**
     * Set the word of the right toolbar button, which its icon alone doesn't say
     */
    fun setRightToolbarButtonDescription(description: CharSequence?) {
        getToolbarHost()?.setRightToolbarButtonDescription(description)
    }

    /**
     * Hide right toolbar button
     */
    fun hideRightToolbarButton() {
        getToolbarHost()?.hideRightToolbarButton()
    }

    /**
     * Set NFC toolbar button
     */
    fun setBtnNfcToolbarButton(onClickListener: View.OnClickListener) {
        getToolbarHost()?.setBtnNfcToolbarButton(onClickListener)
    }

    /**
     * Hide NFC toolbar button
     */
    fun hideNfcToolbarButton() {
        getToolbarHost()?.hideNfcToolbarButton()
    }

    /**
     * Set QR toolbar button
     */
    fun setBtnQRToolbarButton(
        drawable: Drawable,
        tintColor: Int? = ContextCompat.getColor(
            requireContext(),
            AppResources.ColorRes.toolbarButtonTint
        ),
        onClickListener: View.OnClickListener
    ) {
        getToolbarHost()?.setBtnQRToolbarButton(drawable, tintColor, onClickListener)
    }

    /**
     * Hide QR toolbar button
     */
    fun hideQrToolbarButton() {
        getToolbarHost()?.hideQrToolbarButton()
    }

    /**
     * Set EditText handler for search toolbar
     */
    fun setEditSearchBbs(listener: ToolbarHost.SearchListener) {
        getToolbarHost()?.setEditSearchBbs(listener)
    }

    /**
     * Set text in search toolbar EditText
     */
    fun setTextSearchBbs(newText: String?) {
        getToolbarHost()?.setTextSearchBbs(newText)
    }

    /**
     * Show title search toolbar
     */
    fun showTitleSearch(headerTitle: String?) {
        getToolbarHost()?.showTitleSearch(headerTitle)
    }

    /**
     * Hide title search toolbar
     */
    fun hideTitleSearch() {
        getToolbarHost()?.hideTitleSearch()
    }

    /**
     * Set visibility for keyboard's EditText search toolbar
     */
    fun isShowKeyboardEditSearchBbs(isShowKeyboard: Boolean) {
        getToolbarHost()?.isShowKeyboardEditSearchBbs(isShowKeyboard)
    }

    /**
     * Hide keyboard EditText search toolbar
     */
    fun hideKeyboardEditSearchBbs() {
        getToolbarHost()?.hideKeyboardEditSearchBbs()
    }

    /**
     * Hide search EditText field
     */
    fun hideEditSearchBbs() {
        getToolbarHost()?.hideEditSearchBbs()
    }

    /**
     * Show translate button
     */
    fun showBtnTranslate(listener: View.OnClickListener) {
        getToolbarHost()?.showBtnTranslate(listener)
    }

    /**
     * Hide translate button
     */
    fun hideBtnTranslate() {
        getToolbarHost()?.hideBtnTranslate()
    }

    /**
     * Set up info button in toolbar
     */
    protected open fun setupInfoButton(directions: NavDirections) {
        // If the info drawable cannot be loaded, no button is set.
        AppCompatResources.getDrawable(requireContext(), AppResources.DrawableRes.icInfo)?.let {
            setRightToolbarButton(
                drawable = it,
                tintColor = ContextCompat.getColor(
                    requireContext(),
                    AppResources.ColorRes.infoButtonTint
                ),
                onClickListener = View.OnClickListener {
                    // The directions are captured now and used only when the button is tapped.
                    findNavController().navigate(directions)
                }
            )
            setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_info))
        }
    }

    // ========== Lifecycle ==========

    /**
     * Set header image and title in onStart based on fragment specifications.
     */
    override fun onStart() {
        super.onStart()
        // Runs on every start so the header shows this fragment's image and title again after
        // returning from another screen.
        getToolbarHost()?.setHeaderImage(headerImageResource)
        // Passes a null title when headerStringResource is null.
        getToolbarHost()?.setHeaderTitle(headerStringResource?.let{
            getString(it)
        })
    }
}
