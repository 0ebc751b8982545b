/*
 * Covers the About153 groups, the translator and intro-image pages, and the fallback to Zawgyi. A
 * group row shows one verse with copy buttons that confirm with Toasts, and a favourite icon that
 * writes the same Room pair a surah page would. Expected Myanmar strings are built from code
 * points and compared with what the rows show, copy and reload from Room.
 */
package com.selbevia.quranlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FavouriteDataManager;
import app.data.surahnames.ImageData;
import app.quran.core.adapter.CopyTextAdapter;

import com.bumptech.glide.Glide;
import com.selbevia.quranlite.data.About153Vo;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OtherScreensTest extends AppTestBase {
    // "မြန်မာဘာသာပြန်", the placeholder translation's word
    private static final String MYANMAR = "\u1019\u103c\u1014\u103a\u1019\u102c\u1018\u102c\u101e\u102c\u1015\u103c\u1014\u103a";
    // Al-Ikhlas 1-4 (about153.tsv's first group) starts with verse 112:1: "(၀၀၁) မြန်မာဘာသာပြန် ၁၁၂:၁"
    private static final String IKHLAS_1_MYANMAR = "(\u1040\u1040\u1041) " + MYANMAR + " \u1041\u1041\u1042:\u1041";
    private static final String IKHLAS_1_ARABIC = "\u0642\u064f\u0644\u06e1 \u0647\u064f\u0648\u064e "
            + "\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c";

    @After
    public void unicodeDevice() {
        // MyanmarFontDetector.INSTANCE is static and lasts between tests, so the Unicode flag is
        // reset even after a failed assertion.
        MyanmarFontDetector.INSTANCE.setUnicode(true);
    }

    @Test
    public void about153ListShowsNumberedTitlesAndATapOpensThatGroup() throws Exception {
        startApp();
        click(R.id.cvAbout153);
        String[] titles = {"Al-Ikhlas 1-4", "Al-Falaq 1-5", "An-Nas 1-6", "Al-'Asr 1-3", "Ash-Sharh 5-8"};
        assertEquals(titles.length, ((RecyclerView) view(R.id.rvAbout153List)).getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // row() scrolls each position into view before reading it, because the list may not
            // lay out all five rows at once.
            View row = row(R.id.rvAbout153List, i);
            // numbered from 1 in Myanmar digits (U+1041 is 1)
            assertEquals(String.valueOf((char) ('\u1041' + i)), text(row, R.id.tvNumberForAbout153));
            assertEquals(titles[i], text(row, R.id.tvTitleForAbout153));
        }
        View first = openGroup(4);
        assertEquals(R.id.about153DisplayFragment, nav().getCurrentDestination().getId());
        // The group position goes to the page as the int argument named surah, here 4 for the
        // fifth group.
        assertEquals(4, screen().requireArguments().getInt("surah"));
        // Ash-Sharh 5-8: surah 94's verses 5 to 8, the first verse 94:5 with its Myanmar text less 6 chars
        assertEquals(4, ((RecyclerView) view(R.id.rvAbout153Text)).getAdapter().getItemCount());
        assertEquals("\u0641\u064e\u0625\u0650\u0646\u0651\u064e \u0645\u064e\u0639\u064e \u0671\u0644\u06e1\u0639\u064f"
                + "\u0633\u06e1\u0631\u0650 \u064a\u064f\u0633\u06e1\u0631\u064b\u0627", text(first, R.id.tvShowQuran));
        // The row shows the text already without its six-character prefix, ending with the surah
        // and verse label.
        assertEquals(MYANMAR + " \u1049\u1044:\u1045", text(first, R.id.tvShowMyanmar));
    }

    @Test
    public void groupRowsCopyTheirTextsAndBackReturnsToTheList() throws Exception {
        startApp();
        View row = openFirstGroup();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        row.findViewById(R.id.btnCopyArbic153).performClick();
        idle();
        // On this page the copy is confirmed with a Toast, while the favourite pages use a
        // Snackbar.
        assertEquals(IKHLAS_1_ARABIC, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("finish copy arbic", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.btnCopyMyanmar153).performClick();
        idle();
        // The clipboard gets the Myanmar string without its first six characters, the same cut the
        // rows show.
        assertEquals(IKHLAS_1_MYANMAR.substring(6), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("finish copy myanmar", ShadowToast.getTextOfLatestToast());
        click(R.id.lnBack153Display);
        assertEquals(R.id.about153DetailListFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void favouriteToggleStoresTheVerseAndShowsWhenTheGroupIsOpenedAgain() throws Exception {
        startApp();
        ImageView icon = openFirstGroup().findViewById(R.id.imvFavourite);
        assertEquals(R.drawable.unfavourite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.favourite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The click changes the drawable at once; the rows are then reloaded from Room, and the
        // adapter's items carry the new flag.
        idleUntil("the rows reloaded", () -> shownRows().get(0).isFaourite());
        // verse 112:1 is stored as its surah page does: (111, 1)
        assertTrue(isFavourite(111, 1));
        click(R.id.lnBack153Display);
        // opened again, the rows read their flags back from Room
        icon = openGroup(0).findViewById(R.id.imvFavourite);
        assertEquals(R.drawable.favourite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The second row stays unfavourite, so only the clicked verse was stored.
        assertEquals(R.drawable.unfavourite, shadowOf(((ImageView) row(R.id.rvAbout153Text, 1)
                .findViewById(R.id.imvFavourite)).getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.unfavourite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        idleUntil("the rows reloaded", () -> !shownRows().get(0).isFaourite());
        assertFalse(isFavourite(111, 1));
    }

    @Test
    public void translatorPageShowsTheIntroductionAndItsLinksOpenTheBrowser() throws Exception {
        startApp();
        click(R.id.cvTranslator);
        assertEquals(main.getString(R.string.Introduction), ((TextView) view(R.id.Intro)).getText().toString());
        // Each link starts an ACTION_VIEW intent for its address, which Robolectric records
        // instead of opening a browser.
        click(R.id.tvFacebookLink);
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(Uri.parse("https://www.facebook.com/translator.example.page"), facebook.getData());
        click(R.id.tvDownLoadLink);
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://www.publisher.example/Quran_Myanmar"), download.getData());
    }

    @Test
    public void introImagesAreAVerticalSnappingListLoadedWithGlide() throws Exception {
        startApp();
        click(R.id.cvAboutIntro);
        RecyclerView list = view(R.id.rvIntroimages);
        // A vertical orientation and a fling listener, which a SnapHelper installs, show that the
        // list snaps.
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertNotNull("a snap helper is attached", list.getOnFlingListener());
        assertEquals(ImageData.getImageIds().length, list.getAdapter().getItemCount());
        try {
            ImageView first = row(R.id.rvIntroimages, 0).findViewById(R.id.imvIntroImage);
            // Glide decodes off the main thread, so the test polls until the first image view has
            // a drawable.
            idleUntil("Glide's image", () -> first.getDrawable() != null);
        } finally {
            // tearDown clears Glide's singleton so that the next test does not reuse its threads
            // and caches.
            Glide.tearDown();
        }
    }

    @Test
    public void withoutUnicodeMyanmarTextsAreShownInZawgyi() throws Exception {
        startApp();
        // The flag is turned off after startApp but before the translator page opens, so that
        // page's text is set while the flag is off.
        MyanmarFontDetector.INSTANCE.setUnicode(false);
        click(R.id.cvTranslator);
        String intro = main.getString(R.string.Introduction);
        // This guards the test: if the conversion left the introduction unchanged, the next assert
        // would pass without proving anything.
        assertNotEquals(intro, Rabbit.uni2zg(intro));
        assertEquals(Rabbit.uni2zg(intro), ((TextView) view(R.id.Intro)).getText().toString());
        nav().popBackStack();
        idle();
        View row = openFirstGroup();
        // The conversion comes before the six-character cut, so the expected value converts the
        // full string first.
        assertEquals(Rabbit.uni2zg(IKHLAS_1_MYANMAR).substring(6), text(row, R.id.tvShowMyanmar));
    }

    /** From home, the About153 list's first group (Al-Ikhlas 1-4): its first row. */
    private View openFirstGroup() throws Exception {
        click(R.id.cvAbout153);
        return openGroup(0);
    }

    /** From the About153 list, a tap on a group: its first row once the rows are loaded. */
    private View openGroup(int position) throws Exception {
        row(R.id.rvAbout153List, position).performClick();
        idle();
        RecyclerView rows = view(R.id.rvAbout153Text);
        // The rows load asynchronously after navigation, so the count is polled before the first
        // row is fetched.
        idleUntil("the group's rows", () -> rows.getAdapter().getItemCount() > 0);
        return row(R.id.rvAbout153Text, 0);
    }

    private List<About153Vo> shownRows() {
        // Reads the adapter's items field directly to see each row's favourite flag after a
        // reload.
        return ((CopyTextAdapter) ((RecyclerView) view(R.id.rvAbout153Text)).getAdapter()).items;
    }

    private boolean isFavourite(int surah, int verse) {
        try {
            // runBlocking returns Object here, hence the Boolean cast on the suspend lookup's
            // result.
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> FavouriteDataManager.INSTANCE.isFavourite(surah, verse, done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A single idle after scrolling lays the row out; a position that is still unbound makes this
     * throw NullPointerException.
     */
    private View row(int list, int position) {
        RecyclerView rv = view(list);
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
