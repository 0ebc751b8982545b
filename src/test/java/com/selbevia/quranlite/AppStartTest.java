/*
 * Drives the app from its launcher activity and checks the start-up path: the splash text, the
 * hand-over to MainActivity after three seconds of main-looper time, and the favourites database
 * that application start-up opens. It also checks navigation from the bottom bar and the home
 * cards. Each test starts through AppTestBase, which closes the database afterwards.
 */
package com.selbevia.quranlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.data.FavouriteDataManager;
import app.favourite.db.FavouriteDaoImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selbevia.quranlite.persistance.QuranDataBase;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class AppStartTest extends AppTestBase {

    @Test
    public void splashShowsItsTextThenOpensMainAndFinishes() throws Exception {
        startSplash();
        assertEquals(splash.getString(R.string.splashtext1),
                ((TextView) splash.findViewById(R.id.splash_text)).getText().toString());
        // Robolectric's paused looper runs delayed posts only when it is idled: after 2900 ms
        // nothing has started, and the next 100 ms crosses the 3000 ms mark, so the splash delay
        // falls between these two times.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // QuranApp opened the favourites database and handed its DAO on
        assertEquals("fav_quran_database", QuranDataBase.instance.getOpenHelper().getDatabaseName());
        assertEquals(QuranDataBase.instance, ((FavouriteDaoImpl) FavouriteDataManager.dao).db);
    }

    @Test
    public void bottomBarSwitchesBetweenHomeAndFavourites() throws Exception {
        startApp();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        BottomNavigationView bar = main.findViewById(R.id.btnNavHome);
        bar.setSelectedItemId(R.id.favouriteListFragment);
        idle();
        assertEquals(R.id.favouriteListFragment, nav().getCurrentDestination().getId());
        bar.setSelectedItemId(R.id.homeFragment);
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        startApp();
        // Each pair is a home card id and the destination it should open; popping the back stack
        // after each click returns to home, so the next card can be found in the home fragment's
        // view.
        int[][] cards = {{R.id.cvQuran, R.id.quranDetailListFragment}, {R.id.cvAbout153, R.id.about153DetailListFragment},
                {R.id.cvTranslator, R.id.translatorFragment}, {R.id.cvAboutIntro, R.id.introImageFragment}};
        for (int[] card : cards) {
            click(card[0]);
            assertEquals(card[1], nav().getCurrentDestination().getId());
            nav().popBackStack();
            idle();
        }
    }
}
