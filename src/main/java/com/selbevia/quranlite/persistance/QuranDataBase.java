package com.selbevia.quranlite.persistance;

import android.app.ActivityManager;
import android.content.Context;

import app.quran.core.db.OpenHelperDelegate;

import g.r.i_2;
import g.r.j_2;
import g.r.k;
import g.r.l;
import g.r.n;
import g.r.q;
import g.t.a.f.d;

import i.n.c.h_2;

import java.util.concurrent.Executor;

public abstract class QuranDataBase extends k {

	public static QuranDataBase instance;

	/**
	 * Builds the database on the first call and returns the stored instance afterwards. The null
	 * check takes no lock.
	 */
	public static final QuranDataBase getInstance(final Context context) {
		if (instance == null) {
			k.c builder = new k.c();
			Executor fetchExe = g.c.a.a.a.d;

			k.b journalMode;
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Write-ahead logging is used unless the device reports low RAM or no ActivityManager
			// is available; then TRUNCATE is used.
			if (am != null && !am.isLowRamDevice()) {
				journalMode = k.b.WRITE_AHEAD_LOGGING;
			} else {
				journalMode = k.b.TRUNCATE;
			}

			g.r.d databaseConfiguration =
					new g.r.d(context, "fav_quran_database",
							new d(),
							builder,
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
				// With an empty package, the bare name is used with no leading dot.
				final String fullClassName = fullPackage.isEmpty()
						? implName
						: fullPackage + "." + implName;
				@SuppressWarnings("unchecked") final Class<QuranDataBase> aClass =
						(Class<QuranDataBase>) Class.forName(fullClassName);
				// This needs an accessible no-argument constructor; failures surface as the
				// exceptions caught below.
				QuranDataBase t = aClass.newInstance();


				if(t == null) { throw  null; }

				/* Open helper of the generated implementation */

				QuranDataBase_Impl impl = (QuranDataBase_Impl) t;
				l openHelper = new l(databaseConfiguration, new OpenHelperDelegate(impl, 1),
						"7e1f00310caa63162c2ca76321adfa68",
						"ebb1e1b29d83709abd2fc2293544e2ef");
				Context configContext = databaseConfiguration.b;
				String configName = databaseConfiguration.c;
				if (configContext == null) {
					throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
				}
				t.d = databaseConfiguration.a.a(new g.t.a.c.b(configContext, configName, openHelper));

				/* Configure */

				if (t.d instanceof n) {
					n sq = (n) t.d;
					sq.f = databaseConfiguration;
				}

				// The flag is true only for WRITE_AHEAD_LOGGING, so low-RAM devices open with it
				// off.
				boolean wal = false;
				if (databaseConfiguration.g == k.b.WRITE_AHEAD_LOGGING) {
					wal = true;
				}
				t.d.a(wal);

				t.h_3 = databaseConfiguration.e;
				t.b_3 = databaseConfiguration.h;
				t.c = new q(databaseConfiguration.i);
				t.f = databaseConfiguration.f;
				t.g_4 = wal;
				if (databaseConfiguration.j) {
					final i_2 sInvalidationTracker = t.e;
					Context context1 = databaseConfiguration.b;
					String name1 = databaseConfiguration.c;
					new j_2(context1, name1, sInvalidationTracker, sInvalidationTracker.d.b_3);
				}
				// The instance is stored only after every configuration step. Any exception leaves
				// it null, so the next call builds it again.
				instance = t;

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

		if (instance != null) {
			return instance;
		} else {
			h_2.e();
			throw null;
		}
	}

}
