package com.talsania.mooos.core.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialog unless it, or another fragment under tag, is already there.
 */
fun showFragment(dialog: DialogFragment, fragmentManager: FragmentManager?, tag: String) {
    val manager = fragmentManager ?: return
    if (dialog.isAdded || manager.findFragmentByTag(tag) != null || manager.isStateSaved) return
    dialog.show(manager, tag)
}

/**
 * Shows the toolbar of the ToolbarHost that holds this fragment (its parent or grandparent).
 */
fun Fragment.showToolBar(isShowNavigationIcon: Boolean = true) {
    ((parentFragment as? ToolbarHost) ?: (parentFragment?.parentFragment as? ToolbarHost))
        ?.showToolBar(isShowNavigationIcon)
}
