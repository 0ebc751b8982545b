package app

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' presenters: a ViewModel, so each lives in its fragment's store.
 */
open class BasePresenter : ViewModel()
