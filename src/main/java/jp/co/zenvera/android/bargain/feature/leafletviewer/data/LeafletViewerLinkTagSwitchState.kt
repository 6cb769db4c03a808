package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import androidx.lifecycle.MutableLiveData

/**
 * リンクタグの表示ON/OFF管理データ.
 */
class LeafletViewerLinkTagSwitchState {
    /**
     * タグの表示フラグ
     */
    val tagSwitch: MutableLiveData<Boolean> = MutableLiveData(true)
}
