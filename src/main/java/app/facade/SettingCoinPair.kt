package app.facade

import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Setting
import io.reactivex.rxjava3.functions.Function

/**
 * Pairs a [Setting] with its [CoinBalance] into a [Pair].
 * Used as a callback in chained rxjava calls where setting and coin data must be combined.
 */
class SettingCoinPair(private val setting: Setting) : Function<CoinBalance, Pair<Setting, CoinBalance>> {
    /**
     * The setting is fixed at construction, so every balance received is paired with that same
     * setting.
     */
    override fun apply(coin: CoinBalance) = Pair(setting, coin)
}
