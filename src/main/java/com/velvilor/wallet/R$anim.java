/*
 * Maps each animation name to a fixed int identifier through public static final constants, so
 * callers can name an entry by field instead of by raw number.
 */
package com.velvilor.wallet;

public final class R$anim {
    /**
     * The two liveness IDs are consecutive, then numbering jumps from 2130772085 to 2130772118 at
     * the first wifipay entry, so the IDs here do not form one dense run.
     */
    public static final int liveness_leftout = 2130772084;
    public static final int liveness_rightin = 2130772085;
    public static final int wifipay_activity_close_enter = 2130772118;
    public static final int wifipay_activity_close_exit = 2130772119;
    public static final int wifipay_activity_in_left = 2130772120;
    public static final int wifipay_activity_in_right = 2130772121;
    public static final int wifipay_activity_open_enter = 2130772122;
    public static final int wifipay_activity_open_exit = 2130772123;
    public static final int wifipay_activity_out_left = 2130772124;
    public static final int wifipay_activity_out_right = 2130772125;
    public static final int wifipay_alertview_bgin = 2130772126;
    public static final int wifipay_alertview_bgout = 2130772127;
    public static final int wifipay_anim_down = 2130772128;
    public static final int wifipay_anim_pw_push_bottom_in = 2130772129;
    public static final int wifipay_anim_pw_push_bottom_out = 2130772130;
    public static final int wifipay_anim_up = 2130772131;
    public static final int wifipay_fade_in_center = 2130772132;
    public static final int wifipay_fade_out_center = 2130772133;
    public static final int wifipay_push_bottom_in = 2130772134;
    public static final int wifipay_push_bottom_out = 2130772135;
    public static final int wifipay_shake = 2130772136;
    public static final int wifipay_slide_in_bottom = 2130772137;
    public static final int wifipay_slide_out_bottom = 2130772138;

    /**
     * Private, so no instance is created; only the static fields are used.
     */
    private R$anim() {
    }
}
