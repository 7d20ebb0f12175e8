package app.facade

import io.reactivex.rxjava3.core.SingleSource
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.repository.CoinRepository
import io.reactivex.rxjava3.functions.Function

/**
 * Maps [Setting] to [SingleSource] by combining it with the coin balance from [CoinRepository].
 * Uses services: [CoinRepository]
 */
class SettingCoinMapper : Function<Setting, SingleSource<Pair<Setting, CoinBalance>>> {
    /**
     * Each setting triggers its own coin balance fetch. SettingCoinPair holds the setting until
     * the balance arrives.
     */
    override fun apply(setting: Setting): SingleSource<Pair<Setting, CoinBalance>> =
        CoinRepository.fetchCoinBalance().map(SettingCoinPair(setting))
}
