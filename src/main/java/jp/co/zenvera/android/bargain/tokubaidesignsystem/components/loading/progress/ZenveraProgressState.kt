/*
 * The three display states that ZenveraProgress maps to a spinner or a symbol.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress

sealed class ZenveraProgressState {
    data object Loading : ZenveraProgressState()

    data object Success : ZenveraProgressState()

    data object Error : ZenveraProgressState()
}
