/*
 * Maps fixed names to integer identifiers for dimension entries, held as constants in a final
 * class that cannot be instantiated. Every field is public, static, final and set from a literal,
 * so callers read the numbers directly and nothing changes at run time. Values rise by exactly one
 * from field to field, in the order of the names sorted as plain strings. There is one gap, just
 * before the last two entries. No method here reads, checks or combines the values; the class only
 * pairs each name with its number.
 */
package com.velvilor.wallet;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every field is reached through the class name alone.
 */
public final class R$dimen {
    /**
     * Each field is static final with a literal initialiser, which makes it a compile-time
     * constant that the Java compiler copies into any class referencing it. After a value here is
     * changed, every class that uses it must be recompiled, or it keeps the old number.
     */
    public static final int wifipay_amount_edittext_height = 2131166333;
    public static final int wifipay_arrow_width_height = 2131166334;
    public static final int wifipay_bank_logo_width_height = 2131166335;
    public static final int wifipay_bill_details_header_logo_width = 2131166336;
    public static final int wifipay_bill_details_helper_height = 2131166337;
    public static final int wifipay_bill_indicator_right_padding = 2131166338;
    public static final int wifipay_bill_list_item_first_margintop = 2131166339;
    public static final int wifipay_bill_list_item_height = 2131166340;
    public static final int wifipay_bill_list_item_month_height = 2131166341;
    public static final int wifipay_bill_list_item_padding = 2131166342;
    public static final int wifipay_bill_list_item_third_margintop = 2131166343;
    /**
     * Fields are ordered by plain string comparison of their names, not by meaning. For example,
     * bill_list_item_third_margintop (2131166343) comes before bill_no_trade_hdpi (2131166344)
     * because "l" sorts before "n". To find the name for a given value, locate its position in
     * that order.
     */
    public static final int wifipay_bill_no_trade_hdpi = 2131166344;
    public static final int wifipay_common_corners_radius = 2131166345;
    public static final int wifipay_common_corners_radius_27 = 2131166346;
    public static final int wifipay_edit_text_height = 2131166347;
    /**
     * The number inside a name is not the field's value: wifipay_font_size_100_px holds
     * 2131166348, not 100. It also sorts ahead of wifipay_font_size_24_px because the character
     * "1" precedes "2", so the sizes do not appear in numeric order.
     */
    public static final int wifipay_font_size_100_px = 2131166348;
    public static final int wifipay_font_size_110_px = 2131166349;
    public static final int wifipay_font_size_138_px = 2131166350;
    public static final int wifipay_font_size_140_px = 2131166351;
    public static final int wifipay_font_size_24_px = 2131166352;
    public static final int wifipay_font_size_27_px = 2131166353;
    public static final int wifipay_font_size_28_px = 2131166354;
    public static final int wifipay_font_size_30_px = 2131166355;
    public static final int wifipay_font_size_32_px = 2131166356;
    public static final int wifipay_font_size_34_px = 2131166357;
    public static final int wifipay_font_size_35_px = 2131166358;
    public static final int wifipay_font_size_36_px = 2131166359;
    public static final int wifipay_font_size_37_px = 2131166360;
    public static final int wifipay_font_size_38_px = 2131166361;
    public static final int wifipay_font_size_39_px = 2131166362;
    public static final int wifipay_font_size_40_px = 2131166363;
    public static final int wifipay_font_size_42_px = 2131166364;
    public static final int wifipay_font_size_44_px = 2131166365;
    public static final int wifipay_font_size_45_px = 2131166366;
    public static final int wifipay_font_size_46_px = 2131166367;
    public static final int wifipay_font_size_48_px = 2131166368;
    public static final int wifipay_font_size_50_px = 2131166369;
    public static final int wifipay_font_size_52_px = 2131166370;
    public static final int wifipay_font_size_54_px = 2131166371;
    public static final int wifipay_font_size_56_px = 2131166372;
    /**
     * wifipay_font_size_56_px and wifipay_font_size_56_sp differ only in their suffix, yet hold
     * distinct numbers, 2131166372 and 2131166373. Replacing one name with the other in a caller
     * changes which entry it refers to.
     */
    public static final int wifipay_font_size_56_sp = 2131166373;
    public static final int wifipay_font_size_58_px = 2131166374;
    public static final int wifipay_font_size_60_px = 2131166375;
    public static final int wifipay_font_size_63_px = 2131166376;
    public static final int wifipay_font_size_66_px = 2131166377;
    public static final int wifipay_font_size_68_px = 2131166378;
    public static final int wifipay_font_size_70_px = 2131166379;
    public static final int wifipay_font_size_81_px = 2131166380;
    public static final int wifipay_font_size_83_px = 2131166381;
    public static final int wifipay_font_size_88_px = 2131166382;
    public static final int wifipay_font_size_94_px = 2131166383;
    public static final int wifipay_framework_divide_width = 2131166384;
    public static final int wifipay_framework_edit_view_height = 2131166385;
    public static final int wifipay_framework_text_view_height = 2131166386;
    public static final int wifipay_home_banner_height = 2131166387;
    public static final int wifipay_home_banner_indicator_height = 2131166388;
    public static final int wifipay_home_banner_indicator_marginbottom = 2131166389;
    public static final int wifipay_home_banner_viewpager_height = 2131166390;
    public static final int wifipay_home_banner_viewpager_margintop = 2131166391;
    /**
     * Java identifiers are case-sensitive, so mixed-case names such as this one and its
     * secondtext_marginTop neighbour must be referenced with exactly this casing.
     */
    public static final int wifipay_home_content_item_firsttext_marginTop = 2131166392;
    public static final int wifipay_home_content_item_image_width = 2131166393;
    public static final int wifipay_home_content_item_secondtext_marginTop = 2131166394;
    public static final int wifipay_home_content_item_tag_height = 2131166395;
    public static final int wifipay_home_content_item_tag_marrgin_right = 2131166396;
    public static final int wifipay_home_content_item_tag_marrgin_top = 2131166397;
    public static final int wifipay_home_content_item_tag_width = 2131166398;
    public static final int wifipay_home_content_webview_progress_height = 2131166399;
    public static final int wifipay_home_header_animation_height = 2131166400;
    public static final int wifipay_home_header_content_item_number_margintop = 2131166401;
    public static final int wifipay_home_header_content_item_text_margintop = 2131166402;
    public static final int wifipay_home_header_content_item_width = 2131166403;
    public static final int wifipay_home_header_height = 2131166404;
    public static final int wifipay_home_title_number_drawablePadding = 2131166405;
    public static final int wifipay_home_title_number_marginleft = 2131166406;
    /**
     * wifipay_padding_10, wifipay_padding_hdpi_10 and wp_padding_10 are three separate fields
     * holding 2131166407, 2131166423 and 2131166597. A caller picks one only by its exact name;
     * the shared 10 says nothing about how their entries relate.
     */
    public static final int wifipay_padding_10 = 2131166407;
    public static final int wifipay_padding_12dp = 2131166408;
    public static final int wifipay_padding_15 = 2131166409;
    public static final int wifipay_padding_20 = 2131166410;
    /**
     * wifipay_padding_20 (2131166410) and wifipay_padding_20dp (2131166411) sit next to each other
     * but are distinct entries, because the shorter name sorts first as a prefix of the longer
     * one.
     */
    public static final int wifipay_padding_20dp = 2131166411;
    public static final int wifipay_padding_2dp = 2131166412;
    public static final int wifipay_padding_3 = 2131166413;
    public static final int wifipay_padding_30 = 2131166414;
    public static final int wifipay_padding_4 = 2131166415;
    public static final int wifipay_padding_40 = 2131166416;
    public static final int wifipay_padding_5 = 2131166417;
    public static final int wifipay_padding_50 = 2131166418;
    public static final int wifipay_padding_60 = 2131166419;
    public static final int wifipay_padding_7 = 2131166420;
    public static final int wifipay_padding_8 = 2131166421;
    /**
     * A shorter name that is a prefix of a longer one sorts first. Here wifipay_padding_8 holds
     * 2131166421 and wifipay_padding_80 holds 2131166422, and the hdpi_ group then starts at
     * 2131166423 because "h" sorts after every digit.
     */
    public static final int wifipay_padding_80 = 2131166422;
    public static final int wifipay_padding_hdpi_10 = 2131166423;
    public static final int wifipay_padding_hdpi_110 = 2131166424;
    public static final int wifipay_padding_hdpi_150 = 2131166425;
    public static final int wifipay_padding_hdpi_18 = 2131166426;
    public static final int wifipay_padding_hdpi_20 = 2131166427;
    public static final int wifipay_padding_hdpi_30 = 2131166428;
    public static final int wifipay_padding_hdpi_350 = 2131166429;
    public static final int wifipay_padding_hdpi_40 = 2131166430;
    public static final int wifipay_padding_hdpi_5 = 2131166431;
    public static final int wifipay_padding_hdpi_60 = 2131166432;
    public static final int wifipay_pay_bar_code_height = 2131166433;
    public static final int wifipay_pay_bar_code_width = 2131166434;
    public static final int wifipay_pay_qr_code_width_height = 2131166435;
    public static final int wifipay_pull_to_refresh_image_width = 2131166436;
    public static final int wifipay_remian_header_height = 2131166437;
    public static final int wifipay_result_icon_width_height = 2131166438;
    public static final int wifipay_setting_approve_height = 2131166439;
    public static final int wifipay_setting_approve_width = 2131166440;
    public static final int wifipay_setting_margin_left = 2131166441;
    public static final int wifipay_setting_name_approve_height = 2131166442;
    public static final int wifipay_setting_new_height = 2131166443;
    public static final int wifipay_setting_new_width = 2131166444;
    public static final int wifipay_stub_dialog_height = 2131166445;
    public static final int wifipay_stub_dialog_width = 2131166446;
    public static final int wifipay_suggest_area_height = 2131166447;
    /**
     * The xxh_space group shows string order rather than numeric order. 100px through 108px take
     * 2131166448 to 2131166453, and only then does 10px get 2131166454, because after the shared
     * "10" the character "8" sorts before "p".
     */
    public static final int wifipay_xxh_space_100px = 2131166448;
    public static final int wifipay_xxh_space_101px = 2131166449;
    public static final int wifipay_xxh_space_102px = 2131166450;
    public static final int wifipay_xxh_space_103px = 2131166451;
    public static final int wifipay_xxh_space_104px = 2131166452;
    public static final int wifipay_xxh_space_108px = 2131166453;
    public static final int wifipay_xxh_space_10px = 2131166454;
    public static final int wifipay_xxh_space_110px = 2131166455;
    public static final int wifipay_xxh_space_11px = 2131166456;
    public static final int wifipay_xxh_space_120px = 2131166457;
    public static final int wifipay_xxh_space_124px = 2131166458;
    public static final int wifipay_xxh_space_126px = 2131166459;
    public static final int wifipay_xxh_space_12px = 2131166460;
    public static final int wifipay_xxh_space_130px = 2131166461;
    public static final int wifipay_xxh_space_132px = 2131166462;
    public static final int wifipay_xxh_space_134px = 2131166463;
    public static final int wifipay_xxh_space_135px = 2131166464;
    public static final int wifipay_xxh_space_138px = 2131166465;
    public static final int wifipay_xxh_space_13px = 2131166466;
    public static final int wifipay_xxh_space_140px = 2131166467;
    public static final int wifipay_xxh_space_142px = 2131166468;
    public static final int wifipay_xxh_space_144px = 2131166469;
    public static final int wifipay_xxh_space_146px = 2131166470;
    public static final int wifipay_xxh_space_147px = 2131166471;
    public static final int wifipay_xxh_space_148px = 2131166472;
    public static final int wifipay_xxh_space_14px = 2131166473;
    public static final int wifipay_xxh_space_150px = 2131166474;
    public static final int wifipay_xxh_space_15px = 2131166475;
    public static final int wifipay_xxh_space_162px = 2131166476;
    public static final int wifipay_xxh_space_164px = 2131166477;
    public static final int wifipay_xxh_space_167px = 2131166478;
    public static final int wifipay_xxh_space_16px = 2131166479;
    public static final int wifipay_xxh_space_175px = 2131166480;
    public static final int wifipay_xxh_space_17px = 2131166481;
    public static final int wifipay_xxh_space_184px = 2131166482;
    public static final int wifipay_xxh_space_18px = 2131166483;
    public static final int wifipay_xxh_space_190px = 2131166484;
    /**
     * wifipay_xxh_space_1px (2131166485) falls between 190px (2131166484) and 205px (2131166486).
     * After the leading "1", "p" sorts after the digit "9", while the whole name still sorts
     * before anything starting with "2".
     */
    public static final int wifipay_xxh_space_1px = 2131166485;
    public static final int wifipay_xxh_space_205px = 2131166486;
    public static final int wifipay_xxh_space_20px = 2131166487;
    public static final int wifipay_xxh_space_211px = 2131166488;
    public static final int wifipay_xxh_space_217px = 2131166489;
    public static final int wifipay_xxh_space_22px = 2131166490;
    public static final int wifipay_xxh_space_23px = 2131166491;
    public static final int wifipay_xxh_space_241px = 2131166492;
    public static final int wifipay_xxh_space_245px = 2131166493;
    public static final int wifipay_xxh_space_24px = 2131166494;
    public static final int wifipay_xxh_space_25px = 2131166495;
    public static final int wifipay_xxh_space_26px = 2131166496;
    public static final int wifipay_xxh_space_27px = 2131166497;
    public static final int wifipay_xxh_space_285px = 2131166498;
    public static final int wifipay_xxh_space_28px = 2131166499;
    public static final int wifipay_xxh_space_29px = 2131166500;
    public static final int wifipay_xxh_space_2px = 2131166501;
    public static final int wifipay_xxh_space_30px = 2131166502;
    public static final int wifipay_xxh_space_311px = 2131166503;
    public static final int wifipay_xxh_space_312px = 2131166504;
    public static final int wifipay_xxh_space_315px = 2131166505;
    public static final int wifipay_xxh_space_318px = 2131166506;
    public static final int wifipay_xxh_space_32px = 2131166507;
    public static final int wifipay_xxh_space_33px = 2131166508;
    public static final int wifipay_xxh_space_34px = 2131166509;
    public static final int wifipay_xxh_space_36px = 2131166510;
    public static final int wifipay_xxh_space_37px = 2131166511;
    public static final int wifipay_xxh_space_38px = 2131166512;
    public static final int wifipay_xxh_space_39px = 2131166513;
    public static final int wifipay_xxh_space_3px = 2131166514;
    public static final int wifipay_xxh_space_40px = 2131166515;
    public static final int wifipay_xxh_space_42px = 2131166516;
    public static final int wifipay_xxh_space_43px = 2131166517;
    public static final int wifipay_xxh_space_450px = 2131166518;
    public static final int wifipay_xxh_space_45px = 2131166519;
    public static final int wifipay_xxh_space_47px = 2131166520;
    public static final int wifipay_xxh_space_480px = 2131166521;
    public static final int wifipay_xxh_space_48px = 2131166522;
    public static final int wifipay_xxh_space_50px = 2131166523;
    public static final int wifipay_xxh_space_51px = 2131166524;
    public static final int wifipay_xxh_space_54px = 2131166525;
    public static final int wifipay_xxh_space_55px = 2131166526;
    public static final int wifipay_xxh_space_56px = 2131166527;
    public static final int wifipay_xxh_space_58px = 2131166528;
    public static final int wifipay_xxh_space_59px = 2131166529;
    public static final int wifipay_xxh_space_5px = 2131166530;
    public static final int wifipay_xxh_space_60px = 2131166531;
    public static final int wifipay_xxh_space_62px = 2131166532;
    public static final int wifipay_xxh_space_63px = 2131166533;
    public static final int wifipay_xxh_space_64px = 2131166534;
    public static final int wifipay_xxh_space_65px = 2131166535;
    public static final int wifipay_xxh_space_66px = 2131166536;
    public static final int wifipay_xxh_space_67px = 2131166537;
    public static final int wifipay_xxh_space_68px = 2131166538;
    public static final int wifipay_xxh_space_69px = 2131166539;
    /**
     * wifipay_xxh_space_700px (2131166540) precedes wifipay_xxh_space_70px (2131166541) by the
     * same rule: after the shared "70", the digit "0" sorts before "p".
     */
    public static final int wifipay_xxh_space_700px = 2131166540;
    public static final int wifipay_xxh_space_70px = 2131166541;
    public static final int wifipay_xxh_space_72px = 2131166542;
    public static final int wifipay_xxh_space_74px = 2131166543;
    public static final int wifipay_xxh_space_75px = 2131166544;
    public static final int wifipay_xxh_space_77px = 2131166545;
    public static final int wifipay_xxh_space_78px = 2131166546;
    public static final int wifipay_xxh_space_80px = 2131166547;
    public static final int wifipay_xxh_space_81px = 2131166548;
    public static final int wifipay_xxh_space_82px = 2131166549;
    public static final int wifipay_xxh_space_83px = 2131166550;
    public static final int wifipay_xxh_space_84px = 2131166551;
    public static final int wifipay_xxh_space_86px = 2131166552;
    public static final int wifipay_xxh_space_87px = 2131166553;
    public static final int wifipay_xxh_space_8px = 2131166554;
    /**
     * wifipay_xxh_space_906px holds 2131166555 and wifipay_xxh_space_90px holds 2131166556, again
     * because the digit "6" sorts before "p" after the shared "90".
     */
    public static final int wifipay_xxh_space_906px = 2131166555;
    public static final int wifipay_xxh_space_90px = 2131166556;
    public static final int wifipay_xxh_space_92px = 2131166557;
    public static final int wifipay_xxh_space_95px = 2131166558;
    public static final int wifipay_xxh_space_98px = 2131166559;
    /**
     * This field holds 2131166560, the highest value among the wifipay_ names. The next field
     * jumps to 2131166596, skipping the 35 values from 2131166561 to 2131166595, so code must not
     * assume the numbers in this class form one unbroken range.
     */
    public static final int wifipay_xxh_space_9px = 2131166560;
    /**
     * wp_ names sort after every wifipay_ name because their second character "p" follows "i".
     * This field matches wifipay_home_content_webview_progress_height (2131166399) apart from its
     * prefix, but holds 2131166596, so the two are separate entries.
     */
    public static final int wp_home_content_webview_progress_height = 2131166596;
    /**
     * wp_padding_10 holds 2131166597, one above the preceding field and the largest value in the
     * class.
     */
    public static final int wp_padding_10 = 2131166597;

    /**
     * Declaring this private no-argument constructor suppresses the default public one, so no code
     * outside the class can create an instance. The body is empty because the class has no
     * instance state to set up.
     */
    private R$dimen() {}
}
