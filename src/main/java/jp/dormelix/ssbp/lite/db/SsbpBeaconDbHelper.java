/*
 * Keeps scanned beacons in a one-table SQLite database through a process-wide helper. getInstance
 * creates the helper, and open lazily obtains the writable database and caches it in db. add,
 * update and the finders map a TSsbpBeacon to and from a row through the shared column lists; they
 * are synchronized on the single instance and turn errors into false or null. dropDatabase closes
 * and deletes the file, after which getInstance builds a fresh helper.
 */
package jp.dormelix.ssbp.lite.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.logger.LogUtil;

// ビーコン のデータベース管理クラス
public class SsbpBeaconDbHelper extends SQLiteOpenHelper {

	public static final String TAG = SsbpBeaconDbHelper.class.getSimpleName() + " - ";
	private static final String DATABASE_NAME = "ssbp_beacon.db";
	/**
	 * onUpgrade does nothing, so raising this version leaves an existing table's columns as they
	 * were.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Only dropDatabase clears this, and only after a successful delete.
	 */
	private static SsbpBeaconDbHelper instance = null;

	private static final String TABLE_NAME = "t_beacon";
	private static final String COL_ID = "_id";
	/**
	 * toValues pairs values with these names by index, so the order must match its texts and ints
	 * arrays. onCreate builds the table from the same lists. A new column therefore goes in a
	 * list, in toValues and in read.
	 */
	private static final String[] TEXT_COLS = {"beaconId", "beaconName", "uuid", "major", "minor", "localName",
			"moduleId", "latitude", "longitude", "altitude", "facilityId", "floorId", "actions"};
	private static final String[] INT_COLS = {"proximity", "relativeX", "relativeY", "batteryLevel", "batteryStatus",
			"rssi", "txPower"};

	/**
	 * Null until open succeeds, and reset to null by dropDatabase. It is public, so code outside
	 * this class can use or close it.
	 */
	public SQLiteDatabase db = null;

	public static synchronized SsbpBeaconDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SsbpBeaconDbHelper(context);
		}
		return instance;
	}

	private SsbpBeaconDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public synchronized void dropDatabase(Context ctx) {
		try {
			// The open connection is closed before deleting the file. Setting db to null makes a
			// later open fetch a new connection.
			if (db != null) {db.close(); db = null;}
			boolean result = SQLiteDatabase.deleteDatabase(ctx.getDatabasePath(DATABASE_NAME));
			// The singleton is dropped only on success; otherwise the old helper stays. Any
			// exception is swallowed without a log.
			if (result) instance = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Yields "create table t_beacon (_id integer primary key autoincrement not null, beaconId
		// text, …, txPower integer, distance real);", with 13 text columns, then 7 integer
		// columns, then distance.
		StringBuilder sql = new StringBuilder("create table " + TABLE_NAME + " (" + COL_ID + " integer primary key autoincrement not null");
		for (String col : TEXT_COLS) sql.append(", ").append(col).append(" text");
		for (String col : INT_COLS) sql.append(", ").append(col).append(" integer");
		sql.append(", distance real);");
		db.execSQL(sql.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private boolean open() {
		try {
			if (db == null) {
				// getWritableDatabase creates the file on first use, running onCreate, and the
				// result is cached in db.
				db = getWritableDatabase();
			}
			return true;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}
	}

	private static ContentValues toValues(TSsbpBeacon b) {
		ContentValues v = new ContentValues();
		String[] texts = {b.beaconId, b.beaconName, b.uuid, b.major, b.minor, b.localName, b.moduleId,
				b.latitude, b.longitude, b.altitude, b.facilityId, b.floorId, b.actions};
		Integer[] ints = {b.proximity, b.relativeX, b.relativeY, b.batteryLevel, b.batteryStatus, b.rssi, b.txPower};
		// Index i pairs each column name with the field at the same position. A null Integer is
		// stored as NULL.
		for (int i = 0; i < TEXT_COLS.length; i++) v.put(TEXT_COLS[i], texts[i]);
		for (int i = 0; i < INT_COLS.length; i++) v.put(INT_COLS[i], ints[i]);
		v.put("distance", b.distance);
		return v;
	}

	private static TSsbpBeacon read(Cursor c) {
		TSsbpBeacon b = new TSsbpBeacon();
		// Every column is read by name. getColumnIndexOrThrow throws for a missing column, and
		// find's catch turns that into null.
		b._id = c.getInt(c.getColumnIndexOrThrow(COL_ID));
		b.beaconId = c.getString(c.getColumnIndexOrThrow("beaconId"));
		b.beaconName = c.getString(c.getColumnIndexOrThrow("beaconName"));
		b.uuid = c.getString(c.getColumnIndexOrThrow("uuid"));
		b.major = c.getString(c.getColumnIndexOrThrow("major"));
		b.minor = c.getString(c.getColumnIndexOrThrow("minor"));
		b.localName = c.getString(c.getColumnIndexOrThrow("localName"));
		b.moduleId = c.getString(c.getColumnIndexOrThrow("moduleId"));
		b.latitude = c.getString(c.getColumnIndexOrThrow("latitude"));
		b.longitude = c.getString(c.getColumnIndexOrThrow("longitude"));
		b.altitude = c.getString(c.getColumnIndexOrThrow("altitude"));
		b.facilityId = c.getString(c.getColumnIndexOrThrow("facilityId"));
		b.floorId = c.getString(c.getColumnIndexOrThrow("floorId"));
		b.actions = c.getString(c.getColumnIndexOrThrow("actions"));
		b.proximity = c.getInt(c.getColumnIndexOrThrow("proximity"));
		b.relativeX = c.getInt(c.getColumnIndexOrThrow("relativeX"));
		b.relativeY = c.getInt(c.getColumnIndexOrThrow("relativeY"));
		b.batteryLevel = c.getInt(c.getColumnIndexOrThrow("batteryLevel"));
		b.batteryStatus = c.getInt(c.getColumnIndexOrThrow("batteryStatus"));
		b.rssi = c.getInt(c.getColumnIndexOrThrow("rssi"));
		b.txPower = c.getInt(c.getColumnIndexOrThrow("txPower"));
		b.distance = c.getDouble(c.getColumnIndexOrThrow("distance"));
		return b;
	}

	public synchronized boolean add(TSsbpBeacon beacon) {
		if (beacon == null || !open()) return false;
		try {
			// insert returns -1 on failure, which becomes false. Adding the same beacon twice
			// makes two rows, since no column but _id is unique.
			return db.insert(TABLE_NAME, null, toValues(beacon)) != -1;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "add - error:", e);
			return false;
		}
	}

	/**
	 * The row is found by uuid, major and minor, which identify a beacon on air.
	 */
	public synchronized boolean update(TSsbpBeacon beacon) {
		if (beacon == null || !open()) return false;
		try {
			// Returns true whether or not any row matched, and every matching row is overwritten
			// in all columns. A null uuid, major or minor makes binding throw, and the catch
			// returns false.
			db.update(TABLE_NAME, toValues(beacon), "uuid = ? and major = ? and minor = ?",
					new String[]{beacon.uuid, beacon.major, beacon.minor});
			return true;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}
	}

	public synchronized TSsbpBeacon findByBeaconID(String beaconId) {
		return find("beaconId = ?", beaconId);
	}

	public synchronized TSsbpBeacon findByBeacon(String uuid, String major, String minor) {
		return find("uuid = ? and major = ? and minor = ?", uuid, major, minor);
	}

	private TSsbpBeacon find(String selection, String... args) {
		if (!open()) return null;
		for (String arg : args) {
			// A null argument returns null before querying, because a null bind value makes the
			// query throw.
			if (arg == null) return null;
		}
		// When several rows match, the newest one (highest _id) is returned. try-with-resources
		// closes the cursor on every path.
		try (Cursor cursor = db.query(TABLE_NAME, null, selection, args, null, null, COL_ID + " DESC")) {
			return cursor.moveToFirst() ? read(cursor) : null;
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}
	}
}
