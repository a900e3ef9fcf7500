/*
 * Holds one public static final int per layout name, 141 in all, as compile-time constants that
 * other code uses as identifiers in place of the names. The class has no state and no behaviour,
 * and it cannot be instantiated, so its fields are only ever read statically. The values rise
 * strictly with the ASCII order of the field names and no two are equal, so each name maps to a
 * distinct number.
 */
package com.velvilor.wallet;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, e.g. R$layout.activity_blank.
 */
public final class R$layout {
    /**
     * Each field is a static final int with a constant initializer, so javac copies the value into
     * every class that reads it; changing a number here has no effect on already-compiled callers
     * until they are rebuilt.
     */
    public static final int activity_blank = 2131492894;
    /**
     * The values are not contiguous at the start: 2131492969 minus 2131492894 leaves a gap of 75
     * from the entry above, and the next entry jumps by 528, so no ID may be computed by adding an
     * offset to another.
     */
    public static final int bottom_title_layout = 2131492969;
    public static final int liveness_detection_step = 2131493497;
    public static final int liveness_layout = 2131493498;
    /**
     * The underscore in wifi_pay sorts before the letter p (0x5F versus 0x70), which is why this
     * entry and its smaller value come ahead of every wifipay_ entry; the next value is 7 higher,
     * at 2131493689.
     */
    public static final int wifi_pay_base_fragment = 2131493682;
    /**
     * From here through wifipay_wifiactivity_fragment_card_detail the 135 entries run without
     * gaps: 2131493823 minus 2131493689 equals 134, so each entry in this run is exactly one above
     * the one before it.
     */
    public static final int wifipay_activity_add_card_pay = 2131493689;
    public static final int wifipay_activity_authentication = 2131493690;
    public static final int wifipay_activity_bank_list = 2131493691;
    public static final int wifipay_activity_barcode = 2131493692;
    public static final int wifipay_activity_coupon_listview_footer = 2131493693;
    public static final int wifipay_activity_deposit_select_card = 2131493694;
    /**
     * deposit_select_card comes before deposit_selectcard_item because the underscore (0x5F) sorts
     * below c (0x63); the same rule orders the select_ and selectc names further down.
     */
    public static final int wifipay_activity_deposit_selectcard_item = 2131493695;
    public static final int wifipay_activity_deposit_transfer_withdraw_password = 2131493696;
    public static final int wifipay_activity_face_live_agreement = 2131493697;
    /**
     * A name that is a prefix of another sorts first, so face_live_agreement gets 2131493697 and
     * its _ks variant the next value, 2131493698.
     */
    public static final int wifipay_activity_face_live_agreement_ks = 2131493698;
    public static final int wifipay_activity_fail = 2131493699;
    public static final int wifipay_activity_home = 2131493700;
    /**
     * gridview_item sits between home and home_main because the shorter name sorts first and g
     * precedes m; each value is still one above its predecessor.
     */
    public static final int wifipay_activity_home_gridview_item = 2131493701;
    public static final int wifipay_activity_home_main = 2131493702;
    public static final int wifipay_activity_hybrid = 2131493703;
    public static final int wifipay_activity_idcard_check = 2131493704;
    public static final int wifipay_activity_idcard_check_fail = 2131493705;
    public static final int wifipay_activity_identify_fail = 2131493706;
    public static final int wifipay_activity_identify_result = 2131493707;
    public static final int wifipay_activity_module_title = 2131493708;
    public static final int wifipay_activity_new_home_gridview_item = 2131493709;
    public static final int wifipay_activity_no_realname = 2131493710;
    public static final int wifipay_activity_order_confirm = 2131493711;
    public static final int wifipay_activity_password = 2131493712;
    public static final int wifipay_activity_password_bindcard_verify = 2131493713;
    public static final int wifipay_activity_password_general = 2131493714;
    public static final int wifipay_activity_password_recovery = 2131493715;
    public static final int wifipay_activity_password_recovery_verify = 2131493716;
    public static final int wifipay_activity_pay_confirm = 2131493717;
    public static final int wifipay_activity_payment_code = 2131493718;
    public static final int wifipay_activity_payresult_success = 2131493719;
    public static final int wifipay_activity_qrcode = 2131493720;
    public static final int wifipay_activity_realname_success = 2131493721;
    public static final int wifipay_activity_realname_upload_idcard = 2131493722;
    public static final int wifipay_activity_redpackage_refund = 2131493723;
    public static final int wifipay_activity_secret_free = 2131493724;
    public static final int wifipay_activity_select_card = 2131493725;
    public static final int wifipay_activity_select_coupon = 2131493726;
    public static final int wifipay_activity_selectcard_item = 2131493727;
    public static final int wifipay_activity_selectcoupon_item = 2131493728;
    public static final int wifipay_activity_sms_validator = 2131493729;
    public static final int wifipay_activity_success = 2131493730;
    public static final int wifipay_activity_suggest_feedback = 2131493731;
    public static final int wifipay_activity_take_bankcard = 2131493732;
    public static final int wifipay_activity_take_idcard = 2131493733;
    public static final int wifipay_activity_thaw_account = 2131493734;
    public static final int wifipay_activity_transfer_amount_input = 2131493735;
    public static final int wifipay_activity_transfer_time = 2131493736;
    public static final int wifipay_activity_upload_recognition = 2131493737;
    public static final int wifipay_activity_validate_idcard = 2131493738;
    public static final int wifipay_activity_withdraw_select_card = 2131493739;
    public static final int wifipay_activity_withdraw_select_card_item = 2131493740;
    /**
     * First name outside the wifipay_activity_ prefix, yet 2131493741 is still one above the
     * previous entry, so the change of prefix does not break the unbroken run.
     */
    public static final int wifipay_alertview_data = 2131493741;
    public static final int wifipay_amount_enter = 2131493742;
    public static final int wifipay_auth_country_code_select = 2131493743;
    public static final int wifipay_auth_item_country = 2131493744;
    public static final int wifipay_custom_toast = 2131493745;
    public static final int wifipay_date_picker_dialog = 2131493746;
    public static final int wifipay_dialog_bindcard_tips = 2131493747;
    public static final int wifipay_fragment_deposit_input = 2131493748;
    public static final int wifipay_fragment_hybrid = 2131493749;
    public static final int wifipay_fragment_new_card_detail = 2131493750;
    public static final int wifipay_fragment_new_card_no = 2131493751;
    public static final int wifipay_fragment_not_realname = 2131493752;
    public static final int wifipay_fragment_not_realname_upload_info = 2131493753;
    public static final int wifipay_fragment_pay_result = 2131493754;
    public static final int wifipay_fragment_person_profession_item = 2131493755;
    public static final int wifipay_fragment_retrieve_pp_card = 2131493756;
    public static final int wifipay_fragment_retrieve_pp_verify = 2131493757;
    public static final int wifipay_fragment_show_photo = 2131493758;
    public static final int wifipay_fragment_transfer_account_input = 2131493759;
    public static final int wifipay_fragment_upload_id_card = 2131493760;
    public static final int wifipay_fragment_withdraw_amount_input = 2131493761;
    /**
     * The wifipay_framework_ names take nine consecutive values, 2131493762 through 2131493770,
     * placed here purely by their spelling.
     */
    public static final int wifipay_framework_base_activity = 2131493762;
    public static final int wifipay_framework_dialog_alert = 2131493763;
    public static final int wifipay_framework_dialog_loading = 2131493764;
    public static final int wifipay_framework_dialog_pay_loading = 2131493765;
    public static final int wifipay_framework_edit_text_view = 2131493766;
    public static final int wifipay_framework_layout_time_dialog = 2131493767;
    public static final int wifipay_framework_two_text_view = 2131493768;
    public static final int wifipay_framework_view_layer = 2131493769;
    public static final int wifipay_framework_viewstub_edit_text_clear = 2131493770;
    public static final int wifipay_home_advert_default = 2131493771;
    public static final int wifipay_home_bill_detail_item = 2131493772;
    public static final int wifipay_home_bill_details = 2131493773;
    public static final int wifipay_home_bill_list_header = 2131493774;
    public static final int wifipay_home_bill_list_item = 2131493775;
    public static final int wifipay_home_bill_main = 2131493776;
    public static final int wifipay_home_bill_main_footer = 2131493777;
    public static final int wifipay_home_bill_main_header = 2131493778;
    public static final int wifipay_home_content_header_title = 2131493779;
    public static final int wifipay_home_remain_main = 2131493780;
    public static final int wifipay_home_setting_main = 2131493781;
    public static final int wifipay_include_alertheader = 2131493782;
    public static final int wifipay_include_checkbox = 2131493783;
    public static final int wifipay_include_secret_checkbox = 2131493784;
    public static final int wifipay_item_alertbutton = 2131493785;
    public static final int wifipay_item_transfer_linkman = 2131493786;
    public static final int wifipay_layout_advert_img_view = 2131493787;
    public static final int wifipay_layout_alertview = 2131493788;
    public static final int wifipay_layout_alertview_actionsheet = 2131493789;
    public static final int wifipay_layout_alertview_alert = 2131493790;
    public static final int wifipay_layout_alertview_alert_horizontal = 2131493791;
    public static final int wifipay_layout_alertview_alert_vertical = 2131493792;
    public static final int wifipay_layout_home_enter_advert = 2131493793;
    public static final int wifipay_layout_home_exit_advert = 2131493794;
    public static final int wifipay_layout_marquee_view = 2131493795;
    public static final int wifipay_manager_bankcard_bottom_item = 2131493796;
    public static final int wifipay_manager_bankcard_item = 2131493797;
    public static final int wifipay_manager_bankcard_newcard = 2131493798;
    public static final int wifipay_mobile_phone_description = 2131493799;
    public static final int wifipay_pay_entry = 2131493800;
    public static final int wifipay_payment_code_popup = 2131493801;
    public static final int wifipay_protocol_item = 2131493802;
    public static final int wifipay_select_card_item = 2131493803;
    /**
     * The _wx variant follows the plain wifipay_select_card_item because a prefix sorts first,
     * taking 2131493804 against 2131493803.
     */
    public static final int wifipay_select_card_item_wx = 2131493804;
    public static final int wifipay_setting_pay_item = 2131493805;
    public static final int wifipay_setting_personal_data = 2131493806;
    public static final int wifipay_setting_remainpay_item = 2131493807;
    public static final int wifipay_sms_verify_layout = 2131493808;
    public static final int wifipay_transfer_explain_dialog = 2131493809;
    public static final int wifipay_unverification_code = 2131493810;
    public static final int wifipay_verify_llview = 2131493811;
    public static final int wifipay_view_alert = 2131493812;
    public static final int wifipay_view_barcode_tips = 2131493813;
    public static final int wifipay_view_home_banner = 2131493814;
    public static final int wifipay_view_home_grid = 2131493815;
    public static final int wifipay_view_home_head = 2131493816;
    public static final int wifipay_view_protocol = 2131493817;
    public static final int wifipay_view_qrcode = 2131493818;
    public static final int wifipay_view_qrcode_tips = 2131493819;
    public static final int wifipay_view_refund = 2131493820;
    public static final int wifipay_virtual_keyboard_item = 2131493821;
    public static final int wifipay_virtual_keyboard_layout = 2131493822;
    /**
     * Last entry of the gapless run: 2131493689 plus 134 gives 2131493823.
     */
    public static final int wifipay_wifiactivity_fragment_card_detail = 2131493823;
    /**
     * wp_aty_home_webview sorts after every wifipay_ name because p follows i, yet its value sits
     * 196 above the previous one, so the highest ID here is 2131494019 and the range is not dense.
     */
    public static final int wp_aty_home_webview = 2131494019;

    /**
     * The private, empty constructor stops the compiler from adding a public default one, so no
     * instance of this holder can be created from other classes.
     */
    private R$layout() {
    }
}
