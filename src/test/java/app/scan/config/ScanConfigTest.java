/*
 * Checks that ScanConfig.getConfigString reads keys from the camera_scan JSON in the remote config
 * preferences. It returns the caller's default when there is no config, and also when the stored
 * value is an empty string.
 */
package app.scan.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanConfigTest {

    @Test
    public void stringComesFromTheCameraScanConfigElseTheDefault() {
        // Nothing is stored yet, so the default comes back.
        assertEquals("def", ScanConfig.getConfigString("title", "def"));
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("camera_scan", "{\"title\":\"Scan\",\"empty\":\"\"}").commit();
        assertEquals("Scan", ScanConfig.getConfigString("title", "def"));
        assertEquals("def", ScanConfig.getConfigString("empty", "def"));
    }
}
