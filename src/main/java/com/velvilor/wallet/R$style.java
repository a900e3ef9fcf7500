/*
 * Maps 106 style names to distinct int constants that callers use in place of the names, with no
 * state or behaviour and no way to create an instance. The values climb strictly with the ASCII
 * order of the names, with uppercase-initial names sorting before lowercase ones.
 */
package com.velvilor.wallet;

/**
 * Declared final with a private constructor, so it is never subclassed or instantiated, and its
 * fields are read statically, e.g. R$style.AlertDialog.
 */
public final class R$style {
    /**
     * Uppercase-initial names come first because A through Z (0x41 to 0x5A) sort below lowercase
     * letters; the opening entries are far apart, 2131820929 minus 2131820548 being 381.
     */
    public static final int AlertDialog = 2131820548;
    /**
     * Like every field here, this is a compile-time constant that javac inlines into the classes
     * that read it, so a changed value only takes effect once those classes are recompiled.
     */
    public static final int DialogTheme = 2131820929;
    public static final int Theme_Transparent = 2131821132;
    /**
     * WP_SelectCardTheme precedes Wifipay_Date_DialogStyle since P (0x50) sorts below i (0x69);
     * the two values differ by 126.
     */
    public static final int WP_SelectCardTheme = 2131821139;
    public static final int Wifipay_Date_DialogStyle = 2131821265;
    /**
     * The only lowercase name before the wifipay_ block; the next value, 2131821352, is 23 higher.
     */
    public static final int protocol_dialog_style = 2131821329;
    /**
     * From here through wifipay_wx_dialog_padding the 99 entries are gapless: 2131821450 minus
     * 2131821352 is 98, one per step.
     */
    public static final int wifipay_1px_line = 2131821352;
    /**
     * wifipay_Animation follows wifipay_1px_line because digits (0x31) sort below uppercase
     * letters, and the uppercase wifipay_ names in turn precede wifipay_amount_explain_item.
     */
    public static final int wifipay_Animation = 2131821353;
    public static final int wifipay_Animation_ActivityNo = 2131821354;
    public static final int wifipay_Animations_BottomPush = 2131821355;
    public static final int wifipay_AppTheme = 2131821356;
    public static final int wifipay_AppTheme_NoTitle = 2131821357;
    public static final int wifipay_CashierTheme = 2131821358;
    public static final int wifipay_WindowAnimationStyle = 2131821359;
    public static final int wifipay_amount_explain_item = 2131821360;
    public static final int wifipay_amount_view_across = 2131821361;
    public static final int wifipay_amount_view_vertical = 2131821362;
    public static final int wifipay_baninfo_mark_stats = 2131821363;
    public static final int wifipay_bankcard_item_text = 2131821364;
    public static final int wifipay_bankcard_reveicer_text = 2131821365;
    public static final int wifipay_bankmanager_star = 2131821366;
    public static final int wifipay_bindcard_safe_icon = 2131821367;
    public static final int wifipay_bindcard_submit_btn_style = 2131821368;
    public static final int wifipay_dialog_bottom_text = 2131821369;
    public static final int wifipay_divider_line_style = 2131821370;
    /**
     * The wifipay_font_ names take 45 consecutive values, 2131821371 through 2131821415, ordered
     * character by character, so wifipay_font_333333_100 precedes wifipay_font_333333_36 because 1
     * sorts below 3.
     */
    public static final int wifipay_font_0000000_39 = 2131821371;
    public static final int wifipay_font_0285f0_36 = 2131821372;
    public static final int wifipay_font_0285f0_39 = 2131821373;
    public static final int wifipay_font_0285f0_42 = 2131821374;
    public static final int wifipay_font_0285f0_54 = 2131821375;
    public static final int wifipay_font_0285f0_81 = 2131821376;
    public static final int wifipay_font_121212_56 = 2131821377;
    public static final int wifipay_font_228b22_58 = 2131821378;
    public static final int wifipay_font_333333_100 = 2131821379;
    public static final int wifipay_font_333333_36 = 2131821380;
    public static final int wifipay_font_333333_40 = 2131821381;
    public static final int wifipay_font_333333_44 = 2131821382;
    public static final int wifipay_font_333333_45 = 2131821383;
    public static final int wifipay_font_333333_48 = 2131821384;
    public static final int wifipay_font_333333_50 = 2131821385;
    public static final int wifipay_font_333333_54 = 2131821386;
    public static final int wifipay_font_333333_63 = 2131821387;
    public static final int wifipay_font_353535_45 = 2131821388;
    public static final int wifipay_font_353535_50 = 2131821389;
    public static final int wifipay_font_353535_94 = 2131821390;
    public static final int wifipay_font_484848_45 = 2131821391;
    public static final int wifipay_font_576b95_39 = 2131821392;
    public static final int wifipay_font_666666_39 = 2131821393;
    public static final int wifipay_font_666666_40 = 2131821394;
    public static final int wifipay_font_666666_48 = 2131821395;
    public static final int wifipay_font_6e6e6e_60 = 2131821396;
    public static final int wifipay_font_777777_28 = 2131821397;
    public static final int wifipay_font_838383_32 = 2131821398;
    public static final int wifipay_font_838383_45 = 2131821399;
    public static final int wifipay_font_909090_45 = 2131821400;
    public static final int wifipay_font_999999_27 = 2131821401;
    public static final int wifipay_font_999999_30 = 2131821402;
    public static final int wifipay_font_999999_34 = 2131821403;
    public static final int wifipay_font_999999_36 = 2131821404;
    public static final int wifipay_font_999999_39 = 2131821405;
    public static final int wifipay_font_999999_40 = 2131821406;
    public static final int wifipay_font_999999_45 = 2131821407;
    public static final int wifipay_font_999999_54 = 2131821408;
    public static final int wifipay_font_9a9a9a_45 = 2131821409;
    public static final int wifipay_font_f74237_54 = 2131821410;
    public static final int wifipay_font_ffffff_38 = 2131821411;
    public static final int wifipay_font_ffffff_40 = 2131821412;
    public static final int wifipay_font_ffffff_46 = 2131821413;
    public static final int wifipay_font_ffffff_48 = 2131821414;
    public static final int wifipay_font_ffffff_60 = 2131821415;
    public static final int wifipay_font_size_30_px = 2131821416;
    public static final int wifipay_framework_AlertLeftBtn = 2131821417;
    public static final int wifipay_framework_AlertRightBtn = 2131821418;
    public static final int wifipay_framework_btn_style = 2131821419;
    public static final int wifipay_framework_time_dialog = 2131821420;
    public static final int wifipay_home_grid_view = 2131821421;
    public static final int wifipay_menu_padding = 2131821422;
    public static final int wifipay_moneyresult_style = 2131821423;
    public static final int wifipay_password_line = 2131821424;
    public static final int wifipay_payresult_style = 2131821425;
    public static final int wifipay_payresult_style_left = 2131821426;
    public static final int wifipay_payresult_style_right = 2131821427;
    public static final int wifipay_payresult_suclin_style = 2131821428;
    public static final int wifipay_phoneNumber_style = 2131821429;
    public static final int wifipay_popup_animup = 2131821430;
    public static final int wifipay_quick_option_dialog = 2131821431;
    public static final int wifipay_setting_item = 2131821432;
    public static final int wifipay_setting_item_relative = 2131821433;
    public static final int wifipay_setting_item_text = 2131821434;
    public static final int wifipay_setting_line = 2131821435;
    public static final int wifipay_sms_btn_style = 2131821436;
    public static final int wifipay_statement_sdp = 2131821437;
    /**
     * The trailing underscore is part of the identifier, so every reference must spell it exactly
     * as written here.
     */
    public static final int wifipay_submit_btn_face_live_style_ = 2131821438;
    public static final int wifipay_submit_btn_style = 2131821439;
    public static final int wifipay_submit_cztbtn = 2131821440;
    public static final int wifipay_submit_cztbtn_pure = 2131821441;
    public static final int wifipay_submit_cztbtn_style = 2131821442;
    public static final int wifipay_textview_style = 2131821443;
    public static final int wifipay_transfer_submit_btn_style = 2131821444;
    public static final int wifipay_virtual_keyboard_style = 2131821445;
    public static final int wifipay_width_match_height_match = 2131821446;
    public static final int wifipay_width_match_height_wrap = 2131821447;
    public static final int wifipay_width_wrap_height_match = 2131821448;
    public static final int wifipay_width_wrap_height_wrap = 2131821449;
    public static final int wifipay_wx_dialog_padding = 2131821450;
    /**
     * wp_width_match_height_match sorts last because p follows i, and its value is 6 above
     * wifipay_wx_dialog_padding, outside the gapless run.
     */
    public static final int wp_width_match_height_match = 2131821456;

    /**
     * The empty private constructor replaces the default public one, so no instance can be created
     * outside this class.
     */
    private R$style() {
    }
}
