/*
 * Stores offer records in one SQLite table and provides insert, update, delete and lookup
 * operations over it. A process-wide instance from getInstance lazily opens a writable database on
 * first use and caches it in the shared db field, which the data methods reuse. These methods are
 * synchronized on that instance, so they run one at a time. Writes run inside a transaction and
 * report success as a boolean. Lookups run a query and turn rows into TSsbpOffer objects through
 * readCursor or readCursors, returning null when nothing is found or an error occurs; lists come
 * newest-inserted first.
 */
package jp.dormelix.ssbp.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;

// オファー のデータベース管理クラス
public class SsbpOfferDbHelper extends SQLiteOpenHelper {

	public static final String TAG = SsbpOfferDbHelper.class.getSimpleName() + " - ";
	private static final String DATABASE_NAME = "ssbp_offer.db";
	/**
	 * Passed to SQLiteOpenHelper; raising it would call onUpgrade, which leaves the existing table
	 * unchanged.
	 */
	private static final int DATABASE_VERSION = 1;
	
	/**
	 * Single shared helper; created by getInstance and cleared by dropDatabase only when the
	 * database file was actually deleted.
	 */
	private static SsbpOfferDbHelper	instance = null;

	// DB テーブル名
	private final String	TABLE_NAME		= "t_offer";

	// テーブルカラム
	private final String	COL_ID			= "_id";
	private final String	COL_OFFER_ID	= "offerId";
	private final String	COL_OFFER_NAME	= "name";
	private final String	COL_OFFER_ACTION= "action";
	private final String	COL_OFFER_TEXTS	= "texts";
	private final String	COL_OFFER_LINKS	= "links";
	private final String	COL_OFFER_START_AT	= "startAt";
	private final String	COL_OFFER_END_AT	= "endAt";
	private final String	COL_BEACON_ID	= "beaconId";
	private final String	COL_GEOFENCE_ID	= "geofenceId";
	private final String	COL_UUID		= "uuid";
	private final String	COL_MAJOR		= "major";
	private final String	COL_MINOR		= "minor";
	private final String	COL_STATUS		= "status";
	private final String	COL_ACQUIRED	= "acquired_date";
	private final String	COL_USED		= "used_date";
	private final String	COL_CREATED		= "created_date";
	private final String	COL_UPDATED		= "last_update";

	/**
	 * Cached connection shared by every data method; each opens it with getWritableDatabase if it
	 * is null and keeps it, and dropDatabase closes it and sets it back to null.
	 */
	public SQLiteDatabase db = null;

	/**
	 * Synchronized on the class so two threads can't both see null and build two helpers; only the
	 * context from the first call is kept, and later contexts are ignored.
	 */
	public static synchronized SsbpOfferDbHelper getInstance(Context context) {

		if (instance == null){
			instance = new SsbpOfferDbHelper(context);
		}
		return instance;
	
	}
	
	/**
	 * Private so instances come only from getInstance; the null cursor factory makes SQLite use
	 * its default cursor.
	 */
	private SsbpOfferDbHelper(Context context) {

		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	/**
	 * Closes the cached connection before deleting the file, then drops the singleton so the next
	 * getInstance builds a new helper and the table is created again on first open. The method
	 * returns nothing and any exception is dropped, so the outcome isn't reported to the caller.
	 */
	public synchronized void dropDatabase(Context ctx){
		try {
			if(db != null) {db.close(); db = null;}
			boolean result = SQLiteDatabase.deleteDatabase(ctx.getDatabasePath(DATABASE_NAME));
			// When the delete returns false the old instance stays in place with db already null,
			// so its next data call reopens the database.
			if(result) instance = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Only offerId and status are declared not null; status is an integer, while every other
		// value column, the dates included, is text. Column order here need not match add, which
		// names its columns explicitly.
		final String SQL_CREATE_ENTRIES = ""
				+ "create table " 
				+ TABLE_NAME + " ("
				+ COL_ID + " integer primary key autoincrement not null, " 	// 主キー
				+ COL_OFFER_ID + " text not null, "
				+ COL_OFFER_NAME + " text, "
				+ COL_OFFER_ACTION + " text, "
				+ COL_OFFER_TEXTS + " text, "
				+ COL_OFFER_LINKS + " text, "
				+ COL_OFFER_START_AT + " text, "
				+ COL_OFFER_END_AT + " text, "
				+ COL_BEACON_ID + " text, "
				+ COL_GEOFENCE_ID + " text, "
				+ COL_UUID + " text, "
				+ COL_MAJOR + " text, "
				+ COL_MINOR + " text, "
				+ COL_STATUS + " integer not null, "
				+ COL_ACQUIRED + " text, "
				+ COL_USED + " text, "
				+ COL_CREATED + " text, "
				+ COL_UPDATED + " text);";
		LogUtil.rawE(TAG, "DatabaseHelper.onCreate() SQL = " + SQL_CREATE_ENTRIES, null);
		try {
			db.execSQL(SQL_CREATE_ENTRIES);
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		}
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Inserts one new row from info, ignoring its status and date fields: status becomes 0, the
	 * used date an empty string, and acquired, created and updated the current time. Returns false
	 * when info is null, the database can't be opened or the insert throws. offerId has no unique
	 * constraint, so adding the same offer twice gives two rows, and update, use and remove then
	 * act on both.
	 */
	public synchronized boolean add(TSsbpOffer info) {
		
		if (info == null)return false;
		
		// Computed once, so the acquired, created and updated columns get the same timestamp
		// string.
		final String now = SSBPUtility.makeUTCDateTimeToString(new Date());
		
		final List<String> colList = Arrays.asList(new String[]{
								//			COL_ID  	- id は autoincrement なので省略する
				  COL_OFFER_ID,
				  COL_OFFER_NAME,
				  COL_OFFER_ACTION,
				  COL_OFFER_TEXTS,
				  COL_OFFER_LINKS,
				  COL_OFFER_START_AT,
				  COL_OFFER_END_AT,
				  COL_BEACON_ID,
				  COL_GEOFENCE_ID,
				  COL_UUID,
				  COL_MAJOR,
				  COL_MINOR,
				  COL_STATUS,
				  COL_ACQUIRED,
				  COL_USED,
				  COL_CREATED,
				  COL_UPDATED});
		// Joins the 17 names into " (offerId, name, …, last_update)".
		final String strCols = " (" + TextUtils.join(", ", colList) + ")";
		
		
		final List<String> valList = new ArrayList<String>();
		// One "?" per column, so with 17 columns strVals becomes " VALUES (?, ?, …, ?)" with 17
		// markers, and the placeholders stay in step if a column is added to colList.
		for(int i = 0; i < colList.size(); i++) {
			valList.add("?");
		}
		final String strVals = " VALUES (" + TextUtils.join(", ", valList) + ")";
		
		
		final String strSQL = ""
				+ "INSERT INTO " + TABLE_NAME + strCols
				+ strVals;
		
		valList.clear();
		
		try {
			// Opens and caches the connection on first use; every data method starts with this
			// same step.
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "add - error:", e);
			return false;
		}
		try{
			// endTransaction in finally commits only if setTransactionSuccessful was reached; if
			// any bind or the insert throws, the row is rolled back.
			db.beginTransaction();
			
			final SQLiteStatement stmt = db.compileStatement(strSQL);
			// Bind positions must follow the order of colList. A null offerId makes the insert
			// fail and the method return false; other null fields are stored as NULL.
			stmt.bindString(1, info.offerId);
			DatabaseUtils.bindObjectToProgram(stmt, 2, info.offerName);
			DatabaseUtils.bindObjectToProgram(stmt, 3, info.offerAction);
			DatabaseUtils.bindObjectToProgram(stmt, 4, info.offerTexts);
			DatabaseUtils.bindObjectToProgram(stmt, 5, info.offerLinks);
			DatabaseUtils.bindObjectToProgram(stmt, 6, info.offerStartAt);
			DatabaseUtils.bindObjectToProgram(stmt, 7, info.offerEndAt);
			DatabaseUtils.bindObjectToProgram(stmt, 8, info.beaconId);
			DatabaseUtils.bindObjectToProgram(stmt, 9, info.geofenceId);
			DatabaseUtils.bindObjectToProgram(stmt, 10, info.uuid);
			DatabaseUtils.bindObjectToProgram(stmt, 11, info.major);
			DatabaseUtils.bindObjectToProgram(stmt, 12, info.minor);
			// Every new row starts at 0; use changes it to 1.
			stmt.bindLong(13, 0);			// status
			stmt.bindString(14, now);		// acquired
			// An empty string rather than NULL until use writes a date.
			stmt.bindString(15, "");		// used  - 核除時はまだ使用していない
			stmt.bindString(16, now);		// created
			stmt.bindString(17, now);		// updated
			
			// The new row id is discarded; the caller only sees true.
			stmt.executeInsert();

			db.setTransactionSuccessful();
		}catch(Exception e){
			LogUtil.rawE(TAG, "", e);
			return false;
		}finally{
			db.endTransaction();
		}
		
		return true;
	}
	
	// offerID のオファーを削除する
	public synchronized boolean remove(String offerID) {

		// Deletes every row whose offerId equals offerID and returns true even when none matched.
		// A null offerID makes the delete throw on its null bind argument, which is caught and
		// gives false.
		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}

		try {
			db.beginTransaction();
			
			db.delete(TABLE_NAME, COL_OFFER_ID + " = ?", new String[]{
					  offerID
			});
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		} finally {
			db.endTransaction();
		}

		return true;
	}

	/**
	 * Empties the table but keeps it; because _id uses AUTOINCREMENT, new rows continue numbering
	 * after the highest id ever used instead of restarting at 1.
	 */
	public synchronized boolean removeAll() {

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}

		try {
			db.beginTransaction();
			
			db.delete(TABLE_NAME, null, null);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		} finally {
			db.endTransaction();
		}

		return true;
	}

	// offerID の オファー を更新する
	public synchronized boolean update(TSsbpOffer info) {

		// Rewrites the content fields and status of every row matching info.offerId and stamps
		// last_update, keeping the acquired, used and created dates. Null fields in info are
		// written as NULL, not skipped, and the result is true even if no row matched.
		if (info == null)return false;

		final String now = SSBPUtility.makeUTCDateTimeToString(new Date());

		ContentValues values = new ContentValues();
		values.put(COL_OFFER_NAME, info.offerName);
		values.put(COL_OFFER_ACTION, info.offerAction);
		values.put(COL_OFFER_TEXTS, info.offerTexts);
		values.put(COL_OFFER_LINKS, info.offerLinks);
		values.put(COL_OFFER_START_AT, info.offerStartAt);
		values.put(COL_OFFER_END_AT, info.offerEndAt);
		values.put(COL_BEACON_ID, info.beaconId);
		values.put(COL_GEOFENCE_ID, info.geofenceId);
		values.put(COL_UUID, info.uuid);
		values.put(COL_MAJOR, info.major);
		values.put(COL_MINOR, info.minor);
		values.put(COL_STATUS, info.status);
		values.put(COL_UPDATED, now);
		
		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}

		try {
			db.beginTransaction();
			
			db.update(TABLE_NAME, values,  COL_OFFER_ID + " = ?", new String[]{
					  info.offerId
			});
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		} finally {
			db.endTransaction();
		}

		return true;
	}

	// offerID のステータスを「利用済」にする
	public synchronized boolean use(String offerId) {

		// Sets status 1 and puts one timestamp into both the used and the last update columns.
		// Calling it again on an offer already used replaces the used date with the newer time.
		// Returns true even when no row has this offerId.
		final String usedDate = SSBPUtility.makeUTCDateTimeToString(new Date());

		ContentValues values = new ContentValues();
		values.put(COL_STATUS, 1);
		values.put(COL_USED, usedDate);
		values.put(COL_UPDATED, usedDate);

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		}

		try {
			db.beginTransaction();
			
			db.update(TABLE_NAME,
					values,
					COL_OFFER_ID + " = ?",
					new String[]{offerId});
			
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return false;
		} finally {
			db.endTransaction();
		}

		return true;
	
	}

	/**
	 * Returns all rows, highest _id (newest) first. The result is null rather than an empty list
	 * when the table is empty, the database can't be opened or the query throws, so callers must
	 * check for null.
	 */
	public synchronized List<TSsbpOffer> getAll() {
				
		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e1) {
			return null;
		}
		
		List<TSsbpOffer> results = null;
		Cursor cursor = null;
		
		try {
			// Queries run inside a transaction like the writes; rows are read before
			// endTransaction, and the cursor is closed after it in finally.
			db.beginTransaction();
			
			cursor = db.query(
					TABLE_NAME,
					null,	// COLUMNS
					null,	// selection
					null,	// selectionArgs
					null,	// groupBy
					null,	// having
					COL_ID + " DESC");
			db.setTransactionSuccessful();
			// Must run inside the try, before finally closes the cursor.
			results = readCursors(cursor);

			if (results != null) {
				LogUtil.rawE(TAG, "getAll result = " + results.size(), null);
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null) cursor.close();
		}
		
		return results;
	}

	/**
	 * Returns the first readable row with this offerId, or null when none matches, offerID is null
	 * or an error occurs. With no ORDER BY, duplicate offerIds yield whichever row SQLite returns
	 * first.
	 */
	public synchronized TSsbpOffer findByOfferID(String offerID){

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}

		TSsbpOffer	result = null;
		Cursor cursor = null;

		try {
			db.beginTransaction();

			cursor = db.query(TABLE_NAME,
					  null,
					  COL_OFFER_ID + " = ?",
					  new String[]{
							  offerID},
					  null,
					  null,
					  null);
			db.setTransactionSuccessful();
			result = readCursor(cursor);

		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null)
				cursor.close();
		}

		return result;
	}

	/**
	 * Returns rows whose action equals targetAction exactly, newest first, or null when none
	 * match. Null or "" falls through to getAll; this thread already holds the lock that getAll
	 * needs, and Java locks are reentrant, so this does not block.
	 */
	public synchronized  List<TSsbpOffer> getActions(String targetAction){
		if (TextUtils.isEmpty(targetAction)) {
			// action が指定されてない場合は、全てを取得する
			return this.getAll();
		}
		
		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}

		List<TSsbpOffer> results = null;
		Cursor cursor = null;

		try {
			db.beginTransaction();

			cursor = db.query(TABLE_NAME,
					null,	// COLUMNS
					COL_OFFER_ACTION + " = ?",	// selection
					new String[]{targetAction},	// selectionArgs
					null,	// groupBy
					null,	// having
					COL_ID + " DESC"
			);
			db.setTransactionSuccessful();

			results = readCursors(cursor);
			if (results != null) {
				LogUtil.rawE(TAG, "getActions result = " + results.size(), null);
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null)
				cursor.close();
		}

		return results;
	}
	
	/**
	 * Same query pattern as getAll, filtered on one beacon id; null when nothing matches, the
	 * argument is null or an error occurs.
	 */
	public synchronized List<TSsbpOffer> getBeacons(String targetBeaconID){

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}

		List<TSsbpOffer> results = null;
		Cursor cursor = null;

		try {
			db.beginTransaction();

			cursor = db.query(
					TABLE_NAME,
					null,	// COLUMNS
					COL_BEACON_ID + " = ?",	// selection
					new String[]{targetBeaconID},	// selectionArgs
					null,	// groupBy
					null,	// having
					COL_ID + " DESC"
			);
			db.setTransactionSuccessful();

			results = readCursors(cursor);
			if (results != null) {
				LogUtil.rawE(TAG, "getBeacons result = " + results.size(), null);
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null)
				cursor.close();
		}

		return results;
	}

	/**
	 * All three values must match. major and minor are text columns bound as strings, so matching
	 * is by exact text: "1" does not match "01". Any null argument makes the query throw, which is
	 * logged and gives null.
	 */
	public synchronized List<TSsbpOffer> getBeacons(String targetUuid, String targetMajor, String targetMinor){

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}

		List<TSsbpOffer> results = null;
		Cursor cursor = null;

		try {
			db.beginTransaction();

			cursor = db.query(
					TABLE_NAME,
					null,	// COLUMNS
					COL_UUID + " = ? and " + COL_MAJOR + " = ? and " + COL_MINOR + " = ?",	// selection
					new String[]{targetUuid, targetMajor, targetMinor},	// selectionArgs
					null,	// groupBy
					null,	// having
					COL_ID + " DESC"
			);
			db.setTransactionSuccessful();

			results = readCursors(cursor);
			if (results != null) {
				LogUtil.rawE(TAG, "getBeacons result = " + results.size(), null);
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null)
				cursor.close();
		}

		return results;
	}

	/**
	 * Same pattern filtered on geofence id; null when no row matches or on error.
	 */
	public synchronized List<TSsbpOffer> getGeofences(String targetGeofnceID){

		try {
			if(db == null){
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
			return null;
		}

		List<TSsbpOffer> results = null;
		Cursor cursor = null;

		try {
			db.beginTransaction();

			cursor = db.query(
					TABLE_NAME,
					null,	// COLUMNS
					COL_GEOFENCE_ID + " = ?",	// selection
					new String[]{targetGeofnceID},	// selectionArgs
					null,	// groupBy
					null,	// having
					COL_ID + " DESC"
			);
			db.setTransactionSuccessful();

			results = readCursors(cursor);
			if (results != null) {
				LogUtil.rawE(TAG, "getGeofences result = " + results.size(), null);
			}
		} catch (Exception e) {
			LogUtil.rawE(TAG, "", e);
		} finally {
			db.endTransaction();
			if(cursor != null)
				cursor.close();
		}

		return results;
	}
	
	// 最初に読み込めた行を返す
	private TSsbpOffer readCursor(Cursor cursor) {

		// Returns null for a missing or empty cursor, or one without _id. Otherwise it returns the
		// first row that converts without an exception; a failing row is logged and the next one
		// is tried. If every row fails, the last partly filled object is returned rather than
		// null.
		if (cursor == null)return null;
		if (cursor.getCount() < 1)return null;
		
		int idxID		= cursor.getColumnIndex(COL_ID);
		if (idxID < 0)return null;	// 必須項目 ID がないものは却下する
		
		// getColumnIndex gives -1 for a column the cursor lacks, and each field below is set only
		// when its index is at least 0. The queries here select every column, so all are present.
		int idxOfferID	= cursor.getColumnIndex(COL_OFFER_ID);
		int idxName		= cursor.getColumnIndex(COL_OFFER_NAME);
		int idxAction	= cursor.getColumnIndex(COL_OFFER_ACTION);
		int idxTexts	= cursor.getColumnIndex(COL_OFFER_TEXTS);
		int idxLinks	= cursor.getColumnIndex(COL_OFFER_LINKS);
		int idxStartAt	= cursor.getColumnIndex(COL_OFFER_START_AT);
		int idxEndAt	= cursor.getColumnIndex(COL_OFFER_END_AT);
		int idxBeaconID	= cursor.getColumnIndex(COL_BEACON_ID);
		int idxGeofenceID= cursor.getColumnIndex(COL_GEOFENCE_ID);
		int idxUuid		= cursor.getColumnIndex(COL_UUID);
		int idxMajor	= cursor.getColumnIndex(COL_MAJOR);
		int idxMinor	= cursor.getColumnIndex(COL_MINOR);
		int idxStatus	= cursor.getColumnIndex(COL_STATUS);
		int idxAcquired	= cursor.getColumnIndex(COL_ACQUIRED);
		int idxUsed		= cursor.getColumnIndex(COL_USED);
		int idxCreated	= cursor.getColumnIndex(COL_CREATED);
		int idxUpdated	= cursor.getColumnIndex(COL_UPDATED);
		
		TSsbpOffer result = null;
		// A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
		while (cursor.moveToNext()) {
			try {
				result = new TSsbpOffer();
				
				result._id = cursor.getInt(idxID);
				
				if (idxOfferID >= 0)	result.offerId	= cursor.getString(idxOfferID);
				if (idxName >= 0)		result.offerName= cursor.getString(idxName);
				if (idxAction >= 0)		result.offerAction	= cursor.getString(idxAction);
				if (idxTexts >= 0)		result.offerTexts	= cursor.getString(idxTexts);
				if (idxLinks >= 0)		result.offerLinks	= cursor.getString(idxLinks);
				if (idxStartAt >= 0)	result.offerStartAt	= cursor.getString(idxStartAt);
				if (idxEndAt >= 0)		result.offerEndAt	= cursor.getString(idxEndAt);
				if (idxBeaconID >= 0)	result.beaconId		= cursor.getString(idxBeaconID);
				if (idxGeofenceID >= 0)	result.geofenceId	= cursor.getString(idxGeofenceID);
				if (idxUuid >= 0)		result.uuid	= cursor.getString(idxUuid);
				if (idxMajor >= 0)		result.major= cursor.getString(idxMajor);
				if (idxMinor >= 0)     	result.minor= cursor.getString(idxMinor);

				if (idxStatus >= 0)     result.status	= cursor.getInt(idxStatus);
				if (idxAcquired >= 0)	result.acquired	= cursor.getString(idxAcquired);
				if (idxUsed >= 0)		result.used		= cursor.getString(idxUsed);
				if (idxCreated >= 0)	result.created	= cursor.getString(idxCreated);
				if (idxUpdated >= 0)	result.updated	= cursor.getString(idxUpdated);

				return result;
			} catch (Exception e) {
				LogUtil.rawE(TAG, "", e);
			}
		}
		return result;
	}

	/**
	 * Uses the same column mapping as readCursor, applied to every row. A row that throws is
	 * logged and skipped, so the list can be shorter than getCount or even empty, while an empty
	 * cursor gives null. Order follows the query's ORDER BY.
	 */
	private List<TSsbpOffer> readCursors(Cursor cursor) {

		if (cursor == null)return null;
		if (cursor.getCount() < 1)return null;
		
		int idxID		= cursor.getColumnIndex(COL_ID);
		if (idxID < 0)return null;	// 必須項目 ID がないものは却下する
		
		int idxOfferID	= cursor.getColumnIndex(COL_OFFER_ID);
		int idxName		= cursor.getColumnIndex(COL_OFFER_NAME);
		int idxAction	= cursor.getColumnIndex(COL_OFFER_ACTION);
		int idxTexts	= cursor.getColumnIndex(COL_OFFER_TEXTS);
		int idxLinks	= cursor.getColumnIndex(COL_OFFER_LINKS);
		int idxStartAt	= cursor.getColumnIndex(COL_OFFER_START_AT);
		int idxEndAt	= cursor.getColumnIndex(COL_OFFER_END_AT);
		int idxBeaconID	= cursor.getColumnIndex(COL_BEACON_ID);
		int idxGeofenceID= cursor.getColumnIndex(COL_GEOFENCE_ID);
		int idxUuid		= cursor.getColumnIndex(COL_UUID);
		int idxMajor	= cursor.getColumnIndex(COL_MAJOR);
		int idxMinor	= cursor.getColumnIndex(COL_MINOR);
		int idxStatus	= cursor.getColumnIndex(COL_STATUS);
		int idxAcquired	= cursor.getColumnIndex(COL_ACQUIRED);
		int idxUsed		= cursor.getColumnIndex(COL_USED);
		int idxCreated	= cursor.getColumnIndex(COL_CREATED);
		int idxUpdated	= cursor.getColumnIndex(COL_UPDATED);
		
		List<TSsbpOffer> results = new ArrayList<TSsbpOffer>();
		while (cursor.moveToNext()) {
			try {
				TSsbpOffer result = new TSsbpOffer();
				
				result._id = cursor.getInt(idxID);
				
				if(idxOfferID >= 0)		result.offerId	= cursor.getString(idxOfferID);
				if(idxName >= 0)		result.offerName= cursor.getString(idxName);
				if(idxAction >= 0)		result.offerAction	= cursor.getString(idxAction);
				if(idxTexts >= 0)		result.offerTexts	= cursor.getString(idxTexts);
				if(idxLinks >= 0)		result.offerLinks	= cursor.getString(idxLinks);
				if(idxStartAt >= 0)		result.offerStartAt	= cursor.getString(idxStartAt);
				if(idxEndAt >= 0)		result.offerEndAt	= cursor.getString(idxEndAt);
				if(idxBeaconID >= 0)	result.beaconId		= cursor.getString(idxBeaconID);
				if(idxGeofenceID >= 0)	result.geofenceId	= cursor.getString(idxGeofenceID);
				if(idxUuid >= 0)		result.uuid	= cursor.getString(idxUuid);
				if(idxMajor >= 0)		result.major= cursor.getString(idxMajor);
				if(idxMinor >= 0)     	result.minor= cursor.getString(idxMinor);

				if(idxStatus >= 0)     	result.status	= cursor.getInt(idxStatus);
				if(idxAcquired >= 0)	result.acquired	= cursor.getString(idxAcquired);
				if(idxUsed >= 0)		result.used		= cursor.getString(idxUsed);
				if(idxCreated >= 0)		result.created	= cursor.getString(idxCreated);
				if(idxUpdated >= 0)		result.updated	= cursor.getString(idxUpdated);
				
				results.add(result);
			} catch (Exception e) {
				LogUtil.rawE(TAG, "", e);
			}
		}

		return results;
	}

}
