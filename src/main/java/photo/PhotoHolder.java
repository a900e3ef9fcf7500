package photo;

import android.graphics.Bitmap;

/** The photo being bought, as the camera screens leave it. */
public final class PhotoHolder {
    private static Bitmap sBitmap;

    private PhotoHolder() {
    }

    public static Bitmap getBitmap() {
        return sBitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        sBitmap = bitmap;
    }
}
