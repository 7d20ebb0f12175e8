package app.facade

import b6.r_2
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.repository.CoinRepository
import e6.e_2

/**
 * Maps [Setting] to [r_2] by combining it with the coin balance from [CoinRepository].
 * Uses services: [CoinRepository]
 */
class SettingCoinMapper : e_2<Setting, r_2> {
    /**
     * Each setting triggers its own coin balance fetch. SettingCoinPair holds the setting until
     * the balance arrives.
     */
    override fun apply(setting: Setting): r_2 =
        CoinRepository.fetchCoinBalance().l(SettingCoinPair(setting))
}
