/*
 * Holds animation ids as public static final int fields, one per named animation, and nothing
 * else. The class is final and its only constructor is private, so code uses it purely by reading
 * its static fields. The values rise from top to bottom, with gaps between some groups. Every name
 * here also appears, with the same value, in com.elbebex.tools.clean.alone.R$anim, which has five
 * more names that fill some of these gaps.
 */
package com.elbebex.tools.clean;

/**
 * Being final with a private constructor, this class cannot be subclassed or instantiated from
 * outside, so it serves only as a namespace for the constants below.
 */
public final class R$anim {
    /**
     * The abc_ entries run from 2130771968 to 2130771979, twelve ids with no gaps, so any new
     * value chosen inside that range already belongs to one of them.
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
     * After abc_tooltip_exit at 2130771979 the next value is 2130771983, so 2130771980 to
     * 2130771982 are not used by this class; the anim_ group then fills 2130771983 to 2130771986.
     */
    public static final int anim_marquee_in = 2130771983;
    public static final int anim_marquee_out = 2130771984;
    public static final int anim_scale = 2130771985;
    public static final int anim_shake = 2130771986;
    /**
     * The araapp_ entries run from 2130771989 to 2130772020 without a gap, 32 ids in all, counting
     * the two _tt variants as separate entries.
     */
    public static final int araapp_feed_share_dialog_enter = 2130771989;
    public static final int araapp_feed_share_dialog_exit = 2130771990;
    public static final int araapp_framework_activity_close_enter = 2130771991;
    public static final int araapp_framework_activity_close_enter_tt = 2130771992;
    public static final int araapp_framework_activity_close_exit = 2130771993;
    public static final int araapp_framework_activity_open_enter = 2130771994;
    public static final int araapp_framework_activity_open_exit = 2130771995;
    public static final int araapp_framework_activity_open_exit_tt = 2130771996;
    public static final int araapp_framework_bottom_bar_item_in = 2130771997;
    public static final int araapp_framework_bottom_bar_layout_anim = 2130771998;
    public static final int araapp_framework_dialog_close_enter = 2130771999;
    public static final int araapp_framework_dialog_close_exit = 2130772000;
    public static final int araapp_framework_dialog_enter = 2130772001;
    public static final int araapp_framework_dialog_exit = 2130772002;
    public static final int araapp_framework_dialog_item_in = 2130772003;
    public static final int araapp_framework_dialog_layout_anim = 2130772004;
    public static final int araapp_framework_dialog_open_enter = 2130772005;
    public static final int araapp_framework_dialog_open_exit = 2130772006;
    public static final int araapp_framework_edit_mode_bottom_in = 2130772007;
    public static final int araapp_framework_edit_mode_bottom_out = 2130772008;
    public static final int araapp_framework_edit_mode_top_in = 2130772009;
    public static final int araapp_framework_edit_mode_top_out = 2130772010;
    public static final int araapp_framework_menu_enter = 2130772011;
    public static final int araapp_framework_menu_exit = 2130772012;
    public static final int araapp_framework_slide_left_enter = 2130772013;
    public static final int araapp_framework_slide_left_exit = 2130772014;
    public static final int araapp_framework_slide_right_enter = 2130772015;
    public static final int araapp_framework_slide_right_exit = 2130772016;
    public static final int araapp_framework_title_enter = 2130772017;
    public static final int araapp_framework_title_exit = 2130772018;
    public static final int araapp_framework_top_in = 2130772019;
    public static final int araapp_framework_top_out = 2130772020;
    /**
     * The step from 2130772020 to 2130772034 leaves 2130772021 to 2130772033 unused here; the
     * design_, dialog_ and dm_ entries then fill 2130772034 to 2130772041.
     */
    public static final int design_bottom_sheet_slide_in = 2130772034;
    public static final int design_bottom_sheet_slide_out = 2130772035;
    public static final int design_snackbar_in = 2130772036;
    public static final int design_snackbar_out = 2130772037;
    public static final int dialog_hide_anim = 2130772038;
    public static final int dialog_show_anim = 2130772039;
    public static final int dm_footer_appear = 2130772040;
    public static final int dm_footer_disappear = 2130772041;
    /**
     * The feed_ entries fill 2130772047 to 2130772060, fourteen ids, after a gap of five unused
     * values (2130772042 to 2130772046).
     */
    public static final int feed_connect_ad_enter_top = 2130772047;
    public static final int feed_connect_ad_exit_top = 2130772048;
    public static final int feed_dislike_scale_down_center_hide = 2130772049;
    public static final int feed_dislike_scale_down_center_show = 2130772050;
    public static final int feed_dislike_scale_down_hide = 2130772051;
    public static final int feed_dislike_scale_down_show = 2130772052;
    public static final int feed_dislike_scale_up_center_hide = 2130772053;
    public static final int feed_dislike_scale_up_center_show = 2130772054;
    public static final int feed_dislike_scale_up_hide = 2130772055;
    public static final int feed_dislike_scale_up_show = 2130772056;
    public static final int feed_dislike_tt_enter_bottom = 2130772057;
    public static final int feed_dislike_tt_enter_top = 2130772058;
    public static final int feed_dislike_tt_exit_bottom = 2130772059;
    public static final int feed_dislike_tt_exit_top = 2130772060;
    /**
     * Many suffixes here repeat those of the araapp_framework_ group, but the ids differ:
     * framework_menu_enter is 2130772073 while araapp_framework_menu_enter is 2130772011, so the
     * prefix decides which animation a caller gets.
     */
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
     * 2130772079 and 2130772080 are skipped here. The alone class gives them to its hsui_marquee
     * entries, so giving either value to a new name in this class would map one id to two names
     * across the pair.
     */
    public static final int inner_notice_anim_in = 2130772081;
    public static final int inner_notice_anim_out = 2130772082;
    /**
     * The outer_ entries take 2130772089 to 2130772091; the six values from 2130772083 to
     * 2130772088 are absent from this class.
     */
    public static final int outer_anim_in = 2130772089;
    public static final int outer_anim_out = 2130772090;
    public static final int outer_banner_scale_small = 2130772091;
    /**
     * slide_right_in and slide_up are not adjacent: 2130772103, between them, is not assigned
     * here.
     */
    public static final int slide_right_in = 2130772102;
    public static final int slide_up = 2130772104;
    /**
     * The upgrade_dialog pair, 2130772116 and 2130772117, is followed by a jump of 25 to the
     * wifitools_clean run.
     */
    public static final int upgrade_dialog_enter = 2130772116;
    public static final int upgrade_dialog_exit = 2130772117;
    /**
     * The wifitools_clean entries, 2130772142 to 2130772147, are consecutive. Each has the same
     * value under the same name in com.elbebex.tools.clean.alone.R$anim.
     */
    public static final int wifitools_clean_alpha_in = 2130772142;
    public static final int wifitools_clean_alpha_out = 2130772143;
    public static final int wifitools_clean_rotate = 2130772144;
    public static final int wifitools_clean_translate_bottom_in = 2130772145;
    public static final int wifitools_clean_translate_bottom_out = 2130772146;
    /**
     * At 2130772147, this is the largest value in the class and ends a list in which each field is
     * greater than the one above it.
     */
    public static final int wifitools_clean_translate_left_out = 2130772147;

    /**
     * Private and empty, so the static fields are the class's only use.
     */
    private R$anim() {
    }
}
