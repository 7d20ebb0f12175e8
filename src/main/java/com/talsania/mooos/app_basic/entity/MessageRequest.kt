/*
 * Wraps one message text as the body of a request.
 */
package com.talsania.mooos.app_basic.entity

data class MessageRequest(val body: String)
