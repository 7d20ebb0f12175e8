/*
 * Carries one questionnaire with its start and end times and answered flag, mapped from snake_case
 * JSON keys. Parcelize generates the Parcelable code that lets it move between Android components.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class Questionnaire(
    val id: Int?,
    val title: String?,
    val description: String?,
    @Json(name = "ribbon_name") val ribbonName: String?,
    val target: String?,
    @Json(name = "start_at") val startAt: Date?,
    @Json(name = "end_at") val endAt: Date?,
    val image: String?,
    @Json(name = "is_answered") val isAnswered: Boolean?
) : Parcelable
