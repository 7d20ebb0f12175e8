/*
 * A flat prize record without items, where omitted arguments default to id -1 and an empty title.
 */
package com.talsania.mooos.app_basic.entity

data class PrizeDataChange(
    val id:Int?=-1,
    val title:String?="",
    val amount:Int?=0,
    val remain:Int?=0)
