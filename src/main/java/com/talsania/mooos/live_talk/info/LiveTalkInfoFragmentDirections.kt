package com.talsania.mooos.live_talk.info

import app.resources.LightStyles
import app.navigation.t_2

/**
 * No instances; the companion function is the only entry point.
 */
class LiveTalkInfoFragmentDirections private constructor() {
  companion object {
    fun actionToShopWeb(): t_2 = LightStyles.actionToShopWeb()
  }
}
