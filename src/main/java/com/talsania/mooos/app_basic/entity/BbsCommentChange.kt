/*
 * Holds nullable comment id, commenter and deleter fields, each with a default.
 */
package com.talsania.mooos.app_basic.entity

data class BbsCommentChange (
	val commenterId: String? = "",
	val commenterType: String? = "",
	val id: Int? = -1,
	val deletedByType: String? = ""
)
