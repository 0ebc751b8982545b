/*
 * Prepares process-wide state at launch. It starts the Myanmar font detector, opens the Room
 * database singleton and stores its favourite DAO in FavouriteDataManager.dao, so later code
 * reaches favourites without going through the database.
 */
package com.selbevia.quranlite;

import android.app.Application;

import com.selbevia.quranlite.persistance.QuranDataBase;
import com.selbevia.quranlite.persistance.QuranDataBase_Impl;

import app.favourite.db.FavouriteDao;
import app.favourite.db.FavouriteDaoImpl;
import app.data.FavouriteDataManager;

import fontdetect.MyanmarFontDetector;

public final class QuranApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		MyanmarFontDetector.INSTANCE.init(this);
		QuranDataBase.getInstance(this);
		QuranDataBase_Impl database = (QuranDataBase_Impl) QuranDataBase.getInstance(this);
		FavouriteDao dao;
		// The volatile field is read once without a lock. The DAO is built under the database's
		// monitor only if it is still unset after the lock is taken.
		if (database._favouriteDao != null) {
			dao = database._favouriteDao;
		} else {
			synchronized (database) {
				if (database._favouriteDao == null) {
					database._favouriteDao = new FavouriteDaoImpl(database);
				}
				dao = database._favouriteDao;
			}
		}
		FavouriteDataManager.dao = dao;
		MyanmarFontDetector.INSTANCE.init(this);
	}

}
