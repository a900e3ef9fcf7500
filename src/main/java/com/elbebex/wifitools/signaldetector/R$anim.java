/*
 * Holds the int identifiers of animation resources as public static final constants, so code can
 * name an animation such as anim_shake instead of a raw number when handing it to an Android
 * animation loader. The class keeps no state and has no methods. Each value is a compile-time
 * constant that Java inlines at every use site, so a changed number only reaches code compiled
 * against the new value. Read top to bottom, each value is larger than the one before, in step
 * with the alphabetical order of the names.
 */
package com.elbebex.wifitools.signaldetector;

/**
 * Define animation resource IDs.
 */
public final class R$anim {
    /**
     * The private constructor, together with the final class modifier, means nothing can create or
     * extend an instance, so the constants are only reached statically, as R$anim.anim_scale.
     */
    private R$anim() {
    }

    /**
     * Values must stay distinct, because a lookup by identifier returns whichever animation owns
     * that number; two names sharing one value would silently load the same animation.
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
     * The numbering is not contiguous: abc_tooltip_exit is 2130771979 and this is 2130771983, a
     * difference of 4, so three values in between belong to no constant here. Code must not step
     * from one identifier to the next by adding 1.
     */
    public static final int anim_marquee_in = 2130771983;
    public static final int anim_marquee_out = 2130771984;
    public static final int anim_scale = 2130771985;
    public static final int anim_shake = 2130771986;
    public static final int araapp_feed_share_dialog_enter = 2130771989;
    public static final int araapp_feed_share_dialog_exit = 2130771990;
    /**
     * The araapp_framework_ entries repeat many suffixes of the framework_ entries further down
     * but carry different numbers. For example, araapp_framework_dialog_enter is 2130772001 and
     * framework_dialog_enter is 2130772069, so swapping the prefix in a call site selects a
     * different animation.
     */
    public static final int araapp_framework_activity_close_enter = 2130771991;
    /**
     * The _tt variant sorts directly after its base name and takes the next value, 2130771992
     * after 2130771991, so it is a separate resource and not an alias.
     */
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
     * From here on the gaps widen. The previous value is 2130772020 and this one is 2130772034,
     * leaving thirteen numbers unused between the two constants.
     */
    public static final int design_bottom_sheet_slide_in = 2130772034;
    public static final int design_bottom_sheet_slide_out = 2130772035;
    public static final int design_snackbar_in = 2130772036;
    public static final int design_snackbar_out = 2130772037;
    public static final int dialog_hide_anim = 2130772038;
    public static final int dialog_show_anim = 2130772039;
    public static final int dm_footer_appear = 2130772040;
    public static final int dm_footer_disappear = 2130772041;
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
     * This framework_ set has no _tt, item_in, edit_mode, title or top counterparts, unlike the
     * araapp_framework_ set above. A lookup by one of those suffixes has no match with this
     * prefix.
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
    public static final int inner_notice_anim_in = 2130772081;
    public static final int inner_notice_anim_out = 2130772082;
    public static final int outer_anim_in = 2130772089;
    public static final int outer_anim_out = 2130772090;
    public static final int outer_banner_scale_small = 2130772091;
    /**
     * The ordering rule holds across gaps as well. slide_right_in is 2130772102 and slide_up is
     * 2130772104, so one unused value sits between two neighbouring names.
     */
    public static final int slide_right_in = 2130772102;
    public static final int slide_up = 2130772104;
    public static final int upgrade_dialog_enter = 2130772116;
    public static final int upgrade_dialog_exit = 2130772117;
    /**
     * This is the largest value in the class. It sits 27 above upgrade_dialog_exit, so no other
     * identifier here falls between the two.
     */
    public static final int wifitools_clean_rotate = 2130772144;
}
