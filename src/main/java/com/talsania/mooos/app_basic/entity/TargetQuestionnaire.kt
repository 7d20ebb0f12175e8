/*
 * Maps questionnaire audience choices to their wire strings: paid, all, free.
 */
package com.talsania.mooos.app_basic.entity

enum class TargetQuestionnaire(val value: String) {
    PAID_CUSTOMERS("paid_customers"),
    ALL("all"),
    FREE_CUSTOMERS("free_customers")
}
