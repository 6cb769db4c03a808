/*
 * Owns the SDK's SQLite schema through SQLiteOpenHelper. A new file gets every table at version 4
 * from onCreate, while an older file is brought forward by onUpgrade, which runs the numbered
 * migrations in ascending order. The helper is a process-wide singleton handed out by getInstance,
 * so every caller shares one open-helper. onCreate already contains the columns and composite key
 * that the migrations add, so both paths end with the same columns for BeaconGroup, UserGroup,
 * Contents and SdkConfig. The migrations are cumulative and must stay in order, because a later
 * step reads columns that an earlier step creates.
 */
package jp.valnerio.manager.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import jp.valnerio.utils.LogUtil

/**
 * Implementing AutoCloseable lets callers wrap the helper in Kotlin's use { } block.
 */
class BbDbHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION), AutoCloseable {

    companion object {
        const val TAG = "BbDbHelper"
        private const val DB_NAME = "baeconbank_sdk.db"
        /**
         * SQLiteOpenHelper compares this with the version stored in the file. A file with no
         * stored version triggers onCreate, and a lower stored version triggers onUpgrade with
         * that value as oldVersion. Raising this number needs a matching runMigrationVersionN call
         * and the same schema change in onCreate.
         */
        private const val DB_VERSION = 4

        private var instance: BbDbHelper? = null

        @Synchronized
        internal fun getInstance(context: Context): BbDbHelper {
            return instance ?: BbDbHelper(context).also { instance = it }
        }
    }

    override fun close() {
        super.close()
        super.close()
    }

    /**
     * Runs only when the file has no schema yet and builds the version 4 layout directly.
     * SQLiteOpenHelper then records version 4, so onUpgrade never runs for that file afterwards.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Every _id declared INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert that omits
        // it gets the next free number. UserGroup instead keys on the (_id, group_id) pair, which
        // allows the same _id once per group_id. Holiday declares no key, so a repeated date is
        // not rejected.
        LogUtil.d(TAG, "onCreate")
        // アプリの設定
        db.execSQL(
            "CREATE TABLE BbSettings ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "apiKey TEXT,"
                    + "agreementTimeStamp INTEGER,"
                    + "userId INTEGER,"
                    + "extra1 TEXT,"
                    + "extra2 TEXT,"
                    + "realmDataMigrated INTEGER"
                    + ")"
        )

        // Userの状態
        db.execSQL(
            "CREATE TABLE UserStatus ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "last_lon REAL,"
                    + "last_lat REAL,"
                    + "last_alt REAL,"
                    + "last_accuracy REAL,"
                    + "location_time INTEGER,"
                    + "range_id INTEGER,"
                    + "beacon_update_lon REAL,"
                    + "beacon_update_lat REAL,"
                    + "last_location_request_time INTEGER,"
                    + "last_scan_start_time INTEGER,"
                    + "last_check_exit_time INTEGER,"
                    + "last_check_user_status_time INTEGER,"
                    + "last_beacon_list_update_time INTEGER,"
                    + "user_status INTEGER,"
                    + "apikey_authorized INTEGER,"
                    + "last_verticalAccuracy REAL,"
                    + "last_send_logs_time INTEGER,"
                    + "location_distance_threshold REAL,"
                    + "mask_beacon_id INTEGER,"
                    + "mask_rssi INTEGER,"
                    + "location_digits INTEGER,"
                    + "attribute_params TEXT,"
                    + "updating_beaconlist INTEGER,"
                    + "last_sdk_version TEXT,"
                    + "last_geofence_start_time INTEGER,"
                    + "sendlog_error_count INTEGER,"
                    + "appset_id TEXT,"
                    + "changed_extra INTEGER"
                    + ")"
        )

        // 現在のSDK動作設定
        db.execSQL(
            "CREATE TABLE SdkConfig ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "is_security_mode INTEGER,"
                    + "is_detect_shared_beacon INTEGER,"
                    + "is_terms_agreed INTEGER,"
                    + "is_agreement_not_required INTEGER,"
                    + "disable_behavior_log INTEGER,"
                    + "scan_duration INTEGER,"
                    + "scan_interval INTEGER,"
                    + "geofence_duration INTEGER,"
                    + "geofence_interval INTEGER,"
                    + "locationlog_interval INTEGER,"
                    + "correct_imm REAL,"
                    + "correct_near REAL,"
                    + "scan_by_distance_interval INTEGER,"
                    + "get_status_interval INTEGER,"
                    + "disable_realtime_sendlogs INTEGER,"
                    + "max_number_of_logs INTEGER,"
                    + "disable_location_on_exitlog INTEGER,"
                    + "ble_scan_mode INTEGER,"
                    + "location_priority INTEGER,"
                    + "location_interval_millis INTEGER,"
                    + "location_fastest_interval_millis INTEGER,"
                    + "send_logs_interval INTEGER,"
                    + "update_beacons_interval INTEGER,"
                    + "disable_unlisted_beacon_inquiries INTEGER,"
                    + "conditional_content_request_interval INTEGER,"
                    + "conditional_content_location_valid_period INTEGER"
                    + ")"
        )
        // ビーコン情報
        db.execSQL(
            "CREATE TABLE TargetBeaconInfo ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "wildcard_id INTEGER,"
                    + "name TEXT,"
                    + "uuid TEXT,"
                    + "major INTEGER,"
                    + "minor INTEGER,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "altitude REAL,"
                    + "address TEXT,"
                    + "proximity TEXT,"
                    + "last_detected INTEGER,"
                    + "priority INTEGER,"
                    + "target_beacon INTEGER,"
                    + "content_popup_ng INTEGER,"
                    + "group_ids TEXT,"
                    + "attributes_json TEXT,"
                    + "wildcard_detected INTEGER"
                    + ")"
        )
        // ジオフェンス情報
        db.execSQL(
            "CREATE TABLE GeofenceInfo ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "name TEXT,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "altitude REAL,"
                    + "address REAL,"
                    + "proximity INTEGER,"
                    + "last_detected INTEGER,"
                    + "priority INTEGER,"
                    + "target_beacon INTEGER,"
                    + "group_ids TEXT"
                    + ")"
        )
        // ビーコングループ
        db.execSQL(
            "CREATE TABLE BeaconGroup ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "name TEXT,"
                    + "type TEXT,"
                    + "extra_info TEXT,"
                    + "content_id_list TEXT,"
                    + "usergroup_id_list TEXT,"
                    + "conditional_content_id_list TEXT"
                    + ")"
        )
        // ユーザーグループ
        db.execSQL(
            "CREATE TABLE UserGroup ("
                    + "_id INTEGER,"
                    + "name TEXT,"
                    + "extra_info TEXT,"
                    + "group_id INTEGER,"
                    + "content_id_list TEXT,"
                    + "conditional_content_id_list TEXT,"
                    + "PRIMARY KEY(_id, group_id)"
                    + ")"
        )
        // コンテンツ
        db.execSQL(
            "CREATE TABLE Contents ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "content_url TEXT,"
                    + "content_rich_url TEXT,"
                    + "content_image_url TEXT,"
                    + "content_title TEXT,"
                    + "content_message TEXT,"
                    + "content_thumbnail_rect TEXT,"
                    + "content_popup_interval INTEGER,"
                    + "content_popup_event INTEGER,"
                    + "content_pub_from TEXT,"
                    + "content_pub_to TEXT,"
                    + "conditional_content_expires INTEGER"
                    + ")"
        )
        // コンテンツ送信設定
        db.execSQL(
            "CREATE TABLE ContentSendSetting ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "contents_id INTEGER,"
                    + "popup_day TEXT,"
                    + "popup_start_time TEXT,"
                    + "popup_end_time TEXT,"
                    + "is_nopop_natlholiday INTEGER,"
                    + "nopop_date TEXT"
                    + ")"
        )
        // スキャンキャッシュ
        db.execSQL(
            "CREATE TABLE CachedBeacon ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "uuid TEXT,"
                    + "major INTEGER,"
                    + "minor INTEGER,"
                    + "address TEXT,"
                    + "last_detected INTEGER,"
                    + "rssi INTEGER,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "altitude REAL,"
                    + "accuracy REAL,"
                    + "vertical_accuracy REAL,"
                    + "timelag INTEGER,"
                    + "detected_distance REAL,"
                    + "beacon_id INTEGER"
                    + ")"
        )
        // 祝日情報
        db.execSQL(
            "CREATE TABLE Holiday ("
                    + "date TEXT"
                    + ")"
        )
        //  ログテーブル
        db.execSQL(
            "CREATE TABLE BeaconLog ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "log_kind INTEGER,"
                    + "event_kind INTEGER,"
                    + "date_time INTEGER,"
                    + "beacon_id INTEGER,"
                    + "noticed INTEGER,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "accuracy_horizontal REAL,"
                    + "accuracy_vertical REAL,"
                    + "timelag INTEGER,"
                    + "uuid TEXT,"
                    + "major INTEGER,"
                    + "minor INTEGER,"
                    + "address TEXT,"
                    + "altitude REAL,"
                    + "timezone TEXT,"
                    + "rssi INTEGER,"
                    + "group_ids TEXT,"
                    + "debug TEXT,"
                    + "wildcard_beacon_id INTEGER,"
                    + "detected_distance REAL"
                    + ")"
        )
        // Contents log rows pair a contents id with beacon, group and user group ids, a detection
        // time and time zone, and the position, accuracy and time lag columns.
        db.execSQL(
            "CREATE TABLE ContentsLog ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "log_category INTEGER,"
                    + "contents_id INTEGER,"
                    + "beacon_id INTEGER,"
                    + "group_id INTEGER,"
                    + "usergroup_id INTEGER,"
                    + "detected_time INTEGER,"
                    + "timezone TEXT,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "altitude REAL,"
                    + "accuracy_horizontal REAL,"
                    + "accuracy_vertical REAL,"
                    + "timelag INTEGER"
                    + ")"
        )
        // Location log rows hold an event kind, coordinates, two accuracy values, two integer time
        // columns, a time zone and a debug text.
        db.execSQL(
            "CREATE TABLE LocationLog ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "event_kind INTEGER,"
                    + "latitude REAL,"
                    + "longitude REAL,"
                    + "altitude REAL,"
                    + "acch REAL,"
                    + "acca REAL,"
                    + "location_date INTEGER,"
                    + "local_time INTEGER,"
                    + "timezone TEXT,"
                    + "debug TEXT"
                    + ")"
        )
    }

    /**
     * Each step is guarded on its own rather than chained with else. A version 1 file runs steps
     * 2, 3 and 4 in order, a version 2 file runs 3 and 4, and a version 3 file runs only 4.
     * SQLiteOpenHelper calls this inside a transaction, so an exception in any step rolls back
     * every step and the stored version stays unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtil.d(TAG, "onUpgrade oldVersion:$oldVersion newVersion:$newVersion")
        // This step must precede step 4, which copies conditional_content_id_list out of
        // UserGroup. On a version 1 file that column exists only after this step.
        if (oldVersion < 2) runMigrationVersion2(db)
        if (oldVersion < 3) runMigrationVersion3(db)
        if (oldVersion < 4) runMigrationVersion4(db)
    }

    /**
     * ADD with DEFAULT '' fills every existing row of both tables with an empty string, so rows
     * written before the column existed read '' rather than NULL.
     */
    fun runMigrationVersion2(db: SQLiteDatabase) {
        LogUtil.d(TAG, "DB Migration v1 -> v2")
        db.execSQL("ALTER TABLE BeaconGroup ADD conditional_content_id_list TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE UserGroup ADD conditional_content_id_list TEXT DEFAULT ''")
    }

    /**
     * Rows already in Contents and SdkConfig read 0 in each of the three new columns.
     */
    fun runMigrationVersion3(db: SQLiteDatabase) {
        LogUtil.d(TAG, "DB Migration v2 -> v3")
        db.execSQL("ALTER TABLE Contents ADD conditional_content_expires INTEGER DEFAULT 0")
        db.execSQL("ALTER TABLE SdkConfig ADD conditional_content_request_interval INTEGER DEFAULT 0")
        db.execSQL("ALTER TABLE SdkConfig ADD conditional_content_location_valid_period INTEGER DEFAULT 0")
    }

    /**
     * SQLite cannot add a primary key to an existing table, so UserGroup is rebuilt through a
     * copy. The rows move into a keyless temp table, the table is dropped and recreated with
     * PRIMARY KEY(_id, group_id), and the rows are copied back before the temp table is dropped.
     * If two existing rows share both _id and group_id, the copy-back violates the new key and the
     * plain INSERT throws, which aborts the whole upgrade.
     */
    fun runMigrationVersion4(db: SQLiteDatabase) {
        LogUtil.d(TAG, "DB Migration v3 -> v4")
        // Every row is read only for the debug log, so the row counts before and after the rebuild
        // can be compared. The values are not used otherwise.
        val rowsBefore: Cursor = db.rawQuery("SELECT * FROM UserGroup", arrayOf())
        LogUtil.d(TAG, "元レコード数: ${rowsBefore.count}")
        while (rowsBefore.moveToNext()) {
            // getColumnIndexOrThrow raises IllegalArgumentException when a column is absent, which
            // would abort the upgrade before any table is touched.
            val id = rowsBefore.getLong(rowsBefore.getColumnIndexOrThrow("_id"))
            val groupId = rowsBefore.getLong(rowsBefore.getColumnIndexOrThrow("group_id"))
            val name = rowsBefore.getString(rowsBefore.getColumnIndexOrThrow("name"))
            val extraInfo = rowsBefore.getString(rowsBefore.getColumnIndexOrThrow("extra_info"))
            val contentIdList = rowsBefore.getString(rowsBefore.getColumnIndexOrThrow("content_id_list"))
            LogUtil.d(TAG, "$id $groupId $name $extraInfo [$contentIdList]")
        }
        // The cursor is released before the schema changes below begin.
        rowsBefore.close()

        // 仮の挿入先テーブル
        db.execSQL(
            "CREATE TABLE UserGroup_temp (" +
                    "_id INTEGER," +
                    "name TEXT," +
                    "extra_info TEXT," +
                    "group_id INTEGER," +
                    "content_id_list TEXT," +
                    "conditional_content_id_list TEXT)"
        )

        // データをコピー
        db.execSQL(
            "INSERT INTO UserGroup_temp " +
                    "SELECT _id, name, extra_info, group_id, content_id_list, conditional_content_id_list " +
                    "FROM UserGroup"
        )
        // This drop is reached only after the copy into UserGroup_temp has succeeded, because
        // execSQL throws on failure. IF EXISTS keeps the statement from failing when the table is
        // already gone.
        db.execSQL("DROP TABLE IF EXISTS UserGroup")
// 正式な UserGroup テーブルを作成（複合主キー付き）
        db.execSQL(
            "CREATE TABLE UserGroup (" +
                    "_id INTEGER," +
                    "name TEXT," +
                    "extra_info TEXT," +
                    "group_id INTEGER," +
                    "content_id_list TEXT," +
                    "conditional_content_id_list TEXT," +
                    "PRIMARY KEY(_id, group_id)" +
                    ")"
        )

// UserGroup にデータを戻す

        db.execSQL(
            "INSERT INTO UserGroup " +
                    "SELECT _id, name, extra_info, group_id, content_id_list, conditional_content_id_list " +
                    "FROM UserGroup_temp"
        )

// 一時テーブルを削除
        db.execSQL("DROP TABLE IF EXISTS UserGroup_temp")

        // Repeats the dump against the rebuilt table. A count equal to the earlier one shows that
        // no row was lost in the copy.
        val rowsAfter: Cursor = db.rawQuery("SELECT * FROM UserGroup", arrayOf())
        LogUtil.d(TAG, "新レコード数: ${rowsAfter.count}")
        while (rowsAfter.moveToNext()) {
            val id = rowsAfter.getLong(rowsAfter.getColumnIndexOrThrow("_id"))
            val groupId = rowsAfter.getLong(rowsAfter.getColumnIndexOrThrow("group_id"))
            val name = rowsAfter.getString(rowsAfter.getColumnIndexOrThrow("name"))
            val extraInfo = rowsAfter.getString(rowsAfter.getColumnIndexOrThrow("extra_info"))
            val contentIdList = rowsAfter.getString(rowsAfter.getColumnIndexOrThrow("content_id_list"))
            LogUtil.d(TAG, "$id $groupId $name $extraInfo [$contentIdList]")
        }
        rowsAfter.close()
    }
}
