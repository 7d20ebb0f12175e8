/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.talsania.mooos.live_talk.info

import com.talsania.mooos.core.base.BaseViewModel

class LiveTalkInfoViewModel : BaseViewModel()
