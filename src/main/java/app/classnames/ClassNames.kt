/*
 * Exposes the canonical class names of two screen classes as shared constants.
 */
package app.classnames

import app.screens.FirstScreen
import app.screens.SecondScreen

object ClassNames {

    val firstClassName =
        FirstScreen::class.java.canonicalName!!
    val secondClassName =
        SecondScreen::class.java.canonicalName!!

}
