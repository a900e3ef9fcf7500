/*
 * Checks how mergeCache folds a scan cache saved through CacheStore into a fresh manager's live
 * results for group 2. The cached /a at 30 takes the place of the live /a at 10 without moving it.
 * The live /b is kept, and the cached /c, which has no live match, is appended last. The group's
 * first-level node then carries the total of the merged list.
 */
package app.clean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import et.ScanItem;
import yt.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class CleanScanManagerTest {

    /**
     * Builds a second-level entry of group 2 with the given path and size; only these two fields
     * matter to the merge.
     */
    private static ScanItem item(String path, long size) {
        ScanItem item = new ScanItem(2, "ad");
        item.setFilePath(path);
        item.setSize(size);
        return item;
    }

    @Test
    public void cachedItemReplacesOnlyTheSmallerLiveItemOfItsPath() {
        HashMap<Integer, ScanItem> nodes = new HashMap<>();
        nodes.put(2, new ScanItem(2, "ads"));
        HashMap<Integer, ArrayList<ScanItem>> cached = new HashMap<>();
        cached.put(2, new ArrayList<>(Arrays.asList(item("/a", 30), item("/c", 5))));
        CacheStore.save("clean_cache", nodes, cached);

        CleanScanManager manager = new CleanScanManager();
        manager.firstNodes.put(2, new ScanItem(2, "ads"));
        manager.secondNodes.put(2, new ArrayList<>(Arrays.asList(item("/a", 10), item("/b", 20))));
        manager.mergeCache();

        ArrayList<ScanItem> merged = manager.secondNodes.get(2);
        assertEquals(3, merged.size());
        assertEquals(30, merged.get(0).getSize());
        assertEquals("/b", merged.get(1).getFilePath());
        assertEquals(20, merged.get(1).getSize());
        assertEquals("/c", merged.get(2).getFilePath());
        // 30 for /a plus 20 for /b plus 5 for /c gives 55; the replaced live 10 no longer counts.
        assertEquals(55, manager.firstNodes.get(2).getSize());
    }
}
