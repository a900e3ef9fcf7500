/*
 * Copies an asset to a file in 8 KB chunks and reports success as a boolean, deleting what it
 * wrote if the copy fails.
 */
package dh;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import log.Logger;

/** Copies a database shipped in assets to where the app opens it. */
public class AssetDbHelper {

    public static boolean copyDb(Context context, String assetName, File dest) {
        // Creates missing parent folders first, because FileOutputStream fails when the folder is
        // absent.
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            Logger.error(e);
            // Removes the partial copy so it is not later opened as a whole one.
            dest.delete();
            return false;
        }
    }
}
