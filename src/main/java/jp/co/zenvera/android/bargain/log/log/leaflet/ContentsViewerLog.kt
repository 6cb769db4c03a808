package jp.co.zenvera.android.bargain.log.log.leaflet

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * contents_viewer 系ログの親クラス
 */
abstract class ContentsViewerLog : ZenveraMobileAppLog("contents_viewer")
