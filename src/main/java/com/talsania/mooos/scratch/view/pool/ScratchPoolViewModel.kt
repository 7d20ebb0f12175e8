/*
 * Adds two mutable Boolean flags, both starting false, to BaseScratchViewModel.
 */
package com.talsania.mooos.scratch.view.pool

import com.talsania.mooos.scratch.view.BaseScratchViewModel

class ScratchPoolViewModel :BaseScratchViewModel(){

    var needReloadPoolData : Boolean = false
    var waitLeaveJoinPool : Boolean = false
}
