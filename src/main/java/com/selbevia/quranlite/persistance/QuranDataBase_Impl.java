/*
 * Concrete Room database whose only table is favourite_table. It supplies the open helper, the
 * invalidation tracker and the table-clearing routine, and holds the favourite DAO slot that
 * QuranApp fills. Static helpers let other classes reach the protected callback list and the
 * open-time setup.
 */
package com.selbevia.quranlite.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favourite.db.FavouriteDao;
import app.favourite.db.FavouriteDbOpenHelper;

import java.util.HashMap;
import java.util.List;

public final class QuranDataBase_Impl extends QuranDataBase {
	/**
	 * Filled lazily under this object's lock. It is volatile so that an unlocked read sees a fully
	 * assigned reference.
	 */
	public volatile FavouriteDao _favouriteDao;

	public static List getCallbacks(QuranDataBase_Impl instance) {
		return instance.mCallbacks;
	}

	/** What the open helper's onOpen does inside the database: keep it and start the tracker. */
	public static void initInvalidationTracker(QuranDataBase_Impl instance, SupportSQLiteDatabase database) {
		instance.mDatabase = database;
		instance.internalInitInvalidationTracker(database);
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// Wraps FavouriteDbOpenHelper, built with this database and version 1, together with the
		// two fixed hash strings that RoomOpenHelper takes.
		RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new FavouriteDbOpenHelper(this, 1),
				"7e1f00310caa63162c2ca76321adfa68",
				"ebb1e1b29d83709abd2fc2293544e2ef");
		// This check runs after the RoomOpenHelper is built, so a null context fails here before
		// the factory is called.
		if (configuration.context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
				.builder(configuration.context).name(configuration.name).callback(openHelper).build());
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// There are no view or shadow tables, so both maps are empty, and favourite_table is the
		// only table the tracker watches.
		return new InvalidationTracker(this, new HashMap<String, String>(0),
				new HashMap<String, java.util.Set<String>>(0), "favourite_table");
	}

	@Override
	public void clearAllTables() {
		// Room throws here when this is called on the main thread.
		super.assertNotMainThread();
		SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
		try {
			beginTransaction();
			database.execSQL("DELETE FROM `favourite_table`");
			setTransactionSuccessful();
		} finally {
			// Runs whether or not the delete succeeded. The checkpoint folds WAL pages back into
			// the file, and VACUUM runs only outside a transaction because SQLite rejects it
			// inside one.
			endTransaction();
			database.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!database.inTransaction()) {
				database.execSQL("VACUUM");
			}
		}
	}
}
