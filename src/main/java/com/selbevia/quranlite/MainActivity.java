package com.selbevia.quranlite;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import g.b.k.h_2;
import g.b.k.r;

import app.quran.core.ViewIds;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The view cache is created on first lookup; a view that findViewById cannot find is stored as
 * null and is looked up again next time.
 */
public final class MainActivity extends h_2 {
	public HashMap viewCache;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Fragment lNavHost = l().F(ViewIds.navHostoHome);
		i.n.c.h_2.b(lNavHost, "navHostoHome");
		NavController lNavController = r.Q(lNavHost);

		// cached view lookup
		int lBottomNavId = ViewIds.btnNavHome;
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View lView = (View) viewCache.get(lBottomNavId);
		if (lView == null) {
			lView = findViewById(lBottomNavId);
			viewCache.put(lBottomNavId, lView);
		}
		BottomNavigationView lBottomNav = (BottomNavigationView) lView;

		lBottomNav.setOnNavigationItemSelectedListener(new g.p.y.a(lNavController));
		// The listener holds the bottom bar only weakly, so keeping the listener in the controller
		// does not by itself keep the view alive.
		WeakReference<BottomNavigationView> weakReference = new WeakReference<BottomNavigationView>(lBottomNav);

		g.p.y.b listener = new g.p.y.b(weakReference, lNavController);

		// The last back-stack entry is handed to the listener once before it is registered, so it
		// starts from the current destination instead of waiting for the next change.
		if (!lNavController.h_3.isEmpty()) {
			g.p.h_2 entry = lNavController.h_3.peekLast();
			listener.a(lNavController, entry.e, entry.f);
		}

		lNavController.l_2.add(listener);
	}
}
