package jp.co.zenvera.android.bargain.usecase.memo.leflet

/**
 * チラシメモ機能のON/OFF設定を保存するUseCase。
 */
interface SetLeafletMemoEnableUseCase {

    /**
     * チラシメモ機能のON/OFF設定を保存する。
     *
     * @param newValue チラシメモ機能を有効にする場合はtrue
     */
    fun setEnabled(newValue: Boolean)
}
