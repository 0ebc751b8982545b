/*
 * Deletes one favourite row inside a transaction for FavouriteDaoImpl.deleteFavourite, using that
 * DAO's deletion adapter and database, and returns Unit so the suspend call can complete.
 */
package app.favourite.db;

import com.selbevia.quranlite.data.FavouriteVo;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class FavouriteDeleteCallable implements Callable<Object> {

    public final FavouriteDaoImpl dao;
    public final FavouriteVo favourite;

    public FavouriteDeleteCallable(FavouriteDaoImpl dao, FavouriteVo favourite) {
        this.dao = dao;
        this.favourite = favourite;
    }

    @Override
    public Object call() {
        // open a transaction on the writable database
        dao.db.beginTransaction();
        try {

            dao.deletionAdapter.handle(favourite);
            // The transaction is marked successful only if handle did not throw; otherwise
            // endTransaction rolls the delete back.
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
