/*
 * Acts as the click listener for a surah page's two copy buttons. It keeps the page's holder and
 * verse, so a click can pass that verse's text to the holder's callbacks. It has the same form as
 * About153CopyClick, with QuranViewHolder and QuranVo in place of the About153 types.
 */
package app.quran.display.viewholder;

import android.view.View;

import com.selbevia.quranlite.data.QuranVo;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 sends the Arabic text to onCopyArabic and mode 1 sends the Myanmar text to onCopyMyanmar.
 * The owner must be a QuranViewHolder and the item a QuranVo, or the casts throw.
 */
public final class QuranCopyClick implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    public QuranCopyClick(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                ((QuranViewHolder) owner).onCopyArabic.invoke(((QuranVo) item).getArbic());
                return;
            case 1:
                Function1<String, Unit> function1 = ((QuranViewHolder) owner).onCopyMyanmar;
                // Convert to Zawgyi when the device does not render Unicode Myanmar
                String myanmar = MyanmarFontDetector.INSTANCE.isUnicode() ? ((QuranVo) item).getMyanmar() : Rabbit.uni2zg(((QuranVo) item).getMyanmar());
                function1.invoke(myanmar);
                return;
        }
        // Any other mode throws NullPointerException.
        throw null;
    }
}
