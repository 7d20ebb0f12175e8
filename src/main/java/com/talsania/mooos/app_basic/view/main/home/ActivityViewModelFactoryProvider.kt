/*
 * Lazily supplies the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws from requireActivity.
 */
package com.talsania.mooos.app_basic.view.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
