/*
 * Shop-top list item of type DISPENSING_BUTTON for one shop. handleClick records the click log for
 * shopId first and only then runs the injected callback, so the log is written even if the
 * callback leaves the screen.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.dispensingbutton

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog

class ShopTopDispensingButtonViewModel(val shopId: Long, private val _onClick: () -> Unit) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.DISPENSING_BUTTON

    /**
     * ボタンが押されたときの処理（ログ送信後にコールバックを呼ぶ）
     */
    fun handleClick() {
        ShopTopItemLog.logDispensingClick(shopId)
        _onClick()
    }
}
