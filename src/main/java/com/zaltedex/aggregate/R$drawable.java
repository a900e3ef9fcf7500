/*
 * Defines one integer constant per drawable resource, grouped by name prefix and listed in
 * alphabetical order. Every value follows the packed Android resource ID layout: the top byte is
 * the package, the next byte is the resource type, and the low 16 bits are the entry index. So
 * each field here shares the 0x7f08 prefix and differs only in its entry. The class holds no
 * state, loads nothing and needs no call order; it only supplies numbers. Because each field is a
 * static final primitive with a constant initializer, javac copies the value into every class that
 * refers to it when that class is compiled.
 */
package com.zaltedex.aggregate;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * is used only through static field access such as R$drawable.abc_ic_clear_material. The dollar
 * sign is part of the name as written, so source that refers to the class must spell it exactly
 * this way.
 */
public final class R$drawable {
    /**
     * The first constant, 0x7f080007, splits into package byte 0x7f, type byte 0x08 and entry
     * 0x0007, so this drawable is entry index 7. Compiled callers hold inlined copies of these
     * constants, so changing a value here has no effect on them until every referring class is
     * rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    /**
     * Entry 0x2e (46) is followed on the next line by 0x30 (48), and index 47 is not named in this
     * class. Code must therefore never derive one drawable ID from a neighbour by adding an
     * offset.
     */
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_material = 0x7f080059;
    /**
     * This ends the abc_ run at entry 0x5a, which is 90. The ID carries no hint of its name, so
     * lookups should always go through the field rather than a literal number.
     */
    public static final int abc_vector_test = 0x7f08005a;
    /**
     * The avd_ pair jumps to entries 0x11d (285) and 0x11e (286), well past the previous 90.
     * Numbering within the 0x7f08 block is sparse across prefixes even when the names sort next to
     * each other.
     */
    public static final int avd_hide_password = 0x7f08011d;
    public static final int avd_show_password = 0x7f08011e;
    /**
     * The design_ group takes entries 0x2bf through 0x2c4, that is 703 to 708: six consecutive
     * indexes for six fields.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0802bf;
    public static final int design_fab_background = 0x7f0802c0;
    public static final int design_ic_visibility = 0x7f0802c1;
    public static final int design_ic_visibility_off = 0x7f0802c2;
    public static final int design_password_eye = 0x7f0802c3;
    public static final int design_snackbar_background = 0x7f0802c4;
    /**
     * The liveness_ group starts at entry 0x5b0 (1456) and runs over four consecutive indexes to
     * 0x5b3 (1459).
     */
    public static final int liveness_head = 0x7f0805b0;
    public static final int liveness_layout_camera_mask = 0x7f0805b1;
    public static final int liveness_layout_head_mask = 0x7f0805b2;
    public static final int liveness_phoneimage = 0x7f0805b3;
    /**
     * loadingback is entry 0x5b6 (1462), so indexes 1460 and 1461 are skipped after the liveness_
     * group.
     */
    public static final int loadingback = 0x7f0805b6;
    /**
     * The three loding_dot fields are consecutive at 0x5b7, 0x5b8 and 0x5b9 (1463 to 1465). Code
     * that loops over them should still list the constants explicitly instead of counting up from
     * the first ID, since no contiguity is guaranteed across edits.
     */
    public static final int loding_dot1 = 0x7f0805b7;
    public static final int loding_dot2 = 0x7f0805b8;
    public static final int loding_dot3 = 0x7f0805b9;
    /**
     * navigation_empty_icon stands alone at entry 0x5d8, which is 1496.
     */
    public static final int navigation_empty_icon = 0x7f0805d8;
    /**
     * The notification_ group is not contiguous. Entry 0x5f4 (1524) here is followed by 0x5f6,
     * then 0x5f7 through 0x5fb (1531), then 0x5fe (1534), so indexes 1525, 1532 and 1533 carry no
     * name in this class.
     */
    public static final int notification_action_background = 0x7f0805f4;
    public static final int notification_bg = 0x7f0805f6;
    public static final int notification_bg_low = 0x7f0805f7;
    public static final int notification_bg_low_normal = 0x7f0805f8;
    public static final int notification_bg_low_pressed = 0x7f0805f9;
    public static final int notification_bg_normal = 0x7f0805fa;
    public static final int notification_bg_normal_pressed = 0x7f0805fb;
    public static final int notification_icon_background = 0x7f0805fe;
    /**
     * The notification_template_, notification_tile_ and notify_panel_ fields run without gaps
     * from 0x605 to 0x608, that is 1541 to 1544.
     */
    public static final int notification_template_icon_bg = 0x7f080605;
    public static final int notification_template_icon_low_bg = 0x7f080606;
    public static final int notification_tile_bg = 0x7f080607;
    public static final int notify_panel_notification_icon_bg = 0x7f080608;
    /**
     * The oliveapp_ entries fill 0x609 to 0x610, eight consecutive indexes from 1545 to 1552 for
     * the eight fields, ending just before the jump to the tooltip_ group.
     */
    public static final int oliveapp_step_hint_eyeclose = 0x7f080609;
    public static final int oliveapp_step_hint_headdown = 0x7f08060a;
    public static final int oliveapp_step_hint_headleft = 0x7f08060b;
    public static final int oliveapp_step_hint_headright = 0x7f08060c;
    public static final int oliveapp_step_hint_headup = 0x7f08060d;
    public static final int oliveapp_step_hint_mouthopen = 0x7f08060e;
    public static final int oliveapp_step_hint_normal = 0x7f08060f;
    public static final int oliveapp_warning_symbol = 0x7f080610;
    /**
     * The two tooltip_frame_ fields sit at 0x780 and 0x781, which are 1920 and 1921.
     */
    public static final int tooltip_frame_dark = 0x7f080780;
    public static final int tooltip_frame_light = 0x7f080781;
    /**
     * The wifipay_ group is the longest run here, starting at entry 0x7de (2014) and ending at
     * 0x8a9 (2217). Values strictly increase down the whole class in step with the name order, so
     * no two fields share an ID, and a misplaced or duplicated value shows up as a break in that
     * rising order.
     */
    public static final int wifipay_advert_close = 0x7f0807de;
    public static final int wifipay_advert_count_down_bg = 0x7f0807df;
    public static final int wifipay_arrow_enter = 0x7f0807e0;
    public static final int wifipay_auth_clickable_text_blue = 0x7f0807e1;
    public static final int wifipay_bank_manager_add_wide = 0x7f0807e2;
    public static final int wifipay_bankbg_default = 0x7f0807e3;
    public static final int wifipay_bankcard_note = 0x7f0807e4;
    public static final int wifipay_banklogo_default = 0x7f0807e5;
    public static final int wifipay_bankmanager_logobg = 0x7f0807e6;
    public static final int wifipay_banner_select_shape = 0x7f0807e7;
    public static final int wifipay_banner_selected_shape = 0x7f0807e8;
    public static final int wifipay_barcode_horn = 0x7f0807e9;
    public static final int wifipay_barcode_tips_icon = 0x7f0807ea;
    public static final int wifipay_bd_shake = 0x7f0807eb;
    /**
     * Names that differ only in a trailing word still get distinct entries. For example, the
     * actionsheet cancel and header fields are 0x7ec and 0x7ed (2028 and 2029), so one cannot
     * stand in for the other.
     */
    public static final int wifipay_bg_actionsheet_cancel = 0x7f0807ec;
    public static final int wifipay_bg_actionsheet_header = 0x7f0807ed;
    public static final int wifipay_bg_alertbutton_bottom = 0x7f0807ee;
    public static final int wifipay_bg_alertbutton_left = 0x7f0807ef;
    public static final int wifipay_bg_alertbutton_none = 0x7f0807f0;
    public static final int wifipay_bg_alertbutton_right = 0x7f0807f1;
    public static final int wifipay_bg_alertview_alert = 0x7f0807f2;
    public static final int wifipay_bg_btn_blue = 0x7f0807f3;
    public static final int wifipay_bg_btn_disable_blue = 0x7f0807f4;
    public static final int wifipay_bg_btn_enable_blue = 0x7f0807f5;
    public static final int wifipay_bill_details_logo = 0x7f0807f6;
    public static final int wifipay_bill_no_trade = 0x7f0807f7;
    public static final int wifipay_bindcard_id_scan = 0x7f0807f8;
    public static final int wifipay_bindcard_line = 0x7f0807f9;
    public static final int wifipay_bindcard_tips = 0x7f0807fa;
    public static final int wifipay_bt_pay_submit = 0x7f0807fb;
    public static final int wifipay_bt_submit1 = 0x7f0807fc;
    public static final int wifipay_bt_submit2 = 0x7f0807fd;
    public static final int wifipay_btn_blue = 0x7f0807fe;
    public static final int wifipay_btn_examine = 0x7f0807ff;
    public static final int wifipay_card_item_abo = 0x7f080800;
    public static final int wifipay_check_idcard_fail = 0x7f080801;
    public static final int wifipay_common_list_dark_n = 0x7f080802;
    public static final int wifipay_common_list_dark_p = 0x7f080803;
    public static final int wifipay_common_list_light_n = 0x7f080804;
    public static final int wifipay_common_list_light_p = 0x7f080805;
    public static final int wifipay_common_translucent = 0x7f080806;
    public static final int wifipay_common_transparent = 0x7f080807;
    public static final int wifipay_deposit = 0x7f080808;
    public static final int wifipay_deposit_card_bg = 0x7f080809;
    public static final int wifipay_dialog_bg = 0x7f08080a;
    public static final int wifipay_dialog_mobile_description = 0x7f08080b;
    public static final int wifipay_drawables_f8f8f8 = 0x7f08080c;
    public static final int wifipay_edittext_cursor = 0x7f08080d;
    public static final int wifipay_face_check_try_again = 0x7f08080e;
    public static final int wifipay_face_live = 0x7f08080f;
    public static final int wifipay_face_live_card_bg = 0x7f080810;
    public static final int wifipay_face_live_fail = 0x7f080811;
    public static final int wifipay_face_live_identifying = 0x7f080812;
    public static final int wifipay_face_live_success = 0x7f080813;
    public static final int wifipay_framework_btn_bg = 0x7f080814;
    public static final int wifipay_framework_btn_bg_click = 0x7f080815;
    public static final int wifipay_framework_btn_bg_e = 0x7f080816;
    public static final int wifipay_framework_btn_bg_n = 0x7f080817;
    public static final int wifipay_framework_btn_bg_p = 0x7f080818;
    public static final int wifipay_framework_corner_btn_left_bg = 0x7f080819;
    public static final int wifipay_framework_corner_btn_left_n = 0x7f08081a;
    public static final int wifipay_framework_corner_btn_left_p = 0x7f08081b;
    public static final int wifipay_framework_corner_btn_right_bg = 0x7f08081c;
    public static final int wifipay_framework_corner_btn_right_n = 0x7f08081d;
    public static final int wifipay_framework_corner_btn_right_p = 0x7f08081e;
    public static final int wifipay_framework_edit_clear = 0x7f08081f;
    /**
     * The four wifipay_framework_ loading and pay-loading fields are consecutive at 0x820 through
     * 0x823, that is 2080 to 2083.
     */
    public static final int wifipay_framework_loading_back = 0x7f080820;
    public static final int wifipay_framework_loading_dot_normal = 0x7f080821;
    public static final int wifipay_framework_loading_dot_select = 0x7f080822;
    public static final int wifipay_framework_pay_loading_icon = 0x7f080823;
    public static final int wifipay_framework_secret_btn_bg_click = 0x7f080824;
    public static final int wifipay_framework_secret_btn_bg_n = 0x7f080825;
    public static final int wifipay_framework_secret_btn_bg_p = 0x7f080826;
    public static final int wifipay_framework_square_check_off = 0x7f080827;
    public static final int wifipay_framework_square_check_on = 0x7f080828;
    public static final int wifipay_framework_title_bar_back = 0x7f080829;
    public static final int wifipay_framework_title_bar_back_b = 0x7f08082a;
    public static final int wifipay_framework_title_bar_close = 0x7f08082b;
    public static final int wifipay_home_advert_countdown_bg = 0x7f08082c;
    public static final int wifipay_home_gridview_divider = 0x7f08082d;
    public static final int wifipay_home_header_bankcard_n = 0x7f08082e;
    public static final int wifipay_home_header_bankcard_p = 0x7f08082f;
    public static final int wifipay_home_header_bill_n = 0x7f080830;
    public static final int wifipay_home_header_bill_p = 0x7f080831;
    public static final int wifipay_home_header_remain_n = 0x7f080832;
    public static final int wifipay_home_header_remain_p = 0x7f080833;
    public static final int wifipay_home_more = 0x7f080834;
    public static final int wifipay_home_setting_approve_no = 0x7f080835;
    public static final int wifipay_home_setting_approve_ok = 0x7f080836;
    public static final int wifipay_home_setting_header = 0x7f080837;
    public static final int wifipay_home_setting_new = 0x7f080838;
    public static final int wifipay_home_title_back = 0x7f080839;
    public static final int wifipay_home_title_setting = 0x7f08083a;
    /**
     * The three wifipay_idcard_ fields sit at 0x83b to 0x83d (2107 to 2109). Their order follows
     * the names behind, check and front, not any order of use.
     */
    public static final int wifipay_idcard_behind = 0x7f08083b;
    public static final int wifipay_idcard_check = 0x7f08083c;
    public static final int wifipay_idcard_front = 0x7f08083d;
    public static final int wifipay_in_upgrade = 0x7f08083e;
    public static final int wifipay_light_off = 0x7f08083f;
    public static final int wifipay_light_on = 0x7f080840;
    public static final int wifipay_marquee_icon = 0x7f080841;
    public static final int wifipay_modify_circle = 0x7f080842;
    public static final int wifipay_modify_pp_fail = 0x7f080843;
    public static final int wifipay_new_notification = 0x7f080844;
    public static final int wifipay_not_realname_icon = 0x7f080845;
    public static final int wifipay_ocr_hand = 0x7f080846;
    public static final int wifipay_oliveapp_action_hint_good = 0x7f080847;
    public static final int wifipay_oliveapp_action_hint_normal = 0x7f080848;
    public static final int wifipay_oliveapp_face_without_skeleton = 0x7f080849;
    public static final int wifipay_oliveapp_hint_text_wrapper = 0x7f08084a;
    /**
     * The wifipay_password_ fields span 0x84b to 0x855, which is 2123 to 2133, with one index per
     * field and no gaps.
     */
    public static final int wifipay_password_delete_key_bg = 0x7f08084b;
    public static final int wifipay_password_delete_key_bg_n = 0x7f08084c;
    public static final int wifipay_password_input_box_bg = 0x7f08084d;
    public static final int wifipay_password_input_mask = 0x7f08084e;
    public static final int wifipay_password_key_bg = 0x7f08084f;
    public static final int wifipay_password_key_bg_n = 0x7f080850;
    public static final int wifipay_password_key_bg_p = 0x7f080851;
    public static final int wifipay_password_keyboard_delete = 0x7f080852;
    public static final int wifipay_password_keyboard_hide = 0x7f080853;
    public static final int wifipay_password_keyboard_hide_n = 0x7f080854;
    public static final int wifipay_password_keyboard_hide_p = 0x7f080855;
    public static final int wifipay_payment_back = 0x7f080856;
    public static final int wifipay_payment_code_icon = 0x7f080857;
    public static final int wifipay_payment_mark = 0x7f080858;
    public static final int wifipay_payment_more = 0x7f080859;
    public static final int wifipay_personal_profession_true = 0x7f08085a;
    public static final int wifipay_pref_item_bg = 0x7f08085b;
    public static final int wifipay_pref_item_bg_n = 0x7f08085c;
    public static final int wifipay_pref_item_bg_p = 0x7f08085d;
    public static final int wifipay_protocol_dialog_bg = 0x7f08085e;
    public static final int wifipay_pw_close = 0x7f08085f;
    public static final int wifipay_pw_close_n = 0x7f080860;
    public static final int wifipay_pw_close_p = 0x7f080861;
    public static final int wifipay_pw_frame_a5a5a5 = 0x7f080862;
    public static final int wifipay_pw_frame_bebebe = 0x7f080863;
    public static final int wifipay_pw_left_corner_a5a5a5 = 0x7f080864;
    public static final int wifipay_pw_right_corner_a5a5a5 = 0x7f080865;
    public static final int wifipay_pw_select_card_item = 0x7f080866;
    /**
     * The value jumps from 0x866 (2150) on the line above to 0x86a (2154), so indexes 2151 to 2153
     * carry no name here.
     */
    public static final int wifipay_real_name_tips = 0x7f08086a;
    /**
     * There is a second gap here: 0x86a (2154) is followed by 0x86f (2159), skipping 2155 to 2158.
     */
    public static final int wifipay_right = 0x7f08086f;
    public static final int wifipay_scanner_bankcard = 0x7f080870;
    public static final int wifipay_select_btn_sumbit = 0x7f080871;
    public static final int wifipay_select_card_add = 0x7f080872;
    public static final int wifipay_select_card_bg = 0x7f080873;
    public static final int wifipay_select_card_btn_bg = 0x7f080874;
    public static final int wifipay_select_card_change = 0x7f080875;
    public static final int wifipay_select_card_color_pressed = 0x7f080876;
    public static final int wifipay_select_card_item = 0x7f080877;
    public static final int wifipay_select_card_normal = 0x7f080878;
    public static final int wifipay_select_card_press = 0x7f080879;
    public static final int wifipay_selector_pickerview_btn = 0x7f08087a;
    public static final int wifipay_setting_click_bg = 0x7f08087b;
    public static final int wifipay_setting_item_bg_n = 0x7f08087c;
    public static final int wifipay_setting_item_bg_p = 0x7f08087d;
    public static final int wifipay_shake = 0x7f08087e;
    public static final int wifipay_shape_corner = 0x7f08087f;
    public static final int wifipay_shape_customtoast_bg = 0x7f080880;
    public static final int wifipay_sms_btn_bg = 0x7f080881;
    public static final int wifipay_sms_btn_bg_n = 0x7f080882;
    public static final int wifipay_sms_btn_bg_p = 0x7f080883;
    public static final int wifipay_stub_entry_ani = 0x7f080884;
    public static final int wifipay_switch_custom_thumb_selector = 0x7f080885;
    public static final int wifipay_switch_custom_track_off = 0x7f080886;
    public static final int wifipay_switch_custom_track_on = 0x7f080887;
    public static final int wifipay_switch_custom_track_selector = 0x7f080888;
    public static final int wifipay_switch_thumb_off = 0x7f080889;
    public static final int wifipay_switch_thumb_on = 0x7f08088a;
    public static final int wifipay_take_bankcard = 0x7f08088b;
    public static final int wifipay_transfer_et_cursor = 0x7f08088c;
    public static final int wifipay_transfer_submit_btn_bg = 0x7f08088d;
    public static final int wifipay_transfer_submit_btn_bg_n = 0x7f08088e;
    public static final int wifipay_transfer_submit_btn_bg_p = 0x7f08088f;
    public static final int wifipay_transfer_submit_btn_click = 0x7f080890;
    /**
     * The value jumps from 0x890 (2192) on the previous line to 0x894 (2196), so 2193 to 2195 are
     * unnamed in this class.
     */
    public static final int wifipay_translucent_bg = 0x7f080894;
    /**
     * The four wifipay_upload_idcard_ fields are consecutive at 0x895 to 0x898, that is 2197 to
     * 2200.
     */
    public static final int wifipay_upload_idcard_beginning_icon = 0x7f080895;
    public static final int wifipay_upload_idcard_overdue_icon = 0x7f080896;
    public static final int wifipay_upload_idcard_review_icon = 0x7f080897;
    public static final int wifipay_upload_idcard_success_icon = 0x7f080898;
    public static final int wifipay_virtual_keyboard_hide = 0x7f080899;
    public static final int wifipay_virtual_keyboard_hide_bg = 0x7f08089a;
    public static final int wifipay_wallet_bill_list_style = 0x7f08089b;
    public static final int wifipay_wallet_card_desk_bg = 0x7f08089c;
    public static final int wifipay_wallet_deposit_default_icon = 0x7f08089d;
    public static final int wifipay_wallet_identity_bg = 0x7f08089e;
    public static final int wifipay_wallet_identity_btn = 0x7f08089f;
    public static final int wifipay_wallet_pay_result_fail = 0x7f0808a0;
    public static final int wifipay_wallet_pay_result_success_out = 0x7f0808a1;
    public static final int wifipay_wallet_result_fail = 0x7f0808a2;
    public static final int wifipay_wallet_transfer_default_icon = 0x7f0808a3;
    public static final int wifipay_wallet_withdraw_default_icon = 0x7f0808a4;
    public static final int wifipay_wallet_withdraw_help = 0x7f0808a5;
    public static final int wifipay_wallet_withdraw_submit_out = 0x7f0808a6;
    public static final int wifipay_webview_progress_color = 0x7f0808a7;
    public static final int wifipay_withdraw = 0x7f0808a8;
    public static final int wifipay_withdraw_edittext_cursor = 0x7f0808a9;
    /**
     * This is the highest entry in the class, at 0xa33 (2611). It is a separate ID from
     * wifipay_webview_progress_color at 0x8a7 (2215), even though the two names end the same way,
     * so the two constants are not interchangeable.
     */
    public static final int wp_webview_progress_color = 0x7f080a33;

    /**
     * The empty private constructor is what stops instances from being created. Removing it would
     * give this public class a public default constructor.
     */
    private R$drawable() {
    }
}
