/*
 * Exposes the remote-config flag isScratchDisabled as LiveData. It starts from the currently
 * activated value, then fetches and activates fresh config. The flag is re-read and republished
 * only when fetchAndActivate2 returns true.
 */
package com.talsania.mooos.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.RemoteConfigManager
import kotlinx.coroutines.launch

open class ScratchDisabledViewModel : BaseRxViewModel() {

    private val _isScratchDisabled = MutableLiveData(false)
    val isScratchDisabled: LiveData<Boolean> get() = _isScratchDisabled

    init {
        _isScratchDisabled.value =
            RemoteConfigManager.getBoolean("isScratchDisabled")

        // viewModelScope cancels this fetch when the view model is cleared, and the flag then
        // keeps its first value.
        viewModelScope.launch {
            val updated =
                RemoteConfigManager.fetchAndActivate2()
            if (updated == true) {
                _isScratchDisabled.value =
                    RemoteConfigManager.getBoolean("isScratchDisabled")
            }
        }
    }
}
