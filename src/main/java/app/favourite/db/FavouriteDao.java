package app.favourite.db;

/**
 * Declares no methods. FavouriteDaoImpl defines its query as its own public method.
 */
public interface FavouriteDao {
}
