/*
 * Builds and holds one Room database named fav_quran_database. On the first getInstance call it
 * assembles a DatabaseConfiguration, loads the generated implementation class by name through
 * reflection, initializes it with that configuration and stores it in the static instance. Later
 * calls return that same object.
 */
package com.selbevia.quranlite.persistance;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public abstract class QuranDataBase extends RoomDatabase {

	/**
	 * Stays null until getInstance fully succeeds, because it is assigned only after init. A
	 * thrown exception leaves it null, so the next call runs the whole build again.
	 */
	public static QuranDataBase instance;

	public static final QuranDataBase getInstance(final Context context) {
		if (instance == null) {
			RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
			// The same IO thread executor is passed twice to the configuration below.
			Executor fetchExe = ArchTaskExecutor.getIOThreadExecutor();

			RoomDatabase.JournalMode journalMode;
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Write-ahead logging is used only when the ActivityManager exists and reports a
			// device that is not low on RAM. A null manager or a low-RAM device gets TRUNCATE.
			if (am != null && !am.isLowRamDevice()) {
				journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
			} else {
				journalMode = RoomDatabase.JournalMode.TRUNCATE;
			}

			DatabaseConfiguration databaseConfiguration =
					new DatabaseConfiguration(context, "fav_quran_database",
							new FrameworkSQLiteOpenHelperFactory(),
							migrations,
							null,
							false,
							journalMode,
							fetchExe,
							fetchExe,
							false,
							true,
							false,
							null,
							null,
							null
					);

			// The implementation class name is derived from this class's name. For example,
			// package "com.selbevia.quranlite.persistance" and canonical name
			// "com.selbevia.quranlite.persistance.QuranDataBase" leave "QuranDataBase", which becomes
			// "QuranDataBase_Impl". A nested name "Outer.Inner" would become "Outer_Inner_Impl".
			final String fullPackage = QuranDataBase.class.getPackage().getName();
			String name = QuranDataBase.class.getCanonicalName();
			final String postPackageName = fullPackage.isEmpty()
					? name
					: (name.substring(fullPackage.length() + 1));
			final String implName = postPackageName.replace('.', '_') + "_Impl";
			try {
				final String fullClassName = fullPackage.isEmpty()
						? implName
						: fullPackage + "." + implName;
				@SuppressWarnings("unchecked") final Class<QuranDataBase> aClass =
						(Class<QuranDataBase>) Class.forName(fullClassName);
				QuranDataBase database = aClass.newInstance();


				if(database == null) { throw  null; }

				// Opens the helper that the implementation builds, and sets up the journal mode,
				// executors and invalidation tracker from the configuration.
				database.init(databaseConfiguration);
				instance = database;

			} catch (ClassNotFoundException e) {
				throw new RuntimeException("cannot find implementation for "
						+ QuranDataBase.class.getCanonicalName()
						+ ". "
						+ implName + " does not exist");
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Cannot access the constructor"
						+ QuranDataBase.class.getCanonicalName());
			} catch (InstantiationException e) {
				throw new RuntimeException("Failed to create an instance of "
						+ QuranDataBase.class.getCanonicalName());
			}

		}

		// Reached with instance set unless an exception already left the method. The else branch
		// throws a NullPointerException through Intrinsics.
		if (instance != null) {
			return instance;
		} else {
			Intrinsics.throwNpe();
			throw null;
		}
	}

}
