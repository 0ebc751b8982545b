/*
 * Implements FavouriteDao over favourite_table, whose rows are keyed by the pair (surah, rrah).
 * The constructor builds one insertion adapter and one deletion adapter over the shared
 * RoomDatabase. insertFavourite and deleteFavourite pass those adapters to FavouriteInsertCallable
 * and FavouriteDeleteCallable, which reach db and the adapters through this object's public
 * fields. findFavourite binds a two-argument query and runs it through CoroutinesRoom, resuming
 * the continuation with a FavouriteVo or with null.
 */
package app.favourite.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selbevia.quranlite.data.FavouriteVo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class FavouriteDaoImpl implements FavouriteDao {

    /**
     * Shared with the insert and delete callables, which begin and end their transactions on it.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<FavouriteVo> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FavouriteVo> deletionAdapter;
    public FavouriteDaoImpl(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<FavouriteVo>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means inserting a pair that is already stored (same primary key)
                // leaves that row as it is and raises no error.
                return "INSERT OR IGNORE INTO `favourite_table` (`surah`,`rrah`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteVo value) {
                // Placeholders are 1-based and must follow the column order in createQuery: surah
                // goes to 1, rrah to 2.
                statement.bindLong(1, value.getSurah());
                statement.bindLong(2, value.getRrah());
            }

        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<FavouriteVo>(database) {
            @Override
            public String createQuery() {
                // Both key columns are matched, so only the row with that exact pair goes; a pair
                // that is not stored deletes nothing.
                return "DELETE FROM `favourite_table` WHERE `surah` = ? AND `rrah` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteVo value) {
                statement.bindLong(1, value.getSurah());
                statement.bindLong(2, value.getRrah());
            }
        };
    }

    @Override
    public Object findFavourite(int surah, int rrah, Continuation<? super FavouriteVo> continuation) {
        // The second argument to acquire is the placeholder count, 2, and it must match the two ?
        // in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from favourite_table where surah=? and rrah =?", 2);
        _statement.bindLong(1, surah);
        _statement.bindLong(2, rrah);
        // false here means the read runs without a transaction, unlike the insert and delete calls
        // below.
        return CoroutinesRoom.execute(db, false, new Callable<FavouriteVo>() {
            @Override
            public FavouriteVo call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
                    final int _cursorIndexOfRrah = CursorUtil.getColumnIndexOrThrow(_cursor, "rrah");
                    final FavouriteVo _result;
                    // The primary key allows at most one row per pair, so only the first row is
                    // read; no row gives null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpSurah;
                        _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
                        final int _tmpRrah;
                        _tmpRrah = _cursor.getInt(_cursorIndexOfRrah);
                        _result = new FavouriteVo(_tmpSurah, _tmpRrah);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released even when reading
                    // throws; the statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertFavourite(FavouriteVo favourite, Continuation<? super Unit> continuation) {
        // true marks this as a write for CoroutinesRoom, while the callable also opens its own
        // transaction; the raw Continuation cast fits a Callable<Object> to Continuation<? super
        // Unit>.
        return CoroutinesRoom.execute(db, true, new FavouriteInsertCallable(this, favourite), (Continuation) continuation);
    }

    @Override
    public Object deleteFavourite(FavouriteVo favourite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new FavouriteDeleteCallable(this, favourite), (Continuation) continuation);
    }
}
