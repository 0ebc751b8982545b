/*
 * Supplies the drawable ids of the intro images. getImages hands over the same kind of fresh
 * array, so the list's items are the ids themselves.
 */
package app.data.surahnames;

import com.selbevia.quranlite.R;

/**
 * The intro images, shown as a list.
 */
public final class ImageData {

    private ImageData() {
    }

    /** Drawable ids of the intro images, by list position. */
    public static Integer[] getImageIds() {
        // A new array is built on each call, so a caller can change its copy without affecting any
        // other caller.
        return new Integer[] {R.drawable.intro_image_1, R.drawable.intro_image_2, R.drawable.intro_image_3};
    }

    /** The items of the intro list: one per image (each row shows the image at its position). */
    public static Integer[] getImages() {
        return getImageIds();
    }
}
