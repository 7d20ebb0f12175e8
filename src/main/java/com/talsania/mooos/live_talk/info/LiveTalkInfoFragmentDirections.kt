/*
 * Offers a static NavDirections factory that only forwards to LightStyles.actionToShopWeb.
 */
package com.talsania.mooos.live_talk.info

import app.resources.LightStyles
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use the companion function.
 */
class LiveTalkInfoFragmentDirections private constructor() {
  companion object {
    fun actionToShopWeb(): NavDirections = LightStyles.actionToShopWeb()
  }
}
