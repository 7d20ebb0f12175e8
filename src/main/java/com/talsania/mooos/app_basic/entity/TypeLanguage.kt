/*
 * Lists two constants, Customer and TimelineComment, with no values or behavior attached.
 */
package com.talsania.mooos.app_basic.entity

enum class TypeLanguage {
    Customer,
    TimelineComment
}
