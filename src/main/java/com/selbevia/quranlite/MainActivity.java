/*
 * Hosts the app's navigation. Once the layout is set, it finds the nav host fragment, takes its
 * NavController and binds the bottom navigation view to it, so that choosing an item switches the
 * destination shown in that host.
 */
package com.selbevia.quranlite;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
	/**
	 * Created on first lookup. It maps view ids to views already found, so a repeated lookup of
	 * the same id skips findViewById.
	 */
	public HashMap viewCache;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Fragment lNavHost = getSupportFragmentManager().findFragmentById(R.id.navHostoHome);
		// If the layout has no fragment with this id, this throws a NullPointerException naming
		// navHostoHome, before findNavController is reached.
		Intrinsics.checkNotNullExpressionValue(lNavHost, "navHostoHome");
		NavController lNavController = NavHostFragment.findNavController(lNavHost);

		// cached view lookup
		int lBottomNavId = R.id.btnNavHome;
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View lView = (View) viewCache.get(lBottomNavId);
		if (lView == null) {
			lView = findViewById(lBottomNavId);
			viewCache.put(lBottomNavId, lView);
		}
		BottomNavigationView lBottomNav = (BottomNavigationView) lView;

		// NavigationUI matches bottom menu item ids to destination ids, so both must exist before
		// this call.
		NavigationUI.setupWithNavController(lBottomNav, lNavController);
	}
}
