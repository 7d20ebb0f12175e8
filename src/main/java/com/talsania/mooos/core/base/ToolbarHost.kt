package com.talsania.mooos.core.base

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.talsania.mooos.R

/**
 * A tab or section host: a toolbar over a content area. The content is the navigation graph
 * navGraphId() (or, when that is 0, the layout getLayoutId()). The fragments inside drive the
 * toolbar through BaseToolbarFragment / ToolbarFragment. A subclass may add its own toolbar layout
 * (getToolbarLayoutId()), shown by customShowToolBar().
 */
open class ToolbarHost : Fragment() {
    interface OnBeforeBackPressListener {
        fun onBeforeBackPress()
    }

    interface SearchListener {
        fun onSearch(keyword: String)
    }

    open fun navGraphId(): Int = 0

    open fun getLayoutId(): Int = 0

    open fun getToolbarLayoutId(): Int = 0

    protected lateinit var toolbar: Toolbar
    private lateinit var headerImage: ImageView
    private lateinit var headerTitle: TextView
    private lateinit var titleSearch: TextView
    private lateinit var editSearch: EditText
    protected lateinit var actions: LinearLayout
    private lateinit var btnTranslate: TextView
    private lateinit var btnQr: ImageButton
    private lateinit var btnNfc: TextView
    private lateinit var btnRight: ImageButton
    private lateinit var btnRightWord: TextView
    private var customToolbar: View? = null

    private var beforeBackPressListener: OnBeforeBackPressListener? = null

    /** Arguments for the hosted graph's start screen (MainActivity hands a notification's extras here). */
    private var startArgs: Bundle? = null

    private val navHostFragment: NavHostFragment?
        get() = if (host != null) childFragmentManager.findFragmentByTag(NAV_HOST_TAG) as? NavHostFragment else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        toolbar = Toolbar(context).apply { setBackgroundColor(ContextCompat.getColor(context, R.color.layout_toolbar)) }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        headerImage = ImageView(context).apply { isVisible = false }
        headerTitle = TextView(context)
        titleSearch = TextView(context).apply { isVisible = false }
        editSearch = EditText(context).apply {
            isVisible = false
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        actions = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        btnTranslate = TextView(context).apply { setText(R.string.toolbar_translate); isVisible = false }
        btnQr = ImageButton(context).apply { isVisible = false }
        btnNfc = TextView(context).apply { setText(R.string.toolbar_nfc); isVisible = false }
        btnRight = ImageButton(context).apply { isVisible = false }
        // The right button's word shows under its icon, inside its tap area (the word takes no taps).
        btnRightWord = TextView(context).apply {
            isVisible = false
            textSize = 11f
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(ContextCompat.getColor(context, R.color.layout_text))
        }
        val rightFrame = object : FrameLayout(context) {
            override fun setEnabled(enabled: Boolean) = super.setEnabled(enabled).also { btnRight.isEnabled = enabled }
        }
        rightFrame.addView(btnRight, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        rightFrame.addView(btnRightWord, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        listOf(btnTranslate, btnQr, btnNfc, rightFrame).forEach { actions.addView(it) }
        bar.addView(headerImage)
        bar.addView(headerTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(titleSearch)
        bar.addView(editSearch, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(actions)
        toolbar.addView(bar, Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        toolbar.setNavigationOnClickListener { onBack() }

        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The toolbar stands on a backdrop, which shows where a screen makes the toolbar transparent
        // and tints its icons white (a white page would hide them).
        root.addView(FrameLayout(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.layout_toolbar_backdrop))
            addView(toolbar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        getToolbarLayoutId().takeIf { it != 0 }?.let { layoutId ->
            customToolbar = inflater.inflate(layoutId, root, false).also {
                it.isVisible = false
                root.addView(it)
            }
        }
        val content: View = if (navGraphId() == 0 && getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), root, false)
        } else {
            FragmentContainerView(context).apply { id = R.id.toolbar_host_content }
        }
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        if (content is FragmentContainerView && navGraphId() != 0 && navHostFragment == null) {
            childFragmentManager.beginTransaction()
                .add(content.id, NavHostFragment.create(navGraphId(), startArgs), NAV_HOST_TAG)
                .commitNow()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearBackListenerOnNavigation()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!onBack()) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    /**
     * A registered listener replaces the default back; otherwise the hosted graph pops a screen.
     * False when there was nothing to go back to here.
     */
    private fun onBack(): Boolean {
        beforeBackPressListener?.let {
            it.onBeforeBackPress()
            return true
        }
        return navHostFragment?.navController?.popBackStack() == true
    }

    /** A listener belongs to the screen that set it, so a new destination clears it. */
    private fun clearBackListenerOnNavigation() {
        navHostFragment?.navController?.addOnDestinationChangedListener { _, _, _ ->
            beforeBackPressListener = null
        }
    }

    /**
     * MainActivity's back: true when this host went back a screen (or a listener took it).
     */
    fun onBackPressedHandled(): Boolean = onBack()

    /**
     * The start screen gets these arguments: from a new graph host, now when the host is showing,
     * else when its view is created.
     */
    fun onArguments(args: Bundle?) {
        startArgs = args
        val navHost = navHostFragment ?: return
        // As at the start (onCreateView), a new graph host opens the start screen: one that goes on
        // at once (the home to a link's shop) then makes no view, which would go before its first
        // layout pass if the screen were opened anew in the shown graph.
        if (view == null) return childFragmentManager.beginTransaction().remove(navHost).commitNowAllowingStateLoss()
        childFragmentManager.beginTransaction()
            .replace(R.id.toolbar_host_content, NavHostFragment.create(navGraphId(), args), NAV_HOST_TAG)
            .runOnCommit { clearBackListenerOnNavigation() }
            .commit()
    }

    /**
     * The notification type also travels in the arguments (onArguments), which the start screen
     * reads; the host itself shows the same toolbar for every type.
     */
    fun onType(type: String?) {}

    fun handleBeforeBackPress(listener: OnBeforeBackPressListener?) {
        beforeBackPressListener = listener
    }

    fun setBackgroundColorToolbar(color: Int) {
        toolbar.setBackgroundColor(color)
    }

    fun setNavigationIconTint(color: Int?) {
        toolbar.navigationIcon?.setTintList(color?.let { ColorStateList.valueOf(it) })
    }

    fun showToolBar(isShowNavigationIcon: Boolean = true) {
        toolbar.isVisible = true
        customToolbar?.isVisible = false
        toolbar.navigationIcon = if (isShowNavigationIcon) {
            ContextCompat.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        } else {
            null
        }
    }

    fun hideToolBar() {
        toolbar.isVisible = false
    }

    fun customShowToolBar() {
        toolbar.isVisible = customToolbar == null
        customToolbar?.isVisible = true
    }

    fun hideCustomToolBar() {
        customToolbar?.isVisible = false
        toolbar.isVisible = false
    }

    fun setHeaderTitle(title: String?) {
        headerTitle.text = title
        headerTitle.isVisible = !title.isNullOrEmpty()
    }

    fun setHeaderImage(imageResource: Int?) {
        headerImage.isVisible = imageResource != null
        imageResource?.let { headerImage.setImageResource(it) }
    }

    private fun ImageButton.showWith(drawable: Drawable, tintColor: Int?, listener: View.OnClickListener) {
        setImageDrawable(drawable)
        // A screen that gives the icon a word does so after setting it (setRightToolbarButtonDescription).
        contentDescription = null
        imageTintList = tintColor?.let { ColorStateList.valueOf(it) }
        setOnClickListener(listener)
        isVisible = true
    }

    fun setRightToolbarButton(drawable: Drawable, tintColor: Int?, onClickListener: View.OnClickListener) {
        btnRight.showWith(drawable, tintColor, onClickListener)
        setRightToolbarButtonDescription(null)
    }

    fun setRightToolbarButtonDescription(description: CharSequence?) {
        btnRight.contentDescription = description
        btnRightWord.text = description
        btnRightWord.isVisible = btnRight.isVisible && !description.isNullOrEmpty()
        btnRight.updatePadding(bottom = if (btnRightWord.isVisible) btnRightWord.lineHeight else btnRight.paddingTop)
    }

    fun hideRightToolbarButton() {
        btnRight.isVisible = false
        btnRightWord.isVisible = false
    }

    fun setBtnQRToolbarButton(drawable: Drawable, tintColor: Int?, onClickListener: View.OnClickListener) =
        btnQr.showWith(drawable, tintColor, onClickListener)

    fun hideQrToolbarButton() {
        btnQr.isVisible = false
    }

    fun setBtnNfcToolbarButton(onClickListener: View.OnClickListener) {
        btnNfc.setOnClickListener(onClickListener)
        btnNfc.isVisible = true
    }

    fun hideNfcToolbarButton() {
        btnNfc.isVisible = false
    }

    fun showBtnTranslate(listener: View.OnClickListener) {
        btnTranslate.setOnClickListener(listener)
        btnTranslate.isVisible = true
    }

    fun hideBtnTranslate() {
        btnTranslate.isVisible = false
    }

    /**
     * Shows the search field; the keyboard's search action hands its text to the listener.
     */
    fun setEditSearchBbs(listener: SearchListener) {
        editSearch.isVisible = true
        headerTitle.isVisible = false
        editSearch.setOnEditorActionListener { field, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (search) {
                listener.onSearch(field.text.toString())
                hideKeyboardEditSearchBbs()
            }
            search
        }
    }

    fun setTextSearchBbs(newText: String?) {
        editSearch.setText(newText)
        editSearch.setSelection(editSearch.text.length)
    }

    fun hideEditSearchBbs() {
        editSearch.isVisible = false
    }

    fun showTitleSearch(headerTitle: String?) {
        titleSearch.text = headerTitle
        titleSearch.isVisible = true
    }

    fun hideTitleSearch() {
        titleSearch.isVisible = false
    }

    fun isShowKeyboardEditSearchBbs(isShowKeyboard: Boolean) {
        if (!isShowKeyboard) return hideKeyboardEditSearchBbs()
        editSearch.requestFocus()
        inputMethodManager().showSoftInput(editSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboardEditSearchBbs() {
        editSearch.clearFocus()
        inputMethodManager().hideSoftInputFromWindow(editSearch.windowToken, 0)
    }

    private fun inputMethodManager() =
        requireContext().getSystemService(InputMethodManager::class.java)

    companion object {
        private const val NAV_HOST_TAG = "toolbar_host_nav"
    }
}
