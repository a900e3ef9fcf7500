/*
 * Builds trees in a temporary folder and checks how ScanHelper walks them. getFileSize sums file
 * sizes down to eight directory levels below the root, and searchDirPaths lists the files within
 * that depth. searchFuzzyDirPaths matches a pattern against the files of a single directory.
 */
package clean.scan;

import static org.junit.Assert.assertEquals;

import com.scanfiles.core.PathOrFileInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

public class ScanHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * setLength gives the file its size without writing data, so any size is cheap to make.
     */
    private void file(String path, long size) throws Exception {
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
    }

    @Test
    public void walksCountEveryDirectoryUpToEightLevelsDown() throws Exception {
        for (int i = 0; i < 10; i++) {
            file("cache/d" + i + "/f", 1000);
        }
        file("cache/1/2/3/4/5/6/7/8/deep", 7);
        file("cache/1/2/3/4/5/6/7/8/9/deeper", 500);
        String dir = tmp.getRoot() + "/cache";
        // Ten files of 1000 bytes plus the 7-byte file eight levels down give 10007; the 500-byte
        // file nine levels down is not counted.
        assertEquals(10_007, ScanHelper.getFileSize(dir));
        List<String> files = ScanHelper.searchDirPaths(tmp.getRoot().getPath(), "cache");
        // The ten d files plus deep; deeper lies past the depth limit.
        assertEquals(11, files.size());
        // The list holds full paths, so the d3 file is found by its path under cache.
        assertEquals(1000, new File(files.get(files.indexOf(dir + "/d3/f"))).length());
    }

    @Test
    public void fuzzyPathsMatchFilesOfOneLevel() throws Exception {
        file("Download/a.apk", 300);
        file("Download/b.txt", 1);
        file("Download/x/c.apk", 1);
        String root = tmp.getRoot().getPath();
        List<PathOrFileInfo> found = ScanHelper.searchFuzzyDirPaths(root + "/Download", root + "/Download/*.apk");
        // Only a.apk counts: b.txt fails the pattern and c.apk sits one level deeper.
        assertEquals(1, found.size());
        assertEquals(root + "/Download/a.apk", found.get(0).filePath);
        assertEquals(300, found.get(0).fileSize);
    }
}
