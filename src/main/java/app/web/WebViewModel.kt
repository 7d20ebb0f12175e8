package app.web

import com.talsania.mooos.core.base.BaseViewModel

/**
 * The view model of a web page screen (the home event's page); the page reads only the base's
 * loading and error relays.
 */
class WebViewModel : BaseViewModel()
