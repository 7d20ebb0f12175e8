/*
 * Supplies the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than when this is constructed.
 */
package com.talsania.mooos.app_basic.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
