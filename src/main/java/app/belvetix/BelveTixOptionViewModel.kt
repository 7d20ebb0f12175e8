package app.belvetix

import com.talsania.mooos.core.base.BaseViewModel

/** BelveTixOptionDialog's view model: the dialog only reports the chosen row, so it holds no state. */
class BelveTixOptionViewModel : BaseViewModel()
