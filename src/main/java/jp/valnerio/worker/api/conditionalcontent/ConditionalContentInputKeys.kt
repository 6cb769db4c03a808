package jp.valnerio.worker.api.conditionalcontent

/**
 *  条件付きコンテンツ取得リクエスト用パラメータ KEY列挙体
 */
internal enum class ConditionalContentInputKeys(val key: String) {
	/** 緯度 */
	LATITUDE("key.latitude"),
	/** 経度 */
	LONGITUDE("key.longitude"),
	/** 時間差（何秒前の位置情報を送信したか） */
	TIMELAG("key.timelag")
}
