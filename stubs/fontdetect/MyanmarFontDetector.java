// Stand-in for the Myanmar font detection library, which no registry serves.
// It tells whether the device draws Myanmar Unicode text (true) or uses the Zawgyi encoding (false).
package fontdetect;

import android.content.Context;
import android.graphics.Paint;

public class MyanmarFontDetector {
    public static final MyanmarFontDetector INSTANCE = new MyanmarFontDetector();

    // True when the device shows Myanmar Unicode text correctly; a modern device does.
    private boolean unicode = true;

    /** Decides it from how the device's default typeface draws a stacked syllable. */
    public void init(Context context) {
        Paint paint = new Paint();
        float stacked = paint.measureText("\u1000\u1039\u1000"); // ka + virama + ka
        float ka = paint.measureText("\u1000");
        float virama = paint.measureText("\u1039");
        if (stacked < ka + virama + ka) {
            unicode = true;  // shaped into one cluster: the second ka sits under the first
        } else {
            // Not stacked. A Zawgyi font draws U+1039 as its asat, a mark with no width of its own;
            // any other unshaped drawing (e.g. one box per character) cannot tell, so keep Unicode.
            unicode = !(ka > 0f && virama == 0f);
        }
    }

    /** True when the device shows Myanmar Unicode text; false means it uses Zawgyi. */
    public boolean isUnicode() {
        return unicode;
    }

    /** Sets whether the device shows Myanmar Unicode text (false: Zawgyi). */
    public void setUnicode(boolean unicode) {
        this.unicode = unicode;
    }
}
