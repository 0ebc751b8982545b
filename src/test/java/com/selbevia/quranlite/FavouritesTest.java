/*
 * Tests the favourites feature end to end: the favourite icon on a verse page, the copy buttons
 * and their Snackbar messages, the favourites list with its empty state, the favourite detail
 * page, and the Room table behind them. Data checks go through FavouriteDataManager's suspend
 * functions, which Java calls through runBlocking, so each toggle or lookup finishes before the
 * next line runs. UI checks wait with idleUntil because Room writes and list reloads run off the
 * main thread. Tests that start no activity use the database the application opened.
 */
package com.selbevia.quranlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.data.FavouriteDataManager;
import app.data.QuranData;
import app.data.surahnames.SurahNames;
import app.favourite.db.FavouriteDbOpenHelper;
import app.favourite.presenter.FavouriteDisplayFragmentArgs;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selbevia.quranlite.data.FavouriteVo;
import com.selbevia.quranlite.data.QuranVo;
import com.selbevia.quranlite.persistance.QuranDataBase;
import com.selbevia.quranlite.persistance.QuranDataBase_Impl;
import com.selbevia.quranlite.ui.favourite.FavouriteListFragment;
import com.selbevia.quranlite.ui.quran_display.QuranDisplayFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class FavouritesTest extends AppTestBase {
    /** Surah 112 (zero-based 111): its rows start with the opening row, so position 2 is verse 2. */
    private static final int SURAH = 111, VERSE = 2;
    /**
     * The verse's Arabic and Myanmar text, read from the bundled data, is compared with what the
     * screens show and copy.
     */
    private final QuranVo verse = QuranData.INSTANCE.getSurahs().get(SURAH).get(VERSE);

    @Test
    public void surahPageFavouriteIconTogglesTheVerseInRoom() throws Exception {
        View page = openVersePage();
        // A verse that is not stored starts with the unfavourite drawable; icon() reads the
        // resource id the drawable was created from.
        assertEquals(R.drawable.unfavourite, icon(page));
        ((ImageView) page.findViewById(R.id.imvFavourite)).performClick();
        // The icon switches at once on click, before the Room write that idleUntil then waits for.
        assertEquals(R.drawable.favourite, icon(page));
        idleUntil("verse stored", () -> stored(SURAH, VERSE));
        assertFalse(stored(SURAH, VERSE + 1));
        // the pages reload with their flags and rebind: the icon stays on favourite
        RecyclerView pages = view(R.id.rvQuranText);
        // After the write, the presenter reloads the pages with fresh flags. Waiting for the flag
        // and for no pending adapter updates means the rebind is done, so verseView() looks up the
        // holder again instead of reusing page.
        idleUntil("pages reloaded", () -> ((QuranDisplayFragment) screen()).getPresenter().getPages().getValue()
                .get(VERSE).isFaourite() && !pages.hasPendingAdapterUpdates());
        assertEquals(R.drawable.favourite, icon(verseView()));
        verseView().findViewById(R.id.imvFavourite).performClick();
        assertEquals(R.drawable.unfavourite, icon(verseView()));
        idleUntil("verse removed", () -> !stored(SURAH, VERSE));
    }

    @Test
    public void surahPageCopiesArabicAndMyanmarWithTheirMessages() throws Exception {
        View page = openVersePage();
        page.findViewById(R.id.btnCopyArbic153).performClick();
        idleUntil("finish copy arbic", () -> message("finish copy arbic"));
        assertEquals(verse.getArbic(), clipboard());
        page.findViewById(R.id.btnCopyMyanmar153).performClick();
        idleUntil("finish copy myanmar", () -> message("finish copy myanmar"));
        // The copied Myanmar text leaves out its first six characters, just as the page shows it.
        assertEquals(verse.getMyanmar().substring(6), clipboard());
        // the message stays long enough to be read
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(message("finish copy myanmar"));
    }

    @Test
    public void favouritesListFollowsRoomShowsEmptyStateAndRowIconRemoves() throws Exception {
        openFavourites();
        // With no favourites, the list is made INVISIBLE, not GONE, and the empty-box image and
        // label are shown.
        idleUntil("empty state", () -> view(R.id.rvFavourie).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, view(R.id.imvShowEmptyBox).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tvEmptyLabel).getVisibility());
        // The verse is added directly through FavouriteDataManager; the list follows Room, so
        // row() waits for it to appear without any tap.
        toggle(SURAH, VERSE);
        View row = row();
        assertEquals(View.INVISIBLE, view(R.id.imvShowEmptyBox).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tvEmptyLabel).getVisibility());
        assertEquals(SurahNames.getSurahNames()[SURAH], ((TextView) row.findViewById(R.id.tvSurah)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvRrah)).getText().toString().endsWith(" \u1042")); // verse 2 in Myanmar digits
        // Tapping the row's icon deletes the pair, and the list returns to its empty state once
        // Room's change arrives.
        row.findViewById(R.id.imvDoFavourite).performClick();
        idleUntil("empty state again", () -> view(R.id.rvFavourie).getVisibility() == View.INVISIBLE);
        assertFalse(stored(SURAH, VERSE));
        assertEquals(View.VISIBLE, view(R.id.imvShowEmptyBox).getVisibility());
    }

    @Test
    public void favouriteRowOpensItsPageToCopyRemoveAndGoBack() throws Exception {
        startApp();
        // The favourite is stored before the list opens, so its single row is there on the first
        // load.
        toggle(SURAH, VERSE);
        openFavourites();
        row().performClick();
        idle();
        assertEquals(R.id.favouriteDisplayFragment, nav().getCurrentDestination().getId());
        // The detail page hides the bottom bar, and it shows again after the return to the list.
        assertEquals(View.GONE, main.findViewById(R.id.btnNavHome).getVisibility());
        FavouriteDisplayFragmentArgs args = FavouriteDisplayFragmentArgs.fromBundle(screen().requireArguments());
        // The navigation arguments carry surah and rrah as strings, so they are compared through
        // String.valueOf.
        assertEquals(String.valueOf(SURAH), args.surah);
        assertEquals(String.valueOf(VERSE), args.rrah);
        // The verse text loads asynchronously from the arguments, so the test waits until the
        // Arabic field matches.
        idleUntil("verse shown", () -> verse.getArbic().equals(text(R.id.tvShowFavQuran)));
        assertEquals(verse.getMyanmar().substring(6), text(R.id.tvShowFavMyanmar));

        click(R.id.btnCopyArbic153);
        idleUntil("finish copy arbic", () -> message("finish copy arbic"));
        assertEquals(verse.getArbic(), clipboard());
        click(R.id.btnCopyMyanmar153);
        idleUntil("finish copy myanmar", () -> message("finish copy myanmar"));
        assertEquals(verse.getMyanmar().substring(6), clipboard());

        click(R.id.imvFavourite);
        // On this page, removing a favourite hides the icon instead of swapping its drawable, and
        // then a Snackbar confirms it.
        assertEquals(View.INVISIBLE, view(R.id.imvFavourite).getVisibility());
        idleUntil("remove favourite", () -> message("remove favourite"));
        idleUntil("row deleted", () -> !stored(SURAH, VERSE));

        click(R.id.lnBackFav);
        assertEquals(R.id.favouriteListFragment, nav().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnNavHome).getVisibility());
        idleUntil("empty list", () -> view(R.id.rvFavourie).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void doFavouriteAddsThenRemovesOnlyThatPair() throws Exception {
        // No activity is started; each toggle finishes inside runBlocking before the next check.
        assertFalse(stored(SURAH, VERSE));
        toggle(SURAH, VERSE);
        assertTrue(stored(SURAH, VERSE));
        assertFalse(stored(SURAH, VERSE + 1));
        assertFalse(stored(SURAH + 1, VERSE));
        // Adding a second verse of the same surah and then removing the first shows that removal
        // matches both columns, not only the surah.
        toggle(SURAH, VERSE + 1);
        toggle(SURAH, VERSE);
        assertFalse(stored(SURAH, VERSE));
        assertTrue(stored(SURAH, VERSE + 1));
    }

    @Test
    public void favouriteListFlowEmitsAfterEachInsertAndDelete() throws Exception {
        openFavourites();
        List<List<FavouriteVo>> seen = new ArrayList<>();
        ((FavouriteListFragment) screen()).getPresenter().favouriteStates.observeForever(s -> seen.add(s.getListOfFavouriteVo()));
        FavouriteVo a = new FavouriteVo(SURAH, VERSE), b = new FavouriteVo(0, 1);
        awaitList(seen);
        toggle(a.getSurah(), a.getRrah());
        // Comparing as sets ignores the order of the query's rows, but each step still needs the
        // latest emission to hold exactly these pairs.
        awaitList(seen, a);
        toggle(b.getSurah(), b.getRrah());
        awaitList(seen, a, b);
        toggle(a.getSurah(), a.getRrah());
        awaitList(seen, b);
    }

    @Test
    public void databaseOpensAgainOnSecondStartWithItsData() throws Exception {
        toggle(SURAH, VERSE);
        QuranDataBase first = QuranDataBase.instance;
        // Closing and clearing the singleton makes getInstance build a new database object over
        // the same file, as on a second app start.
        first.close();
        QuranDataBase.instance = null;
        QuranDataBase again = QuranDataBase.getInstance(context());
        assertNotSame(first, again);
        // opening checks the stored identity hash (Room throws on a mismatch)
        SupportSQLiteDatabase db = again.getOpenHelper().getWritableDatabase();
        // A fresh FavouriteDbOpenHelper at version 1 checks the opened table against the expected
        // columns and key.
        assertTrue(new FavouriteDbOpenHelper((QuranDataBase_Impl) again, 1).onValidateSchema(db).isValid);
        // Exactly one row, holding the pair stored before closing, shows that the data survived
        // the reopen.
        try (Cursor rows = db.query("select surah, rrah from favourite_table")) {
            assertTrue(rows.moveToFirst());
            assertEquals(SURAH, rows.getInt(0));
            assertEquals(VERSE, rows.getInt(1));
            assertFalse(rows.moveToNext());
        }
    }

    @Test
    public void schemaCheckRejectsFavouriteTablesOfAnotherShape() {
        // A helper with no name and empty callbacks gives an in-memory database with no tables, so
        // each shape is created by hand.
        SupportSQLiteOpenHelper plain = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(context()).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override public void onCreate(SupportSQLiteDatabase db) { }
                    @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) { }
                }).build());
        try {
            SupportSQLiteDatabase db = plain.getWritableDatabase();
            // The helper's onValidateSchema and createAllTables run against this in-memory
            // database, not against the app's own file.
            FavouriteDbOpenHelper helper = new FavouriteDbOpenHelper((QuranDataBase_Impl) QuranDataBase.instance, 1);
            assertFalse("no table", helper.onValidateSchema(db).isValid);
            // Each shape differs from the expected table in one way: a missing column, a TEXT
            // rrah, a nullable rrah, a reversed primary key or an extra column.
            String[] wrong = {
                    "(`surah` INTEGER NOT NULL, PRIMARY KEY(`surah`))",
                    "(`surah` INTEGER NOT NULL, `rrah` TEXT NOT NULL, PRIMARY KEY(`surah`, `rrah`))",
                    "(`surah` INTEGER NOT NULL, `rrah` INTEGER, PRIMARY KEY(`surah`, `rrah`))",
                    "(`surah` INTEGER NOT NULL, `rrah` INTEGER NOT NULL, PRIMARY KEY(`rrah`, `surah`))",
                    "(`surah` INTEGER NOT NULL, `rrah` INTEGER NOT NULL, `note` TEXT, PRIMARY KEY(`surah`, `rrah`))"};
            for (String shape : wrong) {
                db.execSQL("DROP TABLE IF EXISTS favourite_table");
                db.execSQL("CREATE TABLE favourite_table " + shape);
                assertFalse(shape, helper.onValidateSchema(db).isValid);
            }
            db.execSQL("DROP TABLE favourite_table");
            // The table from the helper's own createAllTables must pass, which shows the
            // rejections came from the shapes and not from a check that fails every table.
            helper.createAllTables(db);
            assertTrue(helper.onValidateSchema(db).isValid);
        } finally {
            plain.close();
        }
    }

    @Test
    public void favouritePageArgsRejectMissingOrNullValues() {
        // Each bundle lacks one key or holds null for it, and fromBundle must throw
        // IllegalArgumentException for all four.
        Bundle[] bad = {strings("rrah", "2"), strings("surah", null, "rrah", "2"),
                strings("surah", "111"), strings("surah", "111", "rrah", null)};
        for (Bundle bundle : bad) {
            assertThrows(bundle.toString(), IllegalArgumentException.class, () -> FavouriteDisplayFragmentArgs.fromBundle(bundle));
        }
    }

    /**
     * Reads the arguments as key, value pairs, so the count must be even; a null value is stored
     * as a null string, which the argument test relies on.
     */
    private static Bundle strings(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int index = 0; index < keysAndValues.length; index += 2) {
            bundle.putString(keysAndValues[index], keysAndValues[index + 1]);
        }
        return bundle;
    }

    /** Home -> Quran list -> surah 112's row -> its page at verse 2. */
    private View openVersePage() throws Exception {
        startApp();
        click(R.id.cvQuran);
        RecyclerView surahs = view(R.id.rvQuranDetailList);
        // Scrolling makes the RecyclerView lay out position 111, which starts off screen;
        // idleUntil then waits for its holder.
        surahs.scrollToPosition(SURAH);
        idleUntil("surah row", () -> surahs.findViewHolderForAdapterPosition(SURAH) != null);
        surahs.findViewHolderForAdapterPosition(SURAH).itemView.performClick();
        idle();
        assertEquals(R.id.quranDisplayFragment, nav().getCurrentDestination().getId());
        RecyclerView pages = view(R.id.rvQuranText);
        // The page count equals the surah's row count in QuranData, so every page, including the
        // opening row, has loaded.
        idleUntil("pages", () -> pages.getAdapter().getItemCount() == QuranData.INSTANCE.getSurahs().get(SURAH).size());
        pages.scrollToPosition(VERSE);
        idleUntil("verse page", () -> pages.findViewHolderForAdapterPosition(VERSE) != null);
        assertEquals(verse.getArbic(), ((TextView) verseView().findViewById(R.id.tvShowQuran)).getText().toString());
        return verseView();
    }

    /**
     * Returns null while the page is not laid out, so callers can poll it inside idleUntil without
     * throwing.
     */
    private View verseView() {
        RecyclerView.ViewHolder holder = ((RecyclerView) view(R.id.rvQuranText)).findViewHolderForAdapterPosition(VERSE);
        return holder == null ? null : holder.itemView;
    }

    private static int icon(View page) {
        // A null page gives 0, which matches no drawable resource id, so an assert fails instead
        // of throwing.
        return page == null ? 0 : shadowOf(((ImageView) page.findViewById(R.id.imvFavourite)).getDrawable()).getCreatedFromResId();
    }

    private void openFavourites() throws Exception {
        if (main == null) {
            startApp();
        }
        ((BottomNavigationView) main.findViewById(R.id.btnNavHome)).setSelectedItemId(R.id.favouriteListFragment);
        idle();
        assertEquals(R.id.favouriteListFragment, nav().getCurrentDestination().getId());
    }

    /** The favourites list's only row, once Room's list reached it. */
    private View row() throws InterruptedException {
        RecyclerView list = view(R.id.rvFavourie);
        // All three must hold, so the row that is returned is bound and on screen.
        idleUntil("one row", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The presenter's latest state holds these favourites. */
    private void awaitList(List<List<FavouriteVo>> seen, FavouriteVo... expected) throws InterruptedException {
        // Only the latest emission counts; with no expected values it waits for an empty list,
        // which still needs at least one emission.
        idleUntil(Arrays.toString(expected), () -> !seen.isEmpty()
                && new HashSet<>(seen.get(seen.size() - 1)).equals(new HashSet<>(Arrays.asList(expected))));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String clipboard() {
        return context().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A Snackbar with this text is in the window. */
    private boolean message(String text) {
        return hasSnackbar(main.getWindow().getDecorView(), text);
    }

    /**
     * Walks the view tree depth first and stops at the first view with the Material snackbar_text
     * id and exactly this text.
     */
    private static boolean hasSnackbar(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                if (hasSnackbar(((ViewGroup) view).getChildAt(index), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void toggle(int surah, int verse) throws InterruptedException {
        // From Java, runBlocking hands the lambda's continuation to the suspend function, so the
        // call returns only after doFavourite has finished.
        run((scope, next) -> FavouriteDataManager.INSTANCE.doFavourite(surah, verse, next));
    }

    private static boolean stored(int surah, int verse) {
        try {
            // InterruptedException is wrapped so that stored() can run inside BooleanSupplier
            // lambdas, which cannot throw checked exceptions.
            return run((scope, next) -> FavouriteDataManager.INSTANCE.isFavourite(surah, verse, next));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The generic wrapper gives each caller its result type without a cast; the empty context runs
     * the block on an event loop in the calling thread.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
