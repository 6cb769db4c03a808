/*
 * Keeps one SQLite row per beacon id, holding when that beacon's action last ran and its status,
 * behind a process-wide singleton. Every public operation is synchronized and opens the writable
 * database lazily through open(), which caches the handle in db. A failed open makes the call
 * return false or null without touching the table. Rows are matched by beaconId rather than by the
 * autoincrement _id. dropDatabase closes and deletes the file and, on success, clears the
 * singleton so the next getInstance builds a fresh helper.
 */
package jp.dormelix.ssbp.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jp.dormelix.ssbp.core.logger.LogUtil;

// ビーコンアクション のデータベース管理クラス
public class SsbpBeaconActionDbHelper extends SQLiteOpenHelper {

	public static final String TAG = SsbpBeaconActionDbHelper.class.getSimpleName() + " - ";
	private static final String DATABASE_NAME = "ssbp_beacon_action.db";
	private static final int DATABASE_VERSION = 1;

	private static SsbpBeaconActionDbHelper instance = null;

	private final String TABLE_NAME = "t_beacon_action";
	private final String COL_ID = "_id";
	private final String COL_BEACON_ID = "beaconId";
	private final String COL_USED = "used_date";
	private final String COL_STATUS = "status";

	public SQLiteDatabase db = null;

	/**
	 * Synchronized so that two threads cannot each build a helper; later calls ignore their
	 * context and return the first instance.
	 */
	public static synchronized SsbpBeaconActionDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SsbpBeaconActionDbHelper(context);
		}
		return instance;
	}

	private SsbpBeaconActionDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public synchronized void dropDatabase(Context ctx) {
		try {
			// The cached handle is dropped before deleting, so even if deletion fails the next
			// open() obtains a new one.
			if (db != null) {db.close(); db = null;}
			boolean result = SQLiteDatabase.deleteDatabase(ctx.getDatabasePath(DATABASE_NAME));
			// Errors are swallowed, and the singleton is cleared only when the file was actually
			// deleted.
			if (result) instance = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// beaconId has no unique constraint, so update and remove affect every row with that id,
		// and findByBeaconID reads only the first row returned.
		db.execSQL("create table " + TABLE_NAME + " ("
				+ COL_ID + " integer primary key autoincrement not null, "
				+ COL_BEACON_ID + " text not null, "
				+ COL_USED + " text, "
				+ COL_STATUS + " integer not null);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Reuses the cached handle; an exception from getWritableDatabase is logged and reported as
	 * false.
	 */
	private boolean open() {
		try {
			if (db == null) {
				db = getWritableDatabase();
			}
			return true;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}
	}

	/**
	 * _id is left out, so SQLite assigns it on insert and update never rewrites it.
	 */
	private ContentValues toValues(TSsbpBeaconAction info) {
		ContentValues values = new ContentValues();
		values.put(COL_BEACON_ID, info.beaconId);
		values.put(COL_USED, info.used);
		values.put(COL_STATUS, info.status);
		return values;
	}

	public synchronized boolean add(TSsbpBeaconAction info) {
		if (info == null || !open()) return false;
		try {
			// insert reports failure as -1, which becomes false here.
			return db.insert(TABLE_NAME, null, toValues(info)) != -1;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "add - error:", e);
			return false;
		}
	}

	public synchronized boolean update(TSsbpBeaconAction info) {
		if (info == null || !open()) return false;
		try {
			// The count of changed rows is ignored, so true comes back even when no row has this
			// beaconId.
			db.update(TABLE_NAME, toValues(info), COL_BEACON_ID + " = ?", new String[]{info.beaconId});
			return true;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}
	}

	public synchronized boolean remove(String beaconId) {
		if (!open()) return false;
		try {
			// As with update, true means the statement ran, not that a row was deleted.
			db.delete(TABLE_NAME, COL_BEACON_ID + " = ?", new String[]{beaconId});
			return true;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}
	}

	public synchronized TSsbpBeaconAction findByBeaconID(String beaconId) {
		if (beaconId == null || !open()) return null;
		// try-with-resources closes the cursor on every return path, including the null returned
		// when no row matches.
		try (Cursor cursor = db.query(TABLE_NAME, null, COL_BEACON_ID + " = ?", new String[]{beaconId}, null, null, null)) {
			if (!cursor.moveToFirst()) return null;
			TSsbpBeaconAction result = new TSsbpBeaconAction();
			result._id = cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID));
			result.beaconId = cursor.getString(cursor.getColumnIndexOrThrow(COL_BEACON_ID));
			result.used = cursor.getString(cursor.getColumnIndexOrThrow(COL_USED));
			result.status = cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS));
			return result;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}
	}
}
