/*
 * Supplies the host activity's ViewModelStore, so view models created through it outlive the
 * fragment and are shared.
 */
package com.talsania.mooos.app_basic.view.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
