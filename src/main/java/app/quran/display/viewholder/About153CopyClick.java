/*
 * Acts as the click listener for an About153 row's two copy buttons. It holds the row's holder and
 * verse, and by mode chooses which text to send. About153ViewHolder creates one for each button on
 * every bind.
 */
package app.quran.display.viewholder;

import android.view.View;

import com.selbevia.quranlite.data.About153Vo;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 hands the Arabic text to copyArabicListener and mode 1 hands the Myanmar text to
 * copyMyanmarListener. The owner must be an About153ViewHolder and the item an About153Vo, or the
 * casts throw.
 */
public final class About153CopyClick implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 lead to a callback.
     */
    public final int mode;
    public final Object owner;
    public final Object item;

    public About153CopyClick(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                ((About153ViewHolder) owner).copyArabicListener.invoke(((About153Vo) item).getArbic());
                return;
            case 1:
                Function1<String, Unit> function1 = ((About153ViewHolder) owner).copyMyanmarListener;
                // Convert to Zawgyi when the device does not render Unicode Myanmar
                String myanmar = MyanmarFontDetector.INSTANCE.isUnicode() ? ((About153Vo) item).getMyanmar() : Rabbit.uni2zg(((About153Vo) item).getMyanmar());
                function1.invoke(myanmar);
                return;
        }
        // Any other mode throws NullPointerException.
        throw null;
    }
}
