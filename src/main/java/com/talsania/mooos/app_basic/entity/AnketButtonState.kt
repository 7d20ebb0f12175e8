/*
 * Names three button states; AnketLocalState writes one to a Parcel as its name string.
 */
package com.talsania.mooos.app_basic.entity

enum class AnketButtonState {
    DISABLED,
    SUBMITTED,
    EDITING
}
