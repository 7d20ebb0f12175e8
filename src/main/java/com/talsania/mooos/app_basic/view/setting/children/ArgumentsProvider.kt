/*
 * Supplies a Fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment has no arguments.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
