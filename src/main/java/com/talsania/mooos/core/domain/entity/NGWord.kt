/*
 * Serializable pair of a numeric id and its word text.
 */
package com.talsania.mooos.core.domain.entity

import java.io.Serializable

data class NGWord(val id: Int, val word: String) : Serializable
