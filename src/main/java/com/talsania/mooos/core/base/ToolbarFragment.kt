/*
 * Fragment base that forwards toolbar, search, read-all, translate and custom-title requests to a
 * SearchBarHost found on its parent or grandparent fragment. The host is looked up again on every
 * call rather than cached. Every forwarder uses a safe call, so when no ancestor implements the
 * host, the request is silently dropped. onStart pushes the header image and title to the host
 * each time the fragment starts. setupInfoButton combines several forwarders into a right-hand
 * button that navigates.
 */
package com.talsania.mooos.core.base

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.resources.ColorIds
import resources.DrawableIds

/**
 * Base class for fragments that use external toolbar features managed by [SearchBarHost].
 *
 * Inherits from [BaseFragment] and adds all toolbar delegation methods.
 */
abstract class ToolbarFragment : BaseFragment() {
    // The toolbar host is either the parent or the grandparent fragment.
    private fun findToolbarHost(): SearchBarHost? {
        // The direct parent is preferred. The grandparent is checked only when the parent is
        // missing or is not a SearchBarHost, and deeper ancestors are never searched.
        return (parentFragment as? SearchBarHost) ?: parentFragment?.parentFragment as? SearchBarHost
    }

    protected open fun setupInfoButton(directions: NavDirections) {
        val icon = AppCompatResources.getDrawable(requireContext(), DrawableIds.infoIcon)
        // If the info drawable cannot be loaded, neither the button nor its description is sent to
        // the host, so the host's current right button is left untouched.
        icon?.let { drawable ->
            setRightToolbarButton(
                drawable = drawable,
                tintColor = ContextCompat.getColor(requireContext(), ColorIds.infoButtonTint),
            ) { view ->
                navigateTo(directions, view)
            }
            // This sits inside the same null check as the button, so the button and its
            // description are either both set or both skipped.
            setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_info))
        }
    }

    private fun navigateTo(
        directions: NavDirections,
        view: View,
    ) {
        // Uses this fragment's NavController. The directions must be valid from the current
        // destination, otherwise navigate throws.
        findNavController().navigate(directions)
    }

    //region Toolbar (delegated to findToolbarHost)

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to this fragment restores its own header image
        // and title on the shared host.
        findToolbarHost()?.setTitleHeaderImageResource(headerImageResource)
        // A null headerStringResource sends a null title to the host without calling getString.
        findToolbarHost()?.setToolbarTitle(headerStringResource?.let { getString(it) })
    }

    fun updateTitleHeaderImageResource(@DrawableRes headerImageResource: Int?) {
        findToolbarHost()?.setTitleHeaderImageResource(headerImageResource)
    }

    fun handleBeforeBackPress(listener: SearchBarHost.BeforeBackPressListener?) {
        findToolbarHost()?.handleBeforeBackPress(listener)
    }

    fun hideCustomToolBar() {
        findToolbarHost()?.hideCustomToolBar()
    }

    /**
     * customBackIconNavigation is passed through unchanged, including null.
     */
    fun showToolBar(isShowNavigationIcon: Boolean = true, customBackIconNavigation: Int? = null) {
        findToolbarHost()?.showToolBar(isShowNavigationIcon, customBackIconNavigation)
    }

    fun hideToolBar() {
        findToolbarHost()?.hideToolBar()
    }

    fun setBackgroundColorToolbar(color: Int) {
        findToolbarHost()?.setBackgroundColorToolbar(color)
    }

    fun setNavigationIconTint(color: Int?) {
        findToolbarHost()?.setNavigationIconTint(color)
    }

    fun setToolbarActionsEnabled(enabled: Boolean) {
        findToolbarHost()?.setToolbarActionsEnabled(enabled)
    }

    fun showToolBarTitle(title: String?) {
        findToolbarHost()?.setToolbarTitle(title)
    }
    //endregion

    //region Right Toolbar Buttons
    fun setRightToolbarButton(
        drawable: Drawable,
        tintColor: Int? = ContextCompat.getColor(requireContext(), ColorIds.toolbarButtonTint),
        onClickListener: View.OnClickListener,
    ) {
        // When tintColor is omitted, the default is resolved through requireContext, so calling
        // this before the fragment is attached throws.
        findToolbarHost()?.setRightToolbarButton(drawable, tintColor, onClickListener)
    }

    fun setRightToolbarButtonDescription(description: CharSequence?) {
        findToolbarHost()?.setRightToolbarButtonDescription(description)
    }

    fun setBtnQRToolbarButton(
        drawable: Drawable,
        tintColor: Int? = ContextCompat.getColor(requireContext(), ColorIds.toolbarButtonTint),
        onClickListener: View.OnClickListener,
    ) {
        findToolbarHost()?.setBtnQRToolbarButton(drawable, tintColor, onClickListener)
    }

    /**
     * Unlike the other button setters, this passes no drawable or tint; only the click handler is
     * forwarded.
     */
    fun setBtnNfcToolbarButton(onClickListener: View.OnClickListener) {
        findToolbarHost()?.setBtnNfcToolbarButton(onClickListener)
    }

    fun hideRightToolbarButton() {
        findToolbarHost()?.hideRightToolbarButton()
    }

    fun hideQrToolbarButton() {
        findToolbarHost()?.hideQrToolbarButton()
    }

    fun hideNfcToolbarButton() {
        findToolbarHost()?.hideNfcToolbarButton()
    }
    //endregion

    //region Read All Button
    fun showBtnReadAll(onClickListener: View.OnClickListener) {
        findToolbarHost()?.showBtnReadAll(onClickListener)
    }

    fun hideBtnReadAll() {
        findToolbarHost()?.hideBtnReadAll()
    }

    fun setTextReadAll(
        text: String,
        listener: View.OnClickListener?,
    ) {
        findToolbarHost()?.setTextReadAll(text, listener)
    }

    fun hideTextReadAll() {
        findToolbarHost()?.hideTextReadAll()
    }
    //endregion

    //region Translate Button
    fun showBtnTranslate(listener: View.OnClickListener) {
        findToolbarHost()?.showBtnTranslate(listener)
    }

    fun hideBtnTranslate() {
        findToolbarHost()?.hideBtnTranslate()
    }
    //endregion

    //region Search
    fun showTitleSearch(headerTitle: String?) {
        findToolbarHost()?.showTitleSearch(headerTitle)
    }

    fun hideTitleSearch() {
        findToolbarHost()?.hideTitleSearch()
    }

    fun setEditSearchBbs(listener: SearchBarHost.SearchListener) {
        findToolbarHost()?.setEditSearchBbs(listener)
    }

    fun hideEditSearchBbs() {
        findToolbarHost()?.hideEditSearchBbs()
    }

    fun hideKeyboardEditSearchBbs() {
        findToolbarHost()?.hideKeyboardEditSearchBbs()
    }

    fun setTextSearchBbs(newText: String?) {
        findToolbarHost()?.setTextSearchBbs(newText)
    }

    fun isShowKeyboardEditSearchBbs(isShowKeyboard: Boolean) {
        // Forwards to setKeyboardEditSearchBbsVisible: true asks the host to show the keyboard for
        // the search field, and false asks it to hide it.
        findToolbarHost()?.setKeyboardEditSearchBbsVisible(isShowKeyboard)
    }
    //endregion

    //region Custom Toolbar Title
    fun showTitleBbsLitePlan(content: String?) {
        findToolbarHost()?.showTitleBbsLitePlan(content)
    }

    fun hideTitleBbsLitePlan() {
        findToolbarHost()?.hideTitleBbsLitePlan()
    }
    //endregion

    //region Custom Toolbar Show
    fun customShowToolBar(id: Int = DrawableIds.customToolbarDefault) {
        // With no argument, the host receives DrawableIds.customToolbarDefault as the drawable
        // resource id.
        findToolbarHost()?.customShowToolBar(id)
    }
    //endregion
}
