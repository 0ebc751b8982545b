/*
 * Tests the surah list, a surah's pages, search, and the navigation arguments. Expected Myanmar
 * text goes through shown(), which applies the same Zawgyi conversion the device would, so the
 * assertions hold either way the detector is set. Search is tested in two ways: through the
 * screen, where it either navigates with fromSearch set or shows a Toast, and directly through
 * QuranModel's range check, which takes a zero-based surah and a one-based verse.
 */
package com.selbevia.quranlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.QuranModel;
import app.navigation.quran.QuranDisplayFragmentArgs;

import com.selbevia.quranlite.ui.quran_display.QuranDisplayFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import fontdetect.MyanmarFontDetector;

public class QuranScreensTest extends AppTestBase {

    /** Myanmar text as the device shows it: Unicode as is, otherwise converted to Zawgyi. */
    private static String shown(String unicode) {
        return MyanmarFontDetector.INSTANCE.isUnicode() ? unicode : rabbit.Rabbit.uni2zg(unicode);
    }

    private void openQuranList() throws Exception {
        startApp();
        click(R.id.cvQuran);
        assertEquals(R.id.quranDetailListFragment, nav().getCurrentDestination().getId());
    }

    /**
     * Scrolling does not bind the holder until the looper runs, so the position is polled.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idleUntil("position " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Both fields are filled before the click, and click idles afterwards, so input that is
     * rejected at once has already shown its Toast on return.
     */
    private void search(String surah, String verse) {
        ((EditText) view(R.id.edtSurah)).setText(surah);
        ((EditText) view(R.id.edtrRap)).setText(verse);
        click(R.id.btnSearch);
    }

    /** Waits for the surah page's verses (their favourite flags come from Room) and returns its list. */
    private RecyclerView pages() throws InterruptedException {
        // Navigation may still be in progress, so the test waits for both the fragment type and
        // its view before it looks up views.
        idleUntil("the surah page", () -> screen() instanceof QuranDisplayFragment && screen().getView() != null);
        RecyclerView pages = view(R.id.rvQuranText);
        // A non-zero child count means the pages are laid out too, so firstVisible returns a real
        // position.
        idleUntil("the verses", () -> pages.getAdapter().getItemCount() > 0 && pages.getChildCount() > 0);
        return pages;
    }

    private int firstVisible(RecyclerView pages) {
        return ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void quranListShowsEverySurahAndGoesBackHome() throws Exception {
        openQuranList();
        // The Quran list hides the bottom bar, and the bar shows again on the return home.
        assertEquals(View.GONE, main.findViewById(R.id.btnNavHome).getVisibility());
        RecyclerView list = view(R.id.rvQuranDetailList);
        assertEquals(114, list.getAdapter().getItemCount());
        View first = row(list, 0).itemView;
        assertEquals("၁", text(first, R.id.tvNumber));
        assertEquals("الفاتحة", text(first, R.id.tvQuranDetailInArbic));
        assertEquals(shown("မက္ကာ - အာယသ် ၇"), text(first, R.id.tvQuranDetailInMyanmar));
        View last = row(list, 113).itemView;
        assertEquals("၁၁၄", text(last, R.id.tvNumber));
        assertEquals("الناس", text(last, R.id.tvQuranDetailInArbic));
        assertEquals(shown("မက္ကာ - အာယသ် ၆"), text(last, R.id.tvQuranDetailInMyanmar));

        click(R.id.lnBackQuran);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnNavHome).getVisibility());
    }

    @Test
    public void rowOpensItsSurahAsSnappingPagesWithBackButton() throws Exception {
        openQuranList();
        // Position 92 is the 93rd surah; its zero-based index goes into the arguments unchanged,
        // and fromSearch stays false.
        row(view(R.id.rvQuranDetailList), 92).itemView.performClick();
        idle();
        assertEquals(R.id.quranDisplayFragment, nav().getCurrentDestination().getId());
        QuranDisplayFragmentArgs args = QuranDisplayFragmentArgs.fromBundle(screen().requireArguments());
        assertEquals(92, args.surah);
        assertFalse(args.fromSearch);

        RecyclerView pages = pages();
        assertEquals(shown("၉၃ Ad-Duhaa"), ((TextView) view(R.id.tvQuranTitle)).getText().toString());
        assertEquals(12, pages.getAdapter().getItemCount()); // the opening row, then verses 1..11
        // Opened from the list, the page starts at its opening row.
        assertEquals(0, firstVisible(pages));
        LinearLayoutManager layout = (LinearLayoutManager) pages.getLayoutManager();
        assertEquals(RecyclerView.HORIZONTAL, layout.getOrientation());
        assertNotNull("a snap helper is attached", pages.getOnFlingListener());
        // Position 11 is the last page, verse 11; its width equals the list's, so each page fills
        // the list.
        View page = row(pages, 11).itemView;
        assertEquals(pages.getWidth(), page.getWidth());
        assertEquals("وَأَمَّا بِنِعۡمَةِ رَبِّكَ فَحَدِّثۡ", text(page, R.id.tvShowQuran));
        // The Myanmar text loses its first six characters, the "(၀၁၁) " numbering.
        assertEquals(shown("(၀၁၁) မြန်မာဘာသာပြန် ၉၃:၁၁").substring(6), text(page, R.id.tvShowMyanmar));

        click(R.id.lnBackQuranDisplay);
        assertEquals(R.id.quranDetailListFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void searchOpensTheSurahScrolledToTheVerse() throws Exception {
        // {typed surah, typed verse, zero-based surah, page position}: surah 1 has no opening row
        int[][] cases = {{1, 3, 0, 2}, {114, 6, 113, 6}};
        String[] verseLabels = {"၁:၃", "၁၁၄:၆"}; // as the Myanmar text numbers them
        openQuranList();
        for (int i = 0; i < cases.length; i++) {
            int[] c = cases[i];
            search(String.valueOf(c[0]), String.valueOf(c[1]));
            RecyclerView pages = pages();
            QuranDisplayFragmentArgs args = QuranDisplayFragmentArgs.fromBundle(screen().requireArguments());
            assertEquals(c[2], args.surah);
            assertEquals(c[1], args.ayah);
            assertTrue(args.fromSearch);
            // The message names the case, so a failure shows which search scrolled to the wrong
            // page.
            assertEquals(c[0] + ":" + c[1], c[3], firstVisible(pages));
            String myanmar = text(pages.findViewHolderForAdapterPosition(c[3]).itemView, R.id.tvShowMyanmar);
            assertTrue(myanmar, myanmar.endsWith(shown(" " + verseLabels[i])));
            // Going back returns to the list, where the search fields are filled again for the
            // next case.
            click(R.id.lnBackQuranDisplay);
        }
    }

    @Test
    public void searchOutOfRangeOrIncompleteShowsAToast() throws Exception {
        openQuranList();
        String[][] outOfRange = {{"1", "8"}, {"115", "1"}};
        for (String[] c : outOfRange) {
            int before = ShadowToast.shownToastCount();
            search(c[0], c[1]);
            // A range error comes asynchronously, so its Toast is polled; incomplete input below
            // is rejected at once, within click's idle.
            idleUntil("a toast for " + c[0] + ":" + c[1], () -> ShadowToast.shownToastCount() > before);
            assertEquals("Can't Search " + c[0] + " : " + c[1], ShadowToast.getTextOfLatestToast());
        }
        // Empty fields and non-numeric text both count as incomplete.
        String[][] incomplete = {{"", "1"}, {"1", ""}, {"x", "1"}, {"1", "2a"}};
        for (String[] c : incomplete) {
            int before = ShadowToast.shownToastCount();
            search(c[0], c[1]);
            assertEquals(before + 1, ShadowToast.shownToastCount());
            assertEquals("Search is not complete", ShadowToast.getTextOfLatestToast());
        }
        // No failed search navigates away from the list.
        assertEquals(R.id.quranDetailListFragment, nav().getCurrentDestination().getId());
    }

    private boolean inRange(int surah, int verse) throws InterruptedException {
        // Calls the suspend range check directly; runBlocking returns Object, hence the Boolean
        // cast.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> QuranModel.INSTANCE.isSearchWithinRange(surah, verse, continuation));
    }

    @Test
    public void searchRangeTakesZeroBasedSurahsAndOneBasedVerses() throws Exception {
        // Surah 0 has seven verses: 1 and 7 pass, 8 and 0 fail, and surah indexes below 0 or above
        // 113 fail.
        assertTrue(inRange(0, 1));
        assertTrue(inRange(0, 7));
        assertFalse(inRange(0, 8));
        assertFalse(inRange(0, 0));
        assertTrue(inRange(113, 6)); // An-Nas: 6 verses after its opening row
        assertFalse(inRange(-1, 1));
        assertFalse(inRange(114, 1));
    }

    @Test
    public void displayArgsRequireEachArgument() {
        // Each pass leaves out one key, and the exception message must quote that key, which shows
        // which check failed.
        String[] keys = {"surah", "rrah", "isFromSearch"};
        for (String missing : keys) {
            Bundle bundle = new Bundle();
            for (String key : keys) {
                if (!key.equals(missing)) {
                    // Every value is an int, so only a missing key is under test, not a wrong
                    // type.
                    bundle.putInt(key, 1);
                }
            }
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> QuranDisplayFragmentArgs.fromBundle(bundle));
            assertTrue(e.getMessage(), e.getMessage().contains("\"" + missing + "\""));
        }
    }
}
