/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it at that moment.
 */
package com.talsania.mooos.app_basic.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
