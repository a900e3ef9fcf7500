package gt;

import android.content.Context;

/** The context the scan engine works with. */
public class ScanEnv {
    public static Context context;
}
