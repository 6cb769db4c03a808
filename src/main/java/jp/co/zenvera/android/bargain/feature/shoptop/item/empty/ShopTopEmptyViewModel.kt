/*
 * Empty-products item with a request-post button, typed PRODUCT_EMPTY. postRequest passes this
 * item and the shop to the injected callback, so that code can later call markRequested on the
 * same instance. The requested LiveData starts from isAlreadyRequested and only ever moves to true
 * here.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.empty

import android.graphics.drawable.ColorDrawable

import androidx.lifecycle.MutableLiveData

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 商品が空のときに表示するアイテムとリクエスト投稿ボタン用の ViewModel
 */
class ShopTopEmptyViewModel(
    private val shop: ShopModel,
    isAlreadyRequested: Boolean,
    private val onClickPostRequest: (item: ShopTopEmptyViewModel, shop: ShopModel) -> Unit,
    val headerColor: ColorDrawable,
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.PRODUCT_EMPTY

    val requested = MutableLiveData(isAlreadyRequested)

    /**
     * リクエスト投稿のクリック処理
     */
    fun postRequest() {
        onClickPostRequest(this, shop)
    }

    /**
     * リクエスト済みにする
     */
    fun markRequested() {
        // postValue lets this run off the main thread, but the value is applied later, so reading
        // requested right after this call may still give the old value.
        requested.postValue(true)
    }

}
