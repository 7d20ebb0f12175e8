/*
 * Supplies ViewModel creation extras, using the given producer's result when a producer is passed
 * and the activity's default extras when it is null.
 */
package com.talsania.mooos.app_basic.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
