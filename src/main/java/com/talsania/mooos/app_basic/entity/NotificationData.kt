/*
 * Bundles eight nullable notification strings; unlike the other entities it carries no @Json key
 * names and does not implement Serializable.
 */
package com.talsania.mooos.app_basic.entity

data class NotificationData(
    val notificationType: String?,
    val notificationSourceId: String?,
    val notificationSourceType: String?,
    val notificationTargetId: String?,
    val notificationTargetType: String?,
    val notificationImage: String?,
    val notificationSound: String?,
    val notificationParentComment: String?
)
