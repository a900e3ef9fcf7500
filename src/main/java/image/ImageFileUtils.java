package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Where the photo files of a purchase go, and how they are written and read. */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    public static String getTempPath(Context context) {
        return new File(context.getCacheDir(), "trade_temp.jpg").getPath();
    }

    public static String getPhotoPath(Context context) {
        return new File(context.getFilesDir(), "trade_photo.jpg").getPath();
    }

    /** Writes bitmap to path as a JPEG; without a bitmap nothing is written. */
    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** The rotation in degrees that the file's EXIF orientation asks for. */
    public static int readRotation(String path) throws IOException {
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
