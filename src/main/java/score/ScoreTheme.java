package score;

import app.clean2.LevelThemeKt;

/** The result screen's colours follow the score level, as the home card's do. */
public final class ScoreTheme {
    private ScoreTheme() {
    }

    public static int getBackgroundColor() {
        return LevelThemeKt.getLevelColor();
    }
}
