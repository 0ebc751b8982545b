package app.favourite.db;


import com.selbevia.quranlite.data.FavouriteVo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Favourite verses, as suspend functions: each takes a Continuation last.
 */
public interface FavouriteDao {
    Object findFavourite(int surah, int rrah, Continuation<? super FavouriteVo> continuation);

    Object insertFavourite(FavouriteVo favourite, Continuation<? super Unit> continuation);

    Object deleteFavourite(FavouriteVo favourite, Continuation<? super Unit> continuation);
}
