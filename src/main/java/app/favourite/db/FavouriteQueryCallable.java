/*
 * Runs a RoomSQLiteQuery that the caller has already bound against the DAO's database, and maps
 * every result row, in cursor order, to a FavouriteVo. The cursor is closed at the end of each
 * call, while the statement stays held until finalize.
 */
package app.favourite.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selbevia.quranlite.data.FavouriteVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FavouriteQueryCallable implements Callable<List<FavouriteVo>> {
    public final FavouriteDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FavouriteQueryCallable(FavouriteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<FavouriteVo> call() {
        final Cursor _cursor = DBUtil.query(dao.db, statement, false, null);
        try {
            // Both lookups throw if the query's result lacks that column.
            final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
            final int _cursorIndexOfRrah = CursorUtil.getColumnIndexOrThrow(_cursor, "rrah");
            // The list is sized to the row count; an empty result gives an empty list, never null.
            final ArrayList<FavouriteVo> _result = new ArrayList<FavouriteVo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavouriteVo _item;
                final int _tmpSurah;
                _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
                final int _tmpRrah;
                _tmpRrah = _cursor.getInt(_cursorIndexOfRrah);
                _item = new FavouriteVo(_tmpSurah,_tmpRrah);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }

    }

    // the query is released only when this callable is collected
    @Override
    public void finalize() {
        statement.release();
    }
}
