/*
 * Audience groups that a live stream can target.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
enum class FIRAudienceType { TEST, PREMIUM, ALL }
