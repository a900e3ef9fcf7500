/*
 * Static helpers for push notifications. Byte counts become short size strings with decimal units.
 * Notification icons load from a per-URL cache file in the app's files directory, are downloaded
 * when missing, and fall back to a bundled drawable. A one-second double-tap guard keeps its state
 * in a shared static timestamp, and a reflective app-ops check tells whether the app may post
 * notifications.
 */
package clean.push;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.elbebex.tools.clean.R;

import base.NetworkRequest;

import utils.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PushHelper {

    /**
     * Time in milliseconds of the previous isRapidClick call; it starts at 0, so the first call is
     * never rapid.
     */
    public static long lastClickTime;

    /**
     * Units are powers of 1000, and a tier is chosen only when its value is strictly above 1:
     * 1,500,000 gives 1.50M, but exactly 1,000,000 gives 1000.00K.
     */
    public static String formatSize(long size) {
        if (size == 0) {
            return "0K";
        }

        double gbSize = size / 1000000000d;
        if (gbSize > 1) {
            return String.format("%.2fG", gbSize);
        }

        double mbSize = size / 1000000d;
        if (mbSize > 1) {
            return String.format("%.2fM", mbSize);
        }

        double kbSize = size / 1000d;
        return String.format("%.2fK", kbSize);
    }

    /**
     * Same tiers as formatSize, with one decimal for M and K, so 2,360,000 gives 2.4M.
     */
    public static String formatSizeOneDecimal(long size) {
        if (size == 0) {
            return "0K";
        }

        double gbSize = size / 1000000000d;
        if (gbSize > 1) {
            return String.format("%.2fG", gbSize);
        }

        double mbSize = size / 1000000d;
        if (mbSize > 1) {
            return String.format("%.1fM", mbSize);
        }

        double kbSize = size / 1000d;
        return String.format("%.1fK", kbSize);
    }

    /**
     * Returns null for an empty URL. Otherwise the cached file is decoded; when that gives no
     * bitmap, the URL is downloaded to the same path and decoded again. Null therefore means
     * neither the cache nor the download produced an image.
     */
    public static Bitmap getPushBitmap(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bitmap bitmap = null;
        File iconFile = new File(context.getFilesDir(), "wk_clean_push_" + ToastUtil.getUrlHash(url));
        String imagePath = iconFile.getAbsolutePath();
        if (iconFile.exists()) {
            bitmap = ToastUtil.decodeBitmap(context, imagePath);
        }

        if (bitmap == null) {
            NetworkRequest.download(url, imagePath);
        }

        if (iconFile.exists()) {
            bitmap = ToastUtil.decodeBitmap(context, imagePath);
        }

        return bitmap;
    }

    public static Bitmap getPushIcon(Context context, String url) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            bitmap = getPushBitmap(context, url);
        }

        if (bitmap == null) {
            // Falls back to the bundled notification icon when the URL is empty or no image could
            // be loaded.
            bitmap = ToastUtil.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.wifitools_clean_notification_icon));
        }

        return bitmap;
    }

    /**
     * Stores the current time on every call, so the result says whether this call came within 1000
     * ms of the previous one, rapid or not.
     */
    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long lastTime = lastClickTime;
        lastClickTime = currentTime;
        return currentTime - lastTime < 1000L;
    }

    /**
     * Reads OP_POST_NOTIFICATION and calls checkOpNoThrow by reflection, comparing the result with
     * MODE_ALLOWED. Any failure, from the class lookup to the invocation, answers true.
     */
    public static boolean isNotificationAllowed(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{
                        Integer.TYPE,
                        Integer.TYPE,
                        String.class
                });
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(Integer.class);

                return ((Integer) checkOpNoThrowMethod.invoke(manager, new Object[]{
                        value, uid, packageName
                })).intValue() == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } catch (Throwable ex) {
            return true;
        }
    }
}
