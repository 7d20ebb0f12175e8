/*
 * Builds view models for ViewModelProvider by handing ViewModelCreator a value derived from the
 * requested class; creation extras go unused.
 */
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelCreator.createViewModel(j6.a_2.b(modelClass))
}
