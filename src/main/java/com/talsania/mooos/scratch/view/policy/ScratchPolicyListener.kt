/*
 * Callbacks for the policy dialog's submit and back-press actions.
 */
package com.talsania.mooos.scratch.view.policy

interface ScratchPolicyListener {
    fun onSubmitClicked()
    fun onBackPressClicked()
}
