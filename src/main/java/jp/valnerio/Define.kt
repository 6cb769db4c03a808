/*
 * Holds the SDK's shared constants in one companion object: public keys for stored settings,
 * internal keys and error messages, timing values, distance and proximity codes, user-status
 * codes, preference file and key names, and server endpoints. Most timings are milliseconds built
 * from products, though one update interval is in seconds. Each endpoint URL is a getter that
 * joins a runtime-chosen host with a fixed path, so it is rebuilt on every read rather than fixed
 * when the class loads.
 */
package jp.valnerio

class Define
{

    companion object {
        /**
         * These public keys are const, so their string values are inlined wherever they are used
         * and must stay stable for stored values to be found again.
         */
        const val KEY_BB_API_KEY = "key.bb.settings.apiKey" //APIキーを保存するキー
        const val KEY_BB_NOTIFICATION_TITLE = "key.bb.notification.title" //通知タイトルを保存するキー
        const val KEY_BB_NOTIFICATION_TEXT = "key.bb.notification.text" //通知本文を保存するキー
        const val KEY_BB_NOTIFICATION_GROUPKEY = "key.bb.notification.groupkey" //通知のグループ名を保存するキー
        const val KEY_BB_NOTIFICATION_ICON_ID = "key.bb.notification.icon.id" //通知アイコンのリソースIDを保存するキー
        const val KEY_BB_NOTIFICATION_CHANNELNAME = "key.bb.notification.channelname" //通知チャネル名を保存するキー
        const val KEY_BB_AUTO_NOTIFY_BEACON_CONTENT_KEY = "key.bb.autoNotifyBeaconContent.key" //自動通知ビーコンコンテンツのキー
        const val KEY_BB_ENABLE_FOREGROUND_SERVICE = "key.bb.service.foreground" //フォアグラウンドサービスの有効・無効フラグを保存するキー

        internal val KEY_NOTIFIED_RESPONSE_BODY = "key.notified.response.body"
        internal val KEY_DIALOG_TITLE = "key.bb.dialog.title"
        internal val KEY_DIALOG_MESSAGE = "key.bb.dialog.message"
        internal val KEY_DIALOG_STYLE = "key.bb.dialog.style"
        internal val MSG_NETWORK_ERROR = "Network Error."
        internal val MSG_REALM_ERROR = "Realm Error."
        internal val MSG_UNKNOWN_ERROR = "Unknown Error."

        /**
         * 1000 * 60 * 15 gives 900,000 ms as an Int.
         */
        internal val BB_PERIODIC_WORKER_INTERVAL = 1000 * 60 * 15 //定期実行タスクの実行間隔、少なくとも15分以上はある
        /**
         * 1000 * 60 gives 60,000 ms.
         */
        internal val BB_INFREQUENTLY_TASK_INTERVAL = 1000 * 60 //低頻度タスクの実行間隔,1分
        internal val BB_SENDLOG_RETRY_MAX = 3    //送信が失敗した場合再送を試みるMAX回数
        /**
         * Both this and the duration below come to 10,000 ms and are Long.
         */
        const val ATBMS_LOCATION_REQUEST_INTERVAL = 10000L //位置情報リクエストの最小時間間隔（ミリ秒）
        const val ATBMS_LOCATION_REQUEST_DURATION = 1000L * 10L //位置情報リクエストの最大存続時間（ミリ秒）
        /**
         * This is an Int (30,000 ms), unlike the Long constants beside it, so it must be converted
         * before use with Long timestamps.
         */
        const val ATBMS_LOCATION_EXPIRE_TIME = 1000*30 //位置情報の有効期間（ミリ秒） 30秒
        /**
         * The enter time (10,000 ms) is shorter than the exit time (20,000 ms).
         */
        internal val BB_GEOFENCE_ENTER_TIME = 1000 * 10  // 位置情報設定時にジオフェンスを設定する時間（ミリ秒）
        internal val BB_GEOFENCE_EXIT_TIME = 1000 * 20  //位置情報設定時にジオフェンスを破棄するまでの時間（ミリ秒）
        /**
         * 1000 * 60 * 60 * 24 gives 86,400,000 ms.
         */
        internal val BB_SENDLOGS_INTERVAL = 1000L * 60L * 60L * 24L   // Beaconログを送信する間隔（ミリ秒） 24hours
        /**
         * A Float, so it compares directly with Float accuracy values.
         */
        internal val BB_GEOFENCE_LOCATION_ACC_THRESHOLD = 1000.0f //ジオフェンスを設定する際の位置精度の閾値

        /**
         * The two priorities are plain Int codes, 1 and 2.
         */
        const val BB_LOCATION_PRIORITY_GPS = 1  //ロケーションマネージャーの使用を優先
        const val BB_LOCATION_PRIORITY_BALANCEDPOWER = 2  //位置精度とバッテリー持続を天秤にかけた時バッテリーをより優先
        /**
         * 10 * 60 * 1000 gives 600,000 ms, the same value as the user-status check period below.
         */
        internal val ATBMS_BEACONLOG_SEND_INTERVAL = 10 * 60 * 1000  //送信頻度 10 minutes
        internal val ATBMS_BEACON_EXIT_TIME = 60 * 1000 //ビーコンの離脱判定される時間
        /**
         * 60 * 1000 * 3 gives 180,000 ms.
         */
        internal val ATBMS_DELETE_WILDCARD_DETECTED_BEACON_TIME = 60 * 1000 * 3 //自動通知のワイルドカードビーコンを削除する時間
        internal val ATBMS_LOCATION_MOVED_THRESHOLD = 0.00003 //一定以上移動したと判定するためのしきい値
        internal val ATBMS_CHECK_USER_STATUS_DURATION = 60 * 1000 * 10 //ユーザー情報を取得する周期(ミリ秒)
        internal val ATBMS_BEACON_LOCATIONGAP_TOLERANCE = 0.005 //ビーコンと位置情報の時間ズレの許容範囲（緯度経度の値 約500m）

        /**
         * Two distance cutoffs with no unit stated; the immediate value stays below the near
         * value.
         */
        internal val ATBMS_DISTANCE_IMMEDIATE = 0.2
        internal val ATBMS_DISTANCE_NEAR = 3.0

        /**
         * This interval is in seconds, not milliseconds: 2 * 60 gives 120.
         */
        internal val ATBMS_UPDATE_INTERVAL_DEFAULT = 2 * 60  //位置情報の更新間隔デフォルト（秒）

        /**
         * Content log kinds are Int codes: 0 for push, 1 for view.
         */
        const val CONTENT_LOG_PUSH = 0
        const val CONTENT_LOG_VIEW = 1

        //ソート用定数
        const val SEND_CATEGORY_ALL = -1
        const val SEND_CATEGORY_LOCATION = 0
        const val SEND_CATEGORY_REMOTE = 1

        /**
         * Codes 1 to 3 run from closest to farthest, and 0 marks an unknown proximity.
         */
        internal val ATBMS_PROXIMITY_IMMEDIATE = 1
        internal val ATBMS_PROXIMITY_NEAR = 2
        internal val ATBMS_PROXIMITY_FAR = 3
        internal val ATBMS_PROXIMITY_UNKNOWN = 0

        internal val ATBMS_RANGE_ID_DEFAULT =
            0

        /**
         * User status codes: 0 normal, 1 and 2 for the other two named states.
         */
        internal val USER_STATUS_NORMAL = 0
        internal val USER_STATUS_NOTPAY = 1
        internal val USER_STATUS_DETECT_BEACON_EXCEEDED = 2

        internal val CHANNEL_ID_FG_SERVICE_OLD = "bb_systems"
        internal val CHANNEL_ID_NOTIFICATION = "bb_notifications"
        internal val CHANNEL_ID_FG_SERVICE = "bb_systems_nobadge"

        //UserDefault関連
        internal val PREF_FILE_BB_SETTING = "jp.valnerio.setting.pref"  //設定項目関係
        internal val PREF_KEY_URL = "jp.valnerio.url"   //ワークバックグランドアプリ時にURLスキーム呼び出し用

        internal val PREF_FILE_BB_LOCATION = "jp.valnerio.location.pref"
        /**
         * These location keys are named beside the location preference file and hold the range ID
         * and an update interval in seconds.
         */
        internal val PREF_KEY_RANGE_ID = "key.bb.location.rangeId" //検出範囲ID
        internal val PREF_KEY_UPDATE_INTERVAL = "key.bb.location.updateInterval"  //位置情報更新間隔（秒）

        internal val PREF_FILE_BB_TEST = "jp.valnerio.test.pref"
        internal val PREF_KEY_BEACONLIST_JSON = "key.bb.test.beaconlistjson"  //テスト用にビーコン情報をJSON形式で保存する際に使う

        /**
         * EndPoint
         */
        internal val ATBMS_VERSION = "1.7.34"

        /**
         * The server host comes from the setting (system property) "valnerio.server.host", so a run
         * can point the SDK at another server; without it the commercial host is used.
         */
        internal val ATBMS_SERVER_HOST: String
            get() = System.getProperty("valnerio.server.host") ?: "https://service-api.example"   //商用サイト用

        /**
         * Every endpoint joins the host with a path that starts with "/", so the host setting
         * should have no trailing slash. Because each endpoint is a getter, a changed system
         * property shows up in the next URL that is read.
         */
        internal val ATBMS_SERVER_REQUEST_GET_MONITORING_BEACON_LIST get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/get_monitoring_beacons"
        internal val ATBMS_SERVER_REQUEST_GET_WILDCARD_BEACON_INFO get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/get_wildcard_beaconinfo"
        internal val ATBMS_SERVER_REQUEST_AUTH_APIKEY get() = ATBMS_SERVER_HOST + "/bbsdkapi/v1/auth_apikey"
        internal val ATBMS_SERVER_REQUEST_SEND_BEACONLOG get() = ATBMS_SERVER_HOST + "/bbsdkapi/v1/send_logs"
        internal val ATBMS_SERVER_REQUEST_ADDBEACON get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/add_beacon"
        internal val ATBMS_SERVER_REQUEST_USER_STATUS get() = ATBMS_SERVER_HOST + "/bbsdkapi/v1/get_status"
        internal val ATBMS_SERVER_REQUEST_REGISTER_DEVICE_TOKEN get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/register_device_token"

        internal val ATBMS_SERVER_REQUEST_TERMSOFUSE get() = ATBMS_SERVER_HOST + "/bbsdkapi/v1/terms_of_use"

        internal val ATBMS_SERVER_REQUEST_GET_NOTIFIED_CONTENTS get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/get_notified_contents"
        internal val ATBMS_SERVER_REQUEST_GET_CONDITIONAL_CONTENT get() =
            ATBMS_SERVER_HOST + "/bbsdkapi/v1/get_conditional_content"

        internal val ATBMS_SERVER_BASICAUTH_USER = "BASIC_AUTH_USER"
        internal val ATBMS_SERVER_BASICAUTH_PASS = "BASIC_AUTH_PASSWORD"

        //ENV
        internal val URL_TEMPLATE_USERDEVICEID = "{bb_user_id}"  //bbapnのURL内のtemplateargsでbb_user_idが指定されている場合、requestURL内のこの文字列をデバイスIDに置き換える
        /**
         * A fixed tag string for workers; a change splits work tagged under the old and new names.
         */
        internal val WORKER_TAG = "jp.valnerio.worker"

        internal val UNKNOWN_BDADDRESS = "UNKNOWN"
    }

}
