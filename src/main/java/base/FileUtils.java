package base;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The text of an asset, or "" when it can't be read. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
