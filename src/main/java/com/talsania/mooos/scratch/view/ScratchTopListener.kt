/*
 * Callback for a tap on a single scratch event in the list.
 */
package com.talsania.mooos.scratch.view

import com.talsania.mooos.app_basic.entity.ScratchEvent

interface ScratchTopListener {
    fun onClickOnlyItem(scratchEvent: ScratchEvent)
}
