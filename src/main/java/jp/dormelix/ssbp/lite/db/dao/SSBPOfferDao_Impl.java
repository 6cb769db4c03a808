/*
 * Stores and loads offers in a Room-managed SQLite table named offer, mapping SSBPOffer and
 * SSBPOfferUpdate objects to rows and back. Writes take one of three paths: an insertion adapter
 * that skips rows that hit a conflict, an update adapter that rewrites an offer's descriptive
 * columns, and two shared one-column UPDATE statements for the used value and the favorite flag.
 * Each write runs in its own transaction. Four readers repeat one row-to-object mapping and
 * deliver results as an RxJava Single or as LiveData that requeries when the offer table changes.
 * One DateConverter field converts start and end dates on every write and read.
 */
package jp.dormelix.ssbp.lite.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.DateConverter;
import jp.dormelix.ssbp.lite.db.entity.SSBPOfferUpdate;

/**
 * Every write method follows the same order: assertNotSuspendingTransaction, beginTransaction, the
 * work, setTransactionSuccessful, then endTransaction in a finally block. A write that throws
 * therefore ends its transaction without the success mark, and SQLite rolls it back.
 */
public final class SSBPOfferDao_Impl implements SSBPOfferDao {
    /**
     * Database that every adapter, shared statement and reader below is tied to. It supplies the
     * transactions for writes, query execution for reads, and the invalidation tracker that drives
     * the LiveData readers.
     */
    private final RoomDatabase __db;

    /**
     * Used by insertOffer and insertOffers. Its bind method fills all nine columns from one
     * SSBPOffer, in the order of the placeholders in its query.
     */
    private final EntityInsertionAdapter<SSBPOffer> __insertionAdapterOfSSBPOffer;

    /**
     * Takes an SSBPOfferUpdate rather than an SSBPOffer. Its UPDATE writes only the seven
     * descriptive columns, so the used and isFavorite values of a row survive an updateOffer call.
     */
    private final EntityDeletionOrUpdateAdapter<SSBPOfferUpdate> __updateAdapterOfSSBPOfferUpdateAsSSBPOffer;

    /**
     * One compiled statement shared by all calls to updateUsedOffer. Each call takes it with
     * acquire and hands it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateUsedOffer;

    /**
     * Shared the same way as the used statement, but by updateFavoriteOffer, for the isFavorite
     * column.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteOffer;

    /**
     * A single instance serves the insert and update binders and all four readers. Dates are
     * therefore written and read through the same fromDate and toDate pair.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Builds the two adapters and two shared statements once, against the given database, so every
     * later call reuses them instead of building them per call.
     */
    public SSBPOfferDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSSBPOffer = new EntityInsertionAdapter<SSBPOffer>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a uniqueness or key constraint is silently
                // skipped, not raised as an error. The existing row keeps all its columns,
                // including used and isFavorite.
                return "INSERT OR IGNORE INTO `offer` (`offer_id`,`offer_name`,`offer_action`,`offer_start_at`,`offer_end_at`,`offer_text_raw`,`offer_link_raw`,`used`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SSBPOffer value) {
                // Each nullable text field gets an explicit bindNull, so a missing value is stored
                // as SQL NULL and not as text. The same pattern repeats for name, action, texts
                // and links.
                if (value.getOfferId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOfferId());
                }
                if (value.getOfferName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOfferName());
                }
                if (value.getOfferAction() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfferAction());
                }
                // The start and end dates are stored as the long that DateConverter.fromDate
                // returns. The readers turn that number back into a date with toDate.
                stmt.bindLong(4, __dateConverter.fromDate(value.getOfferStartAt()));
                stmt.bindLong(5, __dateConverter.fromDate(value.getOfferEndAt()));
                if (value.getOfferTextsRaw() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOfferTextsRaw());
                }
                if (value.getOfferLinksRaw() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOfferLinksRaw());
                }
                // The used value is bound as a number with no null branch, unlike the text columns
                // around it.
                stmt.bindLong(8, value.getUsed());
                // The favorite flag has three states: null is stored as NULL, true as 1 and false
                // as 0. For example, getFavorite() returning false binds 0 to parameter 9.
                final Integer _tmp;
                if (value.getFavorite() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFavorite() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
            }
        };
        this.__updateAdapterOfSSBPOfferUpdateAsSSBPOffer = new EntityDeletionOrUpdateAdapter<SSBPOfferUpdate>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which rolls back the surrounding
                // transaction in updateOffer. Parameters 1 to 7 set the columns, and parameter 8
                // picks the row.
                return "UPDATE OR ABORT `offer` SET `offer_id` = ?,`offer_name` = ?,`offer_action` = ?,`offer_start_at` = ?,`offer_end_at` = ?,`offer_text_raw` = ?,`offer_link_raw` = ? WHERE `offer_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SSBPOfferUpdate value) {
                if (value.getOfferId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOfferId());
                }
                if (value.getOfferName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOfferName());
                }
                if (value.getOfferAction() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfferAction());
                }
                stmt.bindLong(4, __dateConverter.fromDate(value.getOfferStartAt()));
                stmt.bindLong(5, __dateConverter.fromDate(value.getOfferEndAt()));
                if (value.getOfferTextsRaw() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOfferTextsRaw());
                }
                if (value.getOfferLinksRaw() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOfferLinksRaw());
                }
                // Parameter 8 takes the same getOfferId value as parameter 1. The row is found by
                // the id that is also written back, so this update never changes an offer's id.
                if (value.getOfferId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOfferId());
                }
            }
        };
        this.__preparedStmtOfUpdateUsedOffer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new used value and the second is the offer id.
                // updateUsedOffer binds them at indexes 1 and 2 in that order.
                final String _query = "UPDATE offer SET  used = ? WHERE offer_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavoriteOffer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same layout as the used statement: index 1 is the 0, 1 or NULL flag, and index 2
                // is the offer id.
                final String _query = "UPDATE offer SET  isFavorite = ? WHERE offer_id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one offer and returns the row id of the new row. When OR IGNORE skips the row
     * because of a conflict, nothing is inserted and Android reports -1 instead of a row id.
     */
    @Override
    public long insertOffer(final SSBPOffer offer) {
        // Room throws here rather than run this blocking write inside a suspending transaction.
        // The same guard opens every write and sits where each reader starts its query.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSSBPOffer.insertAndReturnId(offer);
            // Reached only if the insert returned normally. An exception skips this line, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All offers are inserted in one transaction. A conflicting offer is skipped on its own, but
     * an exception on any offer rolls back the whole batch. An empty array commits an empty
     * transaction.
     */
    @Override
    public void insertOffers(final SSBPOffer... offers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSSBPOffer.insert(offers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the descriptive columns of the row whose offer_id equals the update's id. If no
     * such row exists, the statement changes nothing and no error is raised.
     */
    @Override
    public void updateOffer(final SSBPOfferUpdate offer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but that count is discarded here. Callers
            // cannot tell whether a row matched.
            __updateAdapterOfSSBPOfferUpdateAsSSBPOffer.handle(offer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets the used column of a single offer. Unlike the adapters, this path binds its arguments
     * before the transaction is opened.
     */
    @Override
    public void updateUsedOffer(final String id, final int value) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. It must be returned with release on every path,
        // which the finally block below ensures.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsedOffer.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value);
        _argIndex = 2;
        // A null id binds NULL. In SQL, offer_id = NULL is never true, so the update then matches
        // no rows.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and sits inside finally, so the shared statement
            // goes back for reuse even when the update throws.
            __preparedStmtOfUpdateUsedOffer.release(_stmt);
        }
    }

    /**
     * Sets or clears one offer's favorite flag. Passing null stores NULL, and that row then drops
     * out of getFavoriteOffersLiveData just as a false flag does.
     */
    @Override
    public void updateFavoriteOffer(final String id, final Boolean favorite) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteOffer.acquire();
        int _argIndex = 1;
        // Same three-way mapping as the insert binder: true becomes 1, false becomes 0, and null
        // becomes NULL.
        final Integer _tmp;
        if (favorite == null) {
            _tmp = null;
        } else {
            _tmp = favorite ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFavoriteOffer.release(_stmt);
        }
    }

    /**
     * Builds the query now but runs it only when the returned Single is subscribed. The full table
     * is read on every subscription.
     */
    @Override
    public Single<List<SSBPOffer>> getOffers() {
        final String _sql = "SELECT * FROM offer";
        // A query with zero arguments. The acquired statement stays alive as long as the callable
        // that captures it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<SSBPOffer>> _callable = new Callable<List<SSBPOffer>>() {
            @Override
            public List<SSBPOffer> call() throws Exception {
                // The cursor is used in place, without copying it into memory, and with no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order that SELECT * returns. A missing column throws instead of reading the
                    // wrong field.
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_name");
                    final int _cursorIndexOfOfferAction = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_action");
                    final int _cursorIndexOfOfferStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_start_at");
                    final int _cursorIndexOfOfferEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_end_at");
                    final int _cursorIndexOfOfferTextsRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_text_raw");
                    final int _cursorIndexOfOfferLinksRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link_raw");
                    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // The list is sized to the row count up front. An empty table yields an empty
                    // list, not null.
                    final List<SSBPOffer> _result = new ArrayList<SSBPOffer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SSBPOffer _item;
                        _item = new SSBPOffer();
                        final String _tmpOfferId;
                        // Each nullable text column is checked with isNull before getString, so
                        // NULL comes back as a Java null. The same check repeats for every text
                        // field.
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        _item.setOfferId(_tmpOfferId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _item.setOfferName(_tmpOfferName);
                        final String _tmpOfferAction;
                        if (_cursor.isNull(_cursorIndexOfOfferAction)) {
                            _tmpOfferAction = null;
                        } else {
                            _tmpOfferAction = _cursor.getString(_cursorIndexOfOfferAction);
                        }
                        _item.setOfferAction(_tmpOfferAction);
                        final long _tmp;
                        // Dates are read as longs and turned back into dates with the same
                        // DateConverter used for writing, matching how insert and update store
                        // them.
                        _tmp = _cursor.getLong(_cursorIndexOfOfferStartAt);
                        _item.setOfferStartAt(__dateConverter.toDate(_tmp));
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfOfferEndAt);
                        _item.setOfferEndAt(__dateConverter.toDate(_tmp_1));
                        final String _tmpOfferTextsRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferTextsRaw)) {
                            _tmpOfferTextsRaw = null;
                        } else {
                            _tmpOfferTextsRaw = _cursor.getString(_cursorIndexOfOfferTextsRaw);
                        }
                        _item.setOfferTextsRaw(_tmpOfferTextsRaw);
                        final String _tmpOfferLinksRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferLinksRaw)) {
                            _tmpOfferLinksRaw = null;
                        } else {
                            _tmpOfferLinksRaw = _cursor.getString(_cursorIndexOfOfferLinksRaw);
                        }
                        _item.setOfferLinksRaw(_tmpOfferLinksRaw);
                        final int _tmpUsed;
                        // The used value is read with getInt without a null check, mirroring the
                        // insert binder, which also has no null branch for it.
                        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
                        _item.setUsed(_tmpUsed);
                        final Boolean _tmpFavorite;
                        final Integer _tmp_2;
                        // This reverses the flag mapping: NULL gives null, 0 gives false, and any
                        // other number gives true. For example, a stored 1 reads as true.
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        if (_tmp_2 == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmp_2 != 0;
                        }
                        _item.setFavorite(_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a mapping exception still frees it
                    // before the exception reaches the subscriber.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query statement is held until the callable is garbage-collected, because the
                // Single may call it again on each new subscription.
                _statement.release();
            }
        };
        // RxRoom wraps the callable so that each subscription runs the query once and emits the
        // mapped list, or signals an error if the query throws.
        return RxRoom.createSingle(_callable);
    }

    @Override
    public LiveData<List<SSBPOffer>> getOffersLiveData() {
        // Same query and mapping as getOffers. The result is delivered as LiveData that refreshes
        // whenever the offer table changes.
        final String _sql = "SELECT * FROM offer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches the offer table. While the LiveData is observed, any committed write
        // to that table reruns the callable. The false flag means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"offer"}, false, new Callable<List<SSBPOffer>>() {
            @Override
            public List<SSBPOffer> call() throws Exception {
                // The row mapping below matches getOffers line for line. A change to a column or
                // its conversion must be made in all four readers.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_name");
                    final int _cursorIndexOfOfferAction = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_action");
                    final int _cursorIndexOfOfferStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_start_at");
                    final int _cursorIndexOfOfferEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_end_at");
                    final int _cursorIndexOfOfferTextsRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_text_raw");
                    final int _cursorIndexOfOfferLinksRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link_raw");
                    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // Sized from the cursor count. An empty table emits an empty list, not null.
                    final List<SSBPOffer> _result = new ArrayList<SSBPOffer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SSBPOffer _item;
                        _item = new SSBPOffer();
                        final String _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        _item.setOfferId(_tmpOfferId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _item.setOfferName(_tmpOfferName);
                        final String _tmpOfferAction;
                        if (_cursor.isNull(_cursorIndexOfOfferAction)) {
                            _tmpOfferAction = null;
                        } else {
                            _tmpOfferAction = _cursor.getString(_cursorIndexOfOfferAction);
                        }
                        _item.setOfferAction(_tmpOfferAction);
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfOfferStartAt);
                        _item.setOfferStartAt(__dateConverter.toDate(_tmp));
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfOfferEndAt);
                        _item.setOfferEndAt(__dateConverter.toDate(_tmp_1));
                        final String _tmpOfferTextsRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferTextsRaw)) {
                            _tmpOfferTextsRaw = null;
                        } else {
                            _tmpOfferTextsRaw = _cursor.getString(_cursorIndexOfOfferTextsRaw);
                        }
                        _item.setOfferTextsRaw(_tmpOfferTextsRaw);
                        final String _tmpOfferLinksRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferLinksRaw)) {
                            _tmpOfferLinksRaw = null;
                        } else {
                            _tmpOfferLinksRaw = _cursor.getString(_cursorIndexOfOfferLinksRaw);
                        }
                        _item.setOfferLinksRaw(_tmpOfferLinksRaw);
                        final int _tmpUsed;
                        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
                        _item.setUsed(_tmpUsed);
                        final Boolean _tmpFavorite;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        if (_tmp_2 == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmp_2 != 0;
                        }
                        _item.setFavorite(_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Every rerun opens a fresh cursor and closes it here, so refreshes do not
                    // hold cursors open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the tracker drops this callable, because
                // every refresh reuses the same statement.
                _statement.release();
            }
        });
    }

    /**
     * Observes one offer by id. The id is bound once, here, so every later refresh looks up that
     * same id.
     */
    @Override
    public LiveData<SSBPOffer> getOffer(final String id) {
        final String _sql = "SELECT * FROM offer WHERE  offer_id = ?";
        // Acquired with room for one argument, matching the single placeholder in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, so the query finds no row and the LiveData emits null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"offer"}, false, new Callable<SSBPOffer>() {
            @Override
            public SSBPOffer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_name");
                    final int _cursorIndexOfOfferAction = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_action");
                    final int _cursorIndexOfOfferStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_start_at");
                    final int _cursorIndexOfOfferEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_end_at");
                    final int _cursorIndexOfOfferTextsRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_text_raw");
                    final int _cursorIndexOfOfferLinksRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link_raw");
                    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final SSBPOffer _result;
                    // Only the first row is mapped. If the id matches no row, the else branch
                    // below produces null.
                    if(_cursor.moveToFirst()) {
                        _result = new SSBPOffer();
                        final String _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        _result.setOfferId(_tmpOfferId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _result.setOfferName(_tmpOfferName);
                        final String _tmpOfferAction;
                        if (_cursor.isNull(_cursorIndexOfOfferAction)) {
                            _tmpOfferAction = null;
                        } else {
                            _tmpOfferAction = _cursor.getString(_cursorIndexOfOfferAction);
                        }
                        _result.setOfferAction(_tmpOfferAction);
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfOfferStartAt);
                        _result.setOfferStartAt(__dateConverter.toDate(_tmp));
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfOfferEndAt);
                        _result.setOfferEndAt(__dateConverter.toDate(_tmp_1));
                        final String _tmpOfferTextsRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferTextsRaw)) {
                            _tmpOfferTextsRaw = null;
                        } else {
                            _tmpOfferTextsRaw = _cursor.getString(_cursorIndexOfOfferTextsRaw);
                        }
                        _result.setOfferTextsRaw(_tmpOfferTextsRaw);
                        final String _tmpOfferLinksRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferLinksRaw)) {
                            _tmpOfferLinksRaw = null;
                        } else {
                            _tmpOfferLinksRaw = _cursor.getString(_cursorIndexOfOfferLinksRaw);
                        }
                        _result.setOfferLinksRaw(_tmpOfferLinksRaw);
                        final int _tmpUsed;
                        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
                        _result.setUsed(_tmpUsed);
                        final Boolean _tmpFavorite;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        if (_tmp_2 == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmp_2 != 0;
                        }
                        _result.setFavorite(_tmpFavorite);
                    } else {
                        // No matching row, either because the offer was never stored or was
                        // removed, gives null, which observers must handle.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including the empty-result case where no row was
                    // mapped.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes only the offers flagged as favorite, and refreshes on any write to the offer table,
     * not only on favorite changes.
     */
    @Override
    public LiveData<List<SSBPOffer>> getFavoriteOffersLiveData() {
        // This class writes isFavorite only as 1, 0 or NULL, so this filter selects exactly the
        // rows that read back as true. Rows with NULL are excluded because NULL = 1 is not true in
        // SQL.
        final String _sql = "SELECT * FROM offer WHERE isFavorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"offer"}, false, new Callable<List<SSBPOffer>>() {
            @Override
            public List<SSBPOffer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_name");
                    final int _cursorIndexOfOfferAction = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_action");
                    final int _cursorIndexOfOfferStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_start_at");
                    final int _cursorIndexOfOfferEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_end_at");
                    final int _cursorIndexOfOfferTextsRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_text_raw");
                    final int _cursorIndexOfOfferLinksRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link_raw");
                    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // Every row that comes back has isFavorite equal to 1, so each mapped item
                    // below has getFavorite() returning true.
                    final List<SSBPOffer> _result = new ArrayList<SSBPOffer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SSBPOffer _item;
                        _item = new SSBPOffer();
                        final String _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        }
                        _item.setOfferId(_tmpOfferId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _item.setOfferName(_tmpOfferName);
                        final String _tmpOfferAction;
                        if (_cursor.isNull(_cursorIndexOfOfferAction)) {
                            _tmpOfferAction = null;
                        } else {
                            _tmpOfferAction = _cursor.getString(_cursorIndexOfOfferAction);
                        }
                        _item.setOfferAction(_tmpOfferAction);
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfOfferStartAt);
                        _item.setOfferStartAt(__dateConverter.toDate(_tmp));
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfOfferEndAt);
                        _item.setOfferEndAt(__dateConverter.toDate(_tmp_1));
                        final String _tmpOfferTextsRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferTextsRaw)) {
                            _tmpOfferTextsRaw = null;
                        } else {
                            _tmpOfferTextsRaw = _cursor.getString(_cursorIndexOfOfferTextsRaw);
                        }
                        _item.setOfferTextsRaw(_tmpOfferTextsRaw);
                        final String _tmpOfferLinksRaw;
                        if (_cursor.isNull(_cursorIndexOfOfferLinksRaw)) {
                            _tmpOfferLinksRaw = null;
                        } else {
                            _tmpOfferLinksRaw = _cursor.getString(_cursorIndexOfOfferLinksRaw);
                        }
                        _item.setOfferLinksRaw(_tmpOfferLinksRaw);
                        final int _tmpUsed;
                        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
                        _item.setUsed(_tmpUsed);
                        final Boolean _tmpFavorite;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        if (_tmp_2 == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmp_2 != 0;
                        }
                        // The flag goes through the same three-way read as the other readers, even
                        // though the filter has already fixed its value.
                        _item.setFavorite(_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in the other LiveData readers, the statement is released when the tracker no
                // longer holds the callable.
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list, meaning Room has no converter instances to supply from outside. The
     * DateConverter this class needs is created in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
