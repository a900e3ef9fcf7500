/*
 * Checks that ScoreManager's score moves with the junk size and the last speed-up, and that the
 * level colour changes with each score band.
 */
package score;

import static org.junit.Assert.assertEquals;

import com.elbebex.tools.clean.alone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean2.LevelThemeKt;
import cleantool.CleanRecords;

@RunWith(RobolectricTestRunner.class)
public class ScoreManagerTest {

    @Test
    public void scoreAndLevelColourFollowTheJunkAndTheSpeedUp() {
        ScoreManager store = ScoreManager.getInstance();
        store.reset();
        assertEquals(60, store.getScore());
        assertEquals(R.color.main_yellow_bg, LevelThemeKt.getLevelColor());

        // Sets the byte size as well as the MB size; 3000 MB drops the score to 40, and 50 MB
        // gives 90.
        store.setCleanSize(3_000_000_000L);
        store.setCleanSizeMb(3000);
        assertEquals(40, store.getScore());
        assertEquals(R.color.main_red_bg, LevelThemeKt.getLevelColor());

        store.setCleanSizeMb(50);
        assertEquals(90, store.getScore());
        assertEquals(R.color.main_green_bg, LevelThemeKt.getLevelColor());

        // Saving the access time as now raises the score to 100.
        CleanRecords.saveAccessTime(RuntimeEnvironment.getApplication(), System.currentTimeMillis());
        assertEquals(100, store.getScore());
        assertEquals(R.color.main_blue_bg, LevelThemeKt.getLevelColor());
    }
}
