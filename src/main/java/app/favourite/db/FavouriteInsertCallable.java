/*
 * Inserts one favourite row inside a transaction for FavouriteDaoImpl.insertFavourite, through
 * that DAO's insertion adapter, and returns Unit so the suspend call completes.
 */
package app.favourite.db;

import com.selbevia.quranlite.data.FavouriteVo;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class FavouriteInsertCallable implements Callable<Object> {

    public final FavouriteDaoImpl dao;
    public final FavouriteVo favourite;

    public FavouriteInsertCallable(FavouriteDaoImpl dao, FavouriteVo favourite) {
        this.dao = dao;
        this.favourite = favourite;
    }

    @Override
    public Object call() {
        // open a transaction on the writable database
        dao.db.beginTransaction();
        try {
            // A pair that is already stored is ignored by the adapter's INSERT OR IGNORE and
            // raises no error.
            dao.insertionAdapter.insert(favourite);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
