/*
 * Holds a scratch draw setup that Moshi reads from snake_case JSON keys. Its helpers sort the
 * setup by the scratchType string and format its prices and banner for display. currentBox and
 * pool are var, so they can be changed in place.
 */
package com.talsania.mooos.app_basic.entity

import android.net.Uri
import app.util.formatThousands
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field is nullable. totalBox defaults to null, and showNextBoxText reads null as 0:
 * currentBox 2 of totalBox 5 shows next-box text, but a missing totalBox never does.
 */
data class Scratch(
    val id: Int?,
    val description: String?,
    @Json(name = "scratch_type") val scratchType: String?,
    @Json(name = "current_box") var currentBox: Int?,
    @Json(name = "can_draw") val canDraw: Boolean?,
    @Json(name = "single_draw_price") val singleDrawPrice: Int?,
    @Json(name = "is_enable_multiple") val isEnableMultiple: Boolean?,
    @Json(name = "multiple_draw_number") val multipleDrawNumber: Int?,
    @Json(name = "multiple_draw_price") val multipleDrawPrice: Int?,
    @Json(name = "prize_groups") val prizeGroups: List<PrizeGroup>?,
    @Json(name = "scratch_banner") val scratchBanner: ImageUrlScratch?,
    @Json(name = "main_visual") val mainVisual: ImageUrlScratch?,
    @Json(name = "sold_out_main_visual") val soldOutMainVisual: ImageUrlScratch?,
    @Json(name = "pool") var pool: Pool?,
    @Json(name = "total_box") val totalBox: Int? = null
) : Serializable {
    fun isBoxAll() = scratchType == "box_all"
    /**
     * A "box_individual" scratch passes this check and isBoxIndividual. A null or unknown type
     * fails every check.
     */
    fun isBoxProbabilityOrIndividual() =
        scratchType == "probability" || scratchType == "box_individual"
    fun isBoxIndividual() = scratchType == "box_individual"
    fun isBoxAllOrIndividual() =  isBoxAll() || isBoxIndividual()
    /**
     * A missing banner or image URL gives null rather than a Uri.
     */
    fun getBannerUri(): Uri? = scratchBanner?.imageUrl?.let { Uri.parse(it) }
    /**
     * A null price gives null, not a formatted string.
     */
    fun formatSingleDrawPrice() = singleDrawPrice?.formatThousands()
    fun formatMultipleDrawPrice() = multipleDrawPrice?.formatThousands()
    /**
     * The box scratches count down what is left in the current box.
     */
    fun showRemainingCount() = isBoxAllOrIndividual()
    /**
     * A box-all scratch tells of the next box while boxes are left after the current one.
     */
    fun showNextBoxText() = isBoxAll() && (currentBox ?: 0) < (totalBox ?: 0)
}
