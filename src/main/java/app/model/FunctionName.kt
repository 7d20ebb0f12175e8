package app.model

import com.talsania.mooos.app_basic.entity.FunctionSetting

/** The function settings the shop screens look up by name (FunctionSetting.name). */
enum class FunctionName(val value: String) {
    QR_EVENT(FunctionSetting.SETTING_QR_EVENT)
}
