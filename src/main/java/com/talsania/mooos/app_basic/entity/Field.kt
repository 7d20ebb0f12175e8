/*
 * Pairs two constants with lowercase string values, exposed through the value property.
 */
package com.talsania.mooos.app_basic.entity

enum class Field(val value: String) {
    Bio("bio"),
    Body("body");
}
