/*
 * Display settings for one spinner entry: label, optional bullet text, parent and bottom-line
 * visibility, and a mutable nullable selection flag.
 */
package com.talsania.mooos.app_basic.entity

import java.io.Serializable

data class SpinnerModel(
    val label: String? = null,
    val showParent: Boolean = false,
    val showBottomLine: Boolean = true,
    val bulletPoint: String? = null,
    var isSelected: Boolean? = false
) : Serializable
