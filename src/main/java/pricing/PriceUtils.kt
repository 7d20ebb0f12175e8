package pricing

/**
 * The special-chat seek bar's steps: the bar counts coins, and each chat stands at its price,
 * never past its maximum price.
 */
object PriceUtils {
    fun stepValue(price: Int, maxPrice: Int): Int = minOf(price, maxPrice)
}
