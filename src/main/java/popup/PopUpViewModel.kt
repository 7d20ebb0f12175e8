package popup

import app.viewmodel.ViewModelHolder

/** The pop-up's view model that ItemFrameBinding stores as its action handler. */
interface PopUpViewModel : ViewModelHolder
