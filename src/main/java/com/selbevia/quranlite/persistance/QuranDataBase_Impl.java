package com.selbevia.quranlite.persistance;

import app.favourite.db.FavouriteDao;

import java.util.List;

public final class QuranDataBase_Impl extends QuranDataBase {
	/**
	 * Volatile so that the double-checked creation in QuranApp publishes a fully constructed DAO.
	 */
	public volatile FavouriteDao _favouriteDao;

	public static List getCallbacks(QuranDataBase_Impl instance) {
		return instance.h_3;
	}
}
