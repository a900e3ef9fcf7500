/*
 * Maps the current device score to a colour, gradient background or shape resource using the same
 * score bands, and picks a greeting string for the time of day.
 */
package app.clean2

import com.elbebex.tools.clean.alone.R
import score.ScoreManager as LevelInfoStore
import java.util.Calendar

/**
 * 获取等级颜色
 */
fun getLevelColor(): Int {
    val level = LevelInfoStore.getInstance().getScore()

    // Bands are 0–50 red, 51–75 yellow, 76–90 green and anything else blue, so a score of 80 gives
    // the green colour.
    return if (level in 0..50) {
        R.color.main_red_bg
    } else if (level in 51..75) {
        R.color.main_yellow_bg
    } else if (level in 76..90) {
        R.color.main_green_bg
    } else  {
        R.color.main_blue_bg
    }

}




/**
 * 根据手机分数显示对应颜色的背景
 */
fun getLevelBackground(): Int {
    // Same bands as getLevelColor; any change to the ranges should be made in all three functions
    // so the colour, background and shape stay consistent.
    val level = LevelInfoStore.getInstance().getScore()

    return if (level in 0..50) {
        R.drawable.red_gradient_round_corner
    } else if (level in 51..75) {
        R.drawable.yellow_gradient_round_corner
    } else if (level in 76..90) {
        R.drawable.green_gradient_round_corner
    } else {
        R.drawable.blue_gradient_round_corner
    }
}

/**
 * 根据手机分数显示对应颜色的背景
 */
fun getLevelShape(): Int {
    val level = LevelInfoStore.getInstance().getScore()

    return if (level in 0..50) {
        R.drawable.red_shape
    } else if (level in 51..75) {
        R.drawable.yellow_shape
    } else if (level in 76..90) {
        R.drawable.green_shape
    } else {
        R.drawable.blue_shape
    }
}



fun getGreeting(): String{
    // HOUR_OF_DAY is on the 24-hour clock, so 15:30 reads as 15 and gets the afternoon greeting;
    // hours 0–2 share the evening greeting with 19 onward.
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    return when {
        hour in 3..8 -> {
            "早上好，"
        }
        hour in 9..11 -> {
            "上午好，"
        }
        hour in 12..13 -> {
            "中午好，"
        }
        hour in 14..18 -> {
            "下午好，"
        }


        hour in 19..24 -> {
            "晚上好，"
        }
        hour in 0..2 -> {
            "晚上好，"
        }
        else -> ""
    }
}
