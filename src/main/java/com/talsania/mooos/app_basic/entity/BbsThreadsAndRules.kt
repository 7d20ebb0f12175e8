/*
 * Pairs an optional policy-rules value with a thread; either may be null.
 */
package com.talsania.mooos.app_basic.entity

import app.util.Optional
import java.io.Serializable

data class BbsThreadsAndRules(
    val policyRules: Optional?,
    val bbsThread: BbsThread?
) : Serializable
