/*
 * Click callbacks from the scratch detail screen's buy, draw and confirm controls.
 */
package com.talsania.mooos.scratch.view.detail

interface ScratchDetailListener {
  fun onClickBuyCoin()
  fun onClickDraw(typeDraw: String)
  fun onClickOkConfirmDraw()
}
