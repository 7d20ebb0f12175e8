package com.talsania.mooos.core.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talsania.mooos.R

/**
 * The ToolbarHost that ToolbarFragment drives: besides the ToolbarHost toolbar it has a read-all
 * button and text, a lite-plan title, and its own names for some of the same calls.
 */
open class SearchBarHost : ToolbarHost() {
    interface BeforeBackPressListener : OnBeforeBackPressListener

    interface SearchListener : ToolbarHost.SearchListener

    private lateinit var btnReadAll: TextView
    private lateinit var textReadAll: TextView
    private lateinit var titleLitePlan: TextView

    /** Each new view has a new toolbar, so its actions are added to it again. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnReadAll = addAction(R.string.toolbar_read_all)
        textReadAll = addAction(0)
        titleLitePlan = addAction(0)
    }

    private fun addAction(textId: Int): TextView = TextView(requireContext()).also {
        if (textId != 0) it.setText(textId)
        it.isVisible = false
        actions.addView(it, 0)
    }

    fun showToolBar(isShowNavigationIcon: Boolean, customBackIconNavigation: Int?) {
        showToolBar(isShowNavigationIcon)
        if (isShowNavigationIcon && customBackIconNavigation != null) {
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), customBackIconNavigation)
        }
    }

    /**
     * Customises the toolbar's look with a background (drawable or colour resource).
     */
    fun customShowToolBar(id: Int) {
        customShowToolBar()
        toolbar.setBackgroundResource(id)
    }

    fun setToolbarActionsEnabled(enabled: Boolean) {
        for (i in 0 until actions.childCount) actions.getChildAt(i).isEnabled = enabled
        toolbar.isEnabled = enabled
    }

    fun setToolbarTitle(title: String?) = setHeaderTitle(title)

    fun setTitleHeaderImageResource(imageResource: Int?) = setHeaderImage(imageResource)

    fun setKeyboardEditSearchBbsVisible(isShowKeyboard: Boolean) = isShowKeyboardEditSearchBbs(isShowKeyboard)

    fun showBtnReadAll(onClickListener: View.OnClickListener) {
        btnReadAll.setOnClickListener(onClickListener)
        btnReadAll.isVisible = true
    }

    fun hideBtnReadAll() {
        btnReadAll.isVisible = false
    }

    fun setTextReadAll(text: String, listener: View.OnClickListener?) {
        textReadAll.text = text
        textReadAll.setOnClickListener(listener)
        textReadAll.isVisible = true
    }

    fun hideTextReadAll() {
        textReadAll.isVisible = false
    }

    fun showTitleBbsLitePlan(content: String?) {
        titleLitePlan.text = content
        titleLitePlan.isVisible = true
    }

    fun hideTitleBbsLitePlan() {
        titleLitePlan.isVisible = false
    }
}
