/*
 * Maps animation resource names to fixed int IDs, with one public static final field per name, for
 * code that needs an animation ID. The class holds only constants and cannot be instantiated, so
 * every use is a static read such as R$anim.abc_fade_in. Fields are listed alphabetically, and
 * their values rise in the same order. Where numbers are skipped, those values have no name in
 * this class.
 */
package com.elbebex.settings.vip;

public final class R$anim {
    /**
     * Each initializer is a compile-time constant, so javac copies the number into every class
     * that reads the field. If a value here changes, callers compiled earlier keep the old number
     * until they are rebuilt.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbers jump from 2130771979 to 2130771983 here, and no field in this class holds the
     * three values in between.
     */
    public static final int anim_marquee_in = 2130771983;
    public static final int anim_marquee_out = 2130771984;
    public static final int anim_scale = 2130771985;
    public static final int anim_shake = 2130771986;
    public static final int anim_trumpet_bottom_in = 2130771987;
    public static final int anim_trumpet_top_out = 2130771988;
    /**
     * This is a wider jump, from 2130771988 to 2130772034. In com.elbebex.stepcounter.R$anim, part
     * of that range (2130771989 to 2130772020) belongs to araapp_* names that this class does not
     * declare.
     */
    public static final int design_bottom_sheet_slide_in = 2130772034;
    public static final int design_bottom_sheet_slide_out = 2130772035;
    public static final int design_snackbar_in = 2130772036;
    public static final int design_snackbar_out = 2130772037;
    public static final int framework_activity_close_enter = 2130772061;
    public static final int framework_activity_close_exit = 2130772062;
    public static final int framework_activity_open_enter = 2130772063;
    public static final int framework_activity_open_exit = 2130772064;
    public static final int framework_bottom_bar_item_in = 2130772065;
    public static final int framework_bottom_bar_layout_anim = 2130772066;
    public static final int framework_dialog_close_enter = 2130772067;
    public static final int framework_dialog_close_exit = 2130772068;
    public static final int framework_dialog_enter = 2130772069;
    public static final int framework_dialog_exit = 2130772070;
    public static final int framework_dialog_open_enter = 2130772071;
    public static final int framework_dialog_open_exit = 2130772072;
    public static final int framework_menu_enter = 2130772073;
    public static final int framework_menu_exit = 2130772074;
    public static final int framework_slide_left_enter = 2130772075;
    public static final int framework_slide_left_exit = 2130772076;
    public static final int framework_slide_right_enter = 2130772077;
    public static final int framework_slide_right_exit = 2130772078;
    /**
     * 2130772079 and 2130772080 are skipped before inner_notice_anim_in.
     */
    public static final int inner_notice_anim_in = 2130772081;
    public static final int inner_notice_anim_out = 2130772082;
    /**
     * The liveness_* pair (2130772084 and 2130772085) is declared here but not in
     * com.elbebex.stepcounter.R$anim, which puts logo_anim at 2130772086 next to them.
     */
    public static final int liveness_leftout = 2130772084;
    public static final int liveness_rightin = 2130772085;
    public static final int outer_anim_in = 2130772089;
    public static final int outer_anim_out = 2130772090;
    public static final int outer_banner_scale_small = 2130772091;
    public static final int upgrade_dialog_enter = 2130772116;
    public static final int upgrade_dialog_exit = 2130772117;
    /**
     * The wifipay_* block runs from 2130772118 through 2130772138 with no gap, one number per
     * field, for 21 fields. None of these names appear in com.elbebex.stepcounter.R$anim.
     */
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
     * A private constructor on a final class means no one can create or extend an instance, so the
     * fields are reached only statically.
     */
    private R$anim() {
    }
}
