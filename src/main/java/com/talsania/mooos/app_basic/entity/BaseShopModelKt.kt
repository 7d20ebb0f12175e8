/*
 * Copies every shared base field of one BaseShopModel onto the receiver in place, overwriting its
 * current values. The JvmName sets the class name Java callers see.
 */
@file:JvmName("BaseShopModelKt")

package com.talsania.mooos.app_basic.entity

fun BaseShopModel.copyBaseFrom(source: BaseShopModel) {
    id = source.id
    title = source.title
    description = source.description
    productType = source.productType
    purchasePrice = source.purchasePrice
    isNew = source.isNew
    paidMemberOnly = source.paidMemberOnly
    publicStartAt = source.publicStartAt
    publicEndAt = source.publicEndAt
    purchaseStartAt = source.purchaseStartAt
    purchaseEndAt = source.purchaseEndAt
    displayStartAt = source.displayStartAt
    displayEndAt = source.displayEndAt
    samplePlayable = source.samplePlayable
    category = source.category
    status = source.status
    // The selection state is copied along with the product data, so the receiver also ends up
    // selected or unselected like the source.
    isSelected = source.isSelected
}
