package com.talsania.mooos.app_basic.entity

/**
 * A copy of the movie that keeps the product fields of BaseShopModel and the comment fields, which
 * the data class copy() leaves out, with the given comment count.
 */
fun ShopProduct.Movie.copyWithBase(commentCount: Int? = this.commentCount): ShopProduct.Movie = copy().also {
    it.id = id
    it.title = title
    it.description = description
    it.category = category
    it.productType = productType
    it.publicStartAt = publicStartAt
    it.publicEndAt = publicEndAt
    it.displayStartAt = displayStartAt
    it.displayEndAt = displayEndAt
    it.purchaseStartAt = purchaseStartAt
    it.purchaseEndAt = purchaseEndAt
    it.samplePlayable = samplePlayable
    it.paidMemberOnly = paidMemberOnly
    it.isNew = isNew
    it.status = status
    it.purchasePrice = purchasePrice
    it.isSelected = isSelected
    it.commentCount = commentCount
    it.commentPermissionStatus = commentPermissionStatus
    it.latestComment = latestComment
}

/** The copy with the count and the permission status of a freshly loaded comment list. */
fun ShopProduct.Movie.updateCommentCountPermission(commentCount: Int?, permissionStatus: String?): ShopProduct.Movie =
    copyWithBase(commentCount).also { it.commentPermissionStatus = permissionStatus }
