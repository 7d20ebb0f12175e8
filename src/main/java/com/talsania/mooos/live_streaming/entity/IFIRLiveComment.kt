/*
 * Marker interface with no members, implemented by FIRLiveStreamComment among others.
 */
package com.talsania.mooos.live_streaming.entity

import androidx.annotation.Keep

@Keep
interface IFIRLiveComment
