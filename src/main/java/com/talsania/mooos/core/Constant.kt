/*
 * Holds app-wide compile-time constants: durations, limits, JSON and preference key strings,
 * status values and a URL pattern. Each is a const val, so its value is copied into every place
 * that uses it.
 */
package com.talsania.mooos.core

object Constant {
    const val PERCENT_100 = 100
    const val MAX_FRIEND = 99
    const val MIN_EVENT = 1
    const val MAX_ITEM = 6
    const val MAX_ITEM_FRIEND = 6
    /**
     * The minute constants are counts of seconds (60 × 60 = 3,600), while ONE_SECOND is counted in
     * milliseconds.
     */
    const val SIXTY_MINUTES: Long = 3_600
    const val FIFTY_MINUTES: Long = 3_000
    const val FORTY_MINUTES: Long = 2_400
    const val THIRTY_MINUTES: Long = 1_800
    const val TWENTY_MINUTES: Long = 1_200
    const val TEN_MINUTES: Long = 600
    const val ONE_SECOND: Long = 1_000
    /**
     * Seconds in a day: 24 × 60 × 60 = 86,400.
     */
    const val A_DAY: Long = 86_400
    const val KEY_PLATFORM = "android"
    const val VALUE_DEFAULT_INVALID = -1
    const val PROGRESS_BAR_DURATION: Long = 1_000 // One second
    const val PROGRESS_BAR_BUFFER_TO_SMOOTH = 1_000
    const val IMAGE_SIZE_MAXIMUM = 3000f
    const val SPECIAL = "special"
    const val PROBABILITY = "probability"
    const val DRAW_SINGLE = "single"
    const val DRAW_MULTIPLE = "multiple"
    const val NFT = "NFT"
    const val SLASH_CHARACTER = "/"
    const val COIN_MAX = 999_999
    const val BOX_ALL = "box_all"
    const val BOX_INDIVIDUAL = "box_individual"
    const val IMAGE_MAXRESDEFAULT = "maxresdefault"
    const val IMAGE_HQDEFAULT = "hqdefault"
    const val KEY_LAST_ACTIVE_TIME = "lastActiveAt"
    const val ZERO_STRING = "0"
    const val TIME_TO_RUN_COUNTER_PLAYBACK: Long = 10_000 // 10 seconds
    const val KEY_SCRATCHES = "scratches"
    const val KEY_PRIZE_GROUPS = "prizeGroups"

    const val HOST_TENSO = "www.tenso.com"

    const val PROGRESS_START_DELAY = 50L
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000, which still fits in an Int.
     */
    const val TIME_DATE_MS = 24 * 60 * 60 * 1000
    /**
     * Matches http, https or ftp, then "://", then one or more characters from the class. A match
     * stops at the first whitespace or other character outside the class.
     */
    const val REGEX_PATTERN_URL = "(https?|ftp)://[\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+"
    const val KEY_SCRATCH_POOL_STATUS = "status"

    // Scratch
    const val KEY_SCRATCH_POOL = "pool"
    const val KEY_CUSTOMER_POOL = "customers"
    const val KEY_CURRENT_BOX = "currentBox"
    const val KEY_BACK_TO_HOME = "BACK_TO_HOME"
    const val KEY_SUBSCRIPTION_JSITEID = "jsiteid"
    const val KEY_SUBSCRIPTION_PSCODE = "PSCODE"
    const val KEY_SUBSCRIPTION_CATEG_ID = "categ_id"
    const val KEY_SUBSCRIPTION_PSNUM = "PSNUM"
    const val KEY_IS_READ_ALERT = "isReadAlert"

    object InstanceHolder

    const val DELAY_50L: Long = 50L

    const val STATUS_PUBLIC = "public"
    const val STATUS_SOLD_OUT = "sold_out"
}
