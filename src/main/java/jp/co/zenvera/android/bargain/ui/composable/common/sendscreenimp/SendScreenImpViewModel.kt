/*
 * Hilt-injectable ViewModel with no constructor dependencies and no state of its own.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SendScreenImpViewModel @Inject constructor() : ViewModel()
