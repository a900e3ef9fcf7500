/*
 * Holds a table of named int constants and nothing else: there is no logic, state or call order,
 * only values that other code reads by name. Each field is public, static, final and set from a
 * literal, so Java treats it as a constant variable. Code that names one gets the number copied
 * into its own compiled class, and does not read the field here at run time. The names are sorted
 * by character code, with uppercase letters before lowercase letters and underscores. The values
 * rise in that same order, but with gaps between them.
 */
package com.elbebex.idcamera;

/**
 * Final, with every member static, so the 528 fields below are the class's whole public surface.
 * Renaming or removing a field breaks compilation of every class that names it. Changing a value
 * does not reach classes already compiled against the old one until they are rebuilt, because each
 * of them holds a copy of the number.
 */
public final class R$id
{
    /**
     * BOTTOM, LEFT, RIGHT and TOP sort ahead of every lowercase name because uppercase letters
     * come first in character order. They are separate constants from bottom, left, right and top
     * further down, and each has its own value. For example, BOTTOM is 2131296257 while bottom is
     * 2131296704, so changing only the case of a name silently selects a different ID.
     */
    public static final int BOTTOM = 2131296257;
    /**
     * LEFT is 4 above BOTTOM (2131296261 minus 2131296257), and RIGHT is 2 above LEFT, so the
     * values are not consecutive. Take each ID from its own field and never derive one by adding
     * an offset to another.
     */
    public static final int LEFT = 2131296261;
    public static final int RIGHT = 2131296263;
    public static final int TOP = 2131296267;
    /**
     * action0 sorts before action_bar because the digit 0 comes before the underscore in character
     * order. From here through action_text the values rise by exactly 1 per field, from 2131296279
     * to 2131296297. The run breaks at actionbottombar, which is 2 above action_text.
     */
    public static final int action0 = 2131296279;
    public static final int action_bar = 2131296280;
    public static final int action_bar_activity_content = 2131296281;
    public static final int action_bar_back = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    public static final int actionbottombar = 2131296299;
    public static final int actions = 2131296300;
    public static final int actiontopbar = 2131296301;
    /**
     * activity_chooser_view_content is 12 above actiontopbar, and ad_image is a further 179 above
     * it. Gaps this uneven show that a value's distance from its neighbour says nothing about
     * where the name sits in this list.
     */
    public static final int activity_chooser_view_content = 2131296313;
    public static final int ad_image = 2131296492;
    public static final int ad_image_lay = 2131296494;
    public static final int add = 2131296508;
    public static final int alertTitle = 2131296514;
    /**
     * The algo_ fields run without a gap from 2131296515 to 2131296543, one value per name in
     * sorted order. Every value in the class must stay unique, not just unique within its prefix.
     * Two fields sharing a number could not be told apart by any comparison, and a switch that
     * used both as case labels would fail to compile with a duplicate label.
     */
    public static final int algo_action_bar = 2131296515;
    public static final int algo_back = 2131296516;
    public static final int algo_blank_bg = 2131296517;
    public static final int algo_cancel_btn = 2131296518;
    public static final int algo_dialog_cancel = 2131296519;
    public static final int algo_dialog_continue = 2131296520;
    public static final int algo_dialog_title = 2131296521;
    public static final int algo_divider = 2131296522;
    public static final int algo_download_progress_btn = 2131296523;
    public static final int algo_edit_tool_bar = 2131296524;
    public static final int algo_effect_icon = 2131296525;
    public static final int algo_effect_icon_bg = 2131296526;
    public static final int algo_effect_select = 2131296527;
    public static final int algo_fragment_container = 2131296528;
    public static final int algo_pix_title = 2131296529;
    public static final int algo_process_image_layout = 2131296530;
    public static final int algo_process_scanning = 2131296531;
    public static final int algo_process_text_tag = 2131296532;
    public static final int algo_process_title = 2131296533;
    public static final int algo_processing_view = 2131296534;
    public static final int algo_progress_btn = 2131296535;
    public static final int algo_progress_txt = 2131296536;
    public static final int algo_rel = 2131296537;
    public static final int algo_result_back = 2131296538;
    public static final int algo_result_bottom_btn = 2131296539;
    public static final int algo_result_image = 2131296540;
    public static final int algo_result_op_panel = 2131296541;
    public static final int algo_result_view = 2131296542;
    public static final int algo_save_btn = 2131296543;
    public static final int aliLayout = 2131296544;
    public static final int aliSelectView = 2131296545;
    public static final int all_container = 2131296547;
    public static final int android_switchWidget = 2131296549;
    public static final int app_icon = 2131296564;
    public static final int app_icon_place_holder = 2131296565;
    public static final int app_icon_rl = 2131296566;
    public static final int app_install = 2131296567;
    public static final int app_name = 2131296568;
    public static final int app_progress = 2131296569;
    public static final int async = 2131296617;
    public static final int auto = 2131296636;
    public static final int avatar = 2131296638;
    public static final int banner_item_image = 2131296652;
    public static final int basic_tab = 2131296663;
    public static final int blocking = 2131296685;
    public static final int body = 2131296686;
    public static final int body_container = 2131296687;
    public static final int body_content = 2131296688;
    public static final int borderAnimView = 2131296703;
    /**
     * bottom is a distinct constant from BOTTOM. Java identifiers are case-sensitive, so both
     * names can exist side by side, and each resolves only to its own value: 2131296704 here
     * against 2131296257 above.
     */
    public static final int bottom = 2131296704;
    public static final int bottom_divider = 2131296708;
    public static final int bottombar_container = 2131296712;
    public static final int btn_btns = 2131296743;
    public static final int btn_close = 2131296746;
    public static final int btn_container = 2131296756;
    public static final int btn_continue = 2131296757;
    public static final int btn_enable = 2131296764;
    public static final int btn_ok = 2131296783;
    public static final int btn_one_key_grant = 2131296784;
    public static final int btn_setting = 2131296796;
    public static final int btn_start = 2131296800;
    /**
     * button1, button2 and button3 are consecutive here (2131296810 to 2131296812), followed
     * directly by buttonPanel and buttonView. Nothing in the class promises that spacing, so a
     * loop that builds these IDs from button1 plus an index would depend on the current numbers
     * alone.
     */
    public static final int button1 = 2131296810;
    public static final int button2 = 2131296811;
    public static final int button3 = 2131296812;
    public static final int buttonPanel = 2131296813;
    public static final int buttonView = 2131296814;
    public static final int camera_action_bar = 2131296820;
    public static final int cancel = 2131296826;
    public static final int cancel_action = 2131296828;
    public static final int center = 2131296838;
    public static final int checkbox = 2131296851;
    public static final int checkout_result_close_iv = 2131296855;
    public static final int checkout_result_container_rl = 2131296856;
    public static final int checkout_result_title_tv = 2131296857;
    public static final int chronometer = 2131296859;
    public static final int circle = 2131296860;
    public static final int close = 2131296889;
    public static final int confirm = 2131296911;
    public static final int cons_diversion = 2131296941;
    public static final int container = 2131296943;
    public static final int content = 2131296944;
    public static final int contentLayout = 2131296945;
    public static final int contentPanel = 2131296946;
    public static final int coordinator = 2131296956;
    public static final int custom = 2131296967;
    public static final int customPanel = 2131296968;
    public static final int custom_panel = 2131296969;
    public static final int decor_content_parent = 2131296977;
    public static final int default_activity_button = 2131296978;
    public static final int descView = 2131296987;
    public static final int design_bottom_sheet = 2131296988;
    public static final int design_menu_item_action_area = 2131296989;
    public static final int design_menu_item_action_area_stub = 2131296990;
    public static final int design_menu_item_text = 2131296991;
    public static final int design_navigation_view = 2131296992;
    public static final int divider = 2131297044;
    public static final int edit_query = 2131297069;
    public static final int edittext_container = 2131297070;
    public static final int effect_list_view = 2131297071;
    public static final int emptyView = 2131297073;
    public static final int end = 2131297077;
    public static final int end_padder = 2131297078;
    public static final int expand_activities_button = 2131297110;
    public static final int expanded_menu = 2131297111;
    public static final int fast_click_time = 2131297115;
    public static final int fill = 2131297219;
    public static final int fillRipple = 2131297220;
    public static final int filled = 2131297223;
    public static final int fixed = 2131297244;
    public static final int forever = 2131297284;
    public static final int fragment_container = 2131297403;
    public static final int framework_poppup_btn = 2131297549;
    public static final int framework_poppup_cancel = 2131297550;
    public static final int framework_poppup_count = 2131297551;
    public static final int framework_poppup_head = 2131297552;
    public static final int framework_poppup_icon = 2131297553;
    public static final int framework_poppup_progressbar = 2131297554;
    public static final int framework_poppup_text = 2131297555;
    public static final int ghost_view = 2131297578;
    public static final int gone = 2131297583;
    public static final int goodsImageBorderView = 2131297584;
    public static final int goodsInfoContentView = 2131297585;
    public static final int goodsInfoLayout = 2131297586;
    public static final int goodsInfoTitleView = 2131297587;
    public static final int gpuImageView = 2131297588;
    public static final int group_divider = 2131297590;
    public static final int header_layout = 2131297615;
    public static final int header_layout_title = 2131297616;
    public static final int header_tv_count = 2131297618;
    public static final int header_tv_desc = 2131297619;
    public static final int header_tv_title = 2131297620;
    public static final int home = 2131297630;
    public static final int icon = 2131297649;
    public static final int icon_container = 2131297652;
    public static final int icon_fl = 2131297653;
    public static final int icon_group = 2131297654;
    public static final int id_norm_sample = 2131297661;
    /**
     * The seven idcamera_ fields form an unbroken run from 2131297662 to 2131297668. idcamera_View
     * keeps its capital V, and uppercase sorts before lowercase, so it comes ahead of
     * idcamera_camera_bg in both name and value.
     */
    public static final int idcamera_View = 2131297662;
    public static final int idcamera_camera_bg = 2131297663;
    public static final int idcamera_countdown = 2131297664;
    public static final int idcamera_snapshot = 2131297665;
    public static final int idcamera_splash_btn = 2131297666;
    public static final int idcamera_switcher = 2131297667;
    public static final int idcamera_timer = 2131297668;
    public static final int image = 2131297671;
    public static final int imageView = 2131297672;
    public static final int img_icon = 2131297709;
    public static final int img_step = 2131297740;
    public static final int info = 2131297762;
    /**
     * The innernotice_ fields run with no gaps from 2131297765 to 2131297798, which gives 34
     * values for the 34 names. Names here are used exactly as declared, and any other spelling
     * refers to a field this class does not have.
     */
    public static final int innernotice_back_big_button = 2131297765;
    public static final int innernotice_back_big_button_shader = 2131297766;
    public static final int innernotice_back_cancel = 2131297767;
    public static final int innernotice_back_content = 2131297768;
    public static final int innernotice_back_content_text = 2131297769;
    public static final int innernotice_back_head = 2131297770;
    public static final int innernotice_back_head_count = 2131297771;
    public static final int innernotice_back_head_icon = 2131297772;
    public static final int innernotice_back_head_red = 2131297773;
    public static final int innernotice_back_nolonger = 2131297774;
    public static final int innernotice_back_remark = 2131297775;
    public static final int innernotice_back_title = 2131297776;
    public static final int innernotice_body_layout = 2131297777;
    public static final int innernotice_btn_layout = 2131297778;
    public static final int innernotice_button = 2131297779;
    public static final int innernotice_content = 2131297780;
    public static final int innernotice_framelayout_layout = 2131297781;
    public static final int innernotice_head = 2131297782;
    public static final int innernotice_head_count = 2131297783;
    public static final int innernotice_head_icon = 2131297784;
    public static final int innernotice_head_red = 2131297785;
    public static final int innernotice_remark = 2131297786;
    public static final int innernotice_remark_layout = 2131297787;
    public static final int innernotice_text_layout = 2131297788;
    public static final int innernotice_titile = 2131297789;
    public static final int innernotice_vivo_btn_left = 2131297790;
    public static final int innernotice_vivo_btn_right = 2131297791;
    public static final int innernotice_vivo_content = 2131297792;
    public static final int innernotice_vivo_content_area = 2131297793;
    public static final int innernotice_vivo_content_title = 2131297794;
    public static final int innernotice_vivo_head_icon = 2131297795;
    public static final int innernotice_vivo_remark = 2131297796;
    public static final int innernotice_vivo_title_b = 2131297797;
    public static final int innernotice_vivo_title_c = 2131297798;
    public static final int install = 2131297800;
    public static final int internalEmpty = 2131297803;
    public static final int invisible = 2131297804;
    public static final int italic = 2131297810;
    public static final int item_touch_helper_previous_elevation = 2131297918;
    /**
     * iv sorts before ivAvatar, and every iv name with a capital letter sorts before iv_back. A
     * shorter prefix comes first, and uppercase letters come before the underscore. The values
     * follow the same order, from 2131297951 for iv up to 2131298017 for iv_tab_icon.
     */
    public static final int iv = 2131297951;
    public static final int ivAvatar = 2131297952;
    public static final int ivCheck = 2131297953;
    public static final int ivIcon = 2131297954;
    public static final int ivLogo = 2131297955;
    public static final int ivRedDot = 2131297957;
    public static final int iv_back = 2131297962;
    public static final int iv_close = 2131297971;
    public static final int iv_network_broken = 2131297994;
    public static final int iv_norm_tag = 2131297996;
    public static final int iv_permission_guide = 2131297997;
    public static final int iv_tab_icon = 2131298017;
    /**
     * labeled is 570 above iv_tab_icon (2131298587 minus 2131298017). Sorted neighbours can
     * therefore be far apart in value, and this gap does not mark a boundary that other code
     * should test for.
     */
    public static final int labeled = 2131298587;
    public static final int largeLabel = 2131298588;
    public static final int layout_appinfo = 2131298596;
    public static final int layout_close = 2131298604;
    public static final int layout_content = 2131298605;
    public static final int layout_permission = 2131298620;
    /**
     * left is 2131298640 and LEFT is 2131296261, a difference of 2379. An equality test between
     * the lowercase and uppercase forms is therefore always false.
     */
    public static final int left = 2131298640;
    public static final int left_fragment_container = 2131298641;
    public static final int left_icon = 2131298642;
    /**
     * line1, line2 and line3 are consecutive (2131298646 to 2131298648). Compare tv1 and tv2
     * further down, which differ by 2, so numbered names do not share one spacing rule.
     */
    public static final int line1 = 2131298646;
    public static final int line2 = 2131298647;
    public static final int line3 = 2131298648;
    public static final int linear_layout = 2131298651;
    public static final int linear_title = 2131298652;
    public static final int linear_up_container = 2131298653;
    public static final int listContainer = 2131298655;
    public static final int listMode = 2131298656;
    public static final int list_item = 2131298659;
    public static final int ll_feeds = 2131298693;
    public static final int ll_install_container = 2131298708;
    public static final int ll_o2o = 2131298715;
    public static final int ll_panel = 2131298718;
    public static final int ll_service_item = 2131298724;
    public static final int ll_service_list = 2131298725;
    public static final int ll_tap = 2131298732;
    public static final int ll_title = 2131298734;
    public static final int logo_container = 2131298765;
    public static final int lottie_layer_name = 2131298770;
    public static final int ly_container = 2131298790;
    public static final int ly_perm_loc = 2131298792;
    public static final int ly_perm_phone = 2131298793;
    public static final int ly_perm_storage = 2131298794;
    /**
     * mTradeMainGoodsView sorts ahead of mainGoodsContentView because the capital T comes before
     * the lowercase a. This is why it sits 4 below mainGoodsContentView despite the longer name.
     */
    public static final int mTradeMainGoodsView = 2131298800;
    public static final int mainGoodsContentView = 2131298804;
    public static final int mainGoodsPriceView = 2131298805;
    public static final int mainGoodsTitle = 2131298806;
    public static final int masked = 2131298817;
    public static final int media_actions = 2131298823;
    public static final int menu_icon = 2131298824;
    public static final int menu_title = 2131298825;
    public static final int message = 2131298826;
    public static final int mini = 2131298835;
    public static final int mistaken_desc = 2131298837;
    public static final int mistaken_view = 2131298838;
    public static final int mtrl_child_content_container = 2131298849;
    public static final int mtrl_internal_children_alpha_tag = 2131298850;
    public static final int multiply = 2131298851;
    public static final int mutex_window_tag = 2131298852;
    public static final int navigation_header_container = 2131298860;
    public static final int none = 2131298869;
    public static final int norm_action_bar = 2131298870;
    public static final int norm_banner_view = 2131298871;
    public static final int norm_list_view = 2131298872;
    public static final int norm_notice_desc = 2131298873;
    public static final int norm_notice_list = 2131298874;
    public static final int norm_notice_title = 2131298875;
    public static final int norm_pixel_size = 2131298876;
    public static final int norm_print_size = 2131298877;
    public static final int norm_title = 2131298878;
    public static final int normal = 2131298879;
    public static final int notice_action_layout = 2131298881;
    public static final int notice_camera = 2131298882;
    public static final int notice_cancel = 2131298883;
    public static final int notice_desc = 2131298885;
    public static final int notice_error_title = 2131298886;
    public static final int notice_gallery = 2131298887;
    public static final int notice_mistaken_list = 2131298888;
    public static final int notice_title = 2131298889;
    public static final int notice_top_tip = 2131298890;
    public static final int notifcation_container = 2131298891;
    public static final int notification_back = 2131298892;
    public static final int notification_background = 2131298893;
    public static final int notification_main_column = 2131298895;
    public static final int notification_main_column_container = 2131298896;
    public static final int notrash_layout = 2131298898;
    public static final int op_panel = 2131298914;
    /**
     * The ten outer_ fields take the unbroken range 2131298919 to 2131298928, one value per name
     * in sorted order.
     */
    public static final int outer_ad_dislike_item_arrow_r = 2131298919;
    public static final int outer_ad_dislike_item_icon = 2131298920;
    public static final int outer_ad_dislike_item_one = 2131298921;
    public static final int outer_ad_dislike_item_subtitle = 2131298922;
    public static final int outer_ad_dislike_item_title = 2131298923;
    public static final int outer_ad_dislike_item_two = 2131298924;
    public static final int outer_bottom_arrow = 2131298925;
    public static final int outer_dislike_layout = 2131298926;
    public static final int outer_list_content_ll = 2131298927;
    public static final int outer_top_arrow = 2131298928;
    public static final int outline = 2131298929;
    public static final int packed = 2131298932;
    /**
     * para_bottom, para_left, para_right and para_top are consecutive (2131298934 to 2131298937).
     * BOTTOM, LEFT, RIGHT and TOP share that order at the top of the list but sit at 2131296257,
     * 2131296261, 2131296263 and 2131296267. Code mapping one set onto the other needs an explicit
     * table, not an offset.
     */
    public static final int para_bottom = 2131298934;
    public static final int para_left = 2131298935;
    public static final int para_right = 2131298936;
    public static final int para_top = 2131298937;
    public static final int parallax = 2131298938;
    public static final int parent = 2131298939;
    public static final int parentPanel = 2131298940;
    public static final int parent_matrix = 2131298941;
    public static final int payButtonView = 2131298944;
    public static final int percent = 2131298960;
    public static final int perms_basic_container = 2131298962;
    public static final int perms_basic_layout = 2131298963;
    public static final int perms_granted_container = 2131298964;
    public static final int perms_granted_layout = 2131298965;
    public static final int perms_icon = 2131298966;
    public static final int perms_must_container = 2131298967;
    public static final int perms_must_layout = 2131298968;
    public static final int picView = 2131298974;
    public static final int pin = 2131298978;
    public static final int popclean_cancel = 2131298982;
    public static final int popclean_confirm = 2131298983;
    public static final int popclean_line1 = 2131298984;
    public static final int popclean_line2 = 2131298985;
    public static final int popclean_root = 2131298986;
    public static final int popclean_warning = 2131298987;
    public static final int popclean_word = 2131298988;
    public static final int popuplayout = 2131298991;
    public static final int progress = 2131298999;
    public static final int progressContainer = 2131299001;
    public static final int progress_circular = 2131299003;
    public static final int progress_horizontal = 2131299004;
    public static final int progress_icon = 2131299005;
    public static final int progress_spinner = 2131299006;
    public static final int progress_text = 2131299007;
    public static final int progressbar = 2131299009;
    public static final int progresstext = 2131299010;
    public static final int prsbar_update_progress = 2131299012;
    public static final int radio = 2131299053;
    public static final int rect = 2131299063;
    public static final int rel_down_progress = 2131299073;
    public static final int restart = 2131299082;
    public static final int reverse = 2131299099;
    /**
     * right is 2131299103 and RIGHT is 2131296263, a difference of 2840. As with the other
     * mixed-case pairs, each name matches only its own value.
     */
    public static final int right = 2131299103;
    public static final int right_arrow = 2131299104;
    public static final int right_icon = 2131299105;
    public static final int right_side = 2131299106;
    public static final int right_value = 2131299107;
    public static final int rl_custom_actionbar_content = 2131299121;
    public static final int root = 2131299155;
    public static final int rtv_msg_tip = 2131299161;
    public static final int save_image_matrix = 2131299181;
    public static final int save_non_transition_alpha = 2131299182;
    public static final int save_scale_type = 2131299183;
    public static final int screen = 2131299206;
    public static final int scrollIndicatorDown = 2131299209;
    public static final int scrollIndicatorUp = 2131299210;
    public static final int scrollView = 2131299211;
    public static final int scrollable = 2131299213;
    public static final int search_badge = 2131299215;
    public static final int search_bar = 2131299216;
    public static final int search_button = 2131299217;
    public static final int search_close_btn = 2131299218;
    public static final int search_edit_frame = 2131299219;
    public static final int search_go_btn = 2131299220;
    public static final int search_mag_icon = 2131299221;
    public static final int search_plate = 2131299222;
    public static final int search_src_text = 2131299223;
    public static final int search_voice_btn = 2131299224;
    public static final int seekbar = 2131299234;
    public static final int select_dialog_listview = 2131299235;
    public static final int selected = 2131299236;
    public static final int senior_tab = 2131299243;
    public static final int settings_about_ver = 2131299248;
    public static final int shortcut = 2131299307;
    public static final int smallLabel = 2131299331;
    /**
     * small_star1 through small_star5 are consecutive (2131299333 to 2131299337), with
     * small_star_image_layout right after at 2131299338. The digit names sort before the
     * underscore name for the same character-order reason as action0 above.
     */
    public static final int small_star1 = 2131299333;
    public static final int small_star2 = 2131299334;
    public static final int small_star3 = 2131299335;
    public static final int small_star4 = 2131299336;
    public static final int small_star5 = 2131299337;
    public static final int small_star_image_layout = 2131299338;
    public static final int small_text = 2131299340;
    public static final int snackbar_action = 2131299349;
    public static final int snackbar_text = 2131299350;
    public static final int spacer = 2131299357;
    public static final int split_action_bar = 2131299365;
    public static final int spread = 2131299366;
    public static final int spread_inside = 2131299367;
    /**
     * src_atop, src_in and src_over are consecutive, from 2131299368 to 2131299370, and sort in
     * plain alphabetical order after the shared src_ prefix.
     */
    public static final int src_atop = 2131299368;
    public static final int src_in = 2131299369;
    public static final int src_over = 2131299370;
    public static final int start = 2131299376;
    public static final int status_bar_latest_event_content = 2131299383;
    public static final int step_container = 2131299397;
    public static final int stretch = 2131299404;
    public static final int strokeRipple = 2131299405;
    public static final int strong = 2131299406;
    public static final int submenuarrow = 2131299412;
    public static final int submit_area = 2131299415;
    public static final int tabMode = 2131299427;
    public static final int tab_container = 2131299428;
    public static final int tab_gif = 2131299429;
    public static final int tab_image = 2131299430;
    public static final int tab_lottie = 2131299431;
    public static final int tab_text = 2131299432;
    public static final int tab_text_unread = 2131299433;
    public static final int tab_text_unread_dot = 2131299434;
    public static final int tabbar = 2131299435;
    public static final int tag_transition_group = 2131299438;
    public static final int tag_unhandled_key_event_manager = 2131299439;
    public static final int tag_unhandled_key_listeners = 2131299440;
    public static final int text = 2131299467;
    public static final int text2 = 2131299469;
    public static final int textSpacerNoButtons = 2131299472;
    public static final int textSpacerNoTitle = 2131299473;
    public static final int text_input_password_toggle = 2131299498;
    public static final int textinput_counter = 2131299525;
    public static final int textinput_error = 2131299526;
    public static final int textinput_helper_text = 2131299527;
    public static final int time = 2131299532;
    public static final int tips = 2131299537;
    public static final int tips_icon = 2131299541;
    public static final int tips_text = 2131299542;
    public static final int title = 2131299543;
    public static final int titleDividerNoCustom = 2131299545;
    public static final int titleView = 2131299548;
    public static final int title_panel = 2131299553;
    public static final int title_template = 2131299556;
    public static final int toastword = 2131299561;
    public static final int tool_bar = 2131299563;
    /**
     * top is 2131299569 and TOP is 2131296267, a difference of 3302. This is the widest gap among
     * the four mixed-case pairs; the others are 447 for bottom, 2379 for left and 2840 for right.
     */
    public static final int top = 2131299569;
    public static final int topPanel = 2131299571;
    public static final int top_divider = 2131299573;
    public static final int topbar_container = 2131299575;
    public static final int totalPriceView = 2131299577;
    public static final int touch_outside = 2131299579;
    public static final int tradeGoodsTypeView = 2131299580;
    public static final int tradeTipsView = 2131299581;
    public static final int transition_current_scene = 2131299625;
    public static final int transition_layout_save = 2131299626;
    public static final int transition_position = 2131299627;
    public static final int transition_scene_layoutid_cache = 2131299628;
    public static final int transition_transform = 2131299629;
    public static final int trash_layout = 2131299630;
    /**
     * tv1 is 2131299645 and tv2 is 2131299647, a step of 2, unlike line1 to line3. A formula such
     * as tv1 plus index minus 1 would yield 2131299646 for tv2, a value that is not declared here.
     */
    public static final int tv1 = 2131299645;
    public static final int tv2 = 2131299647;
    public static final int tvBtn = 2131299653;
    public static final int tvDesc = 2131299654;
    public static final int tvName = 2131299657;
    public static final int tvSsid = 2131299659;
    public static final int tvState = 2131299660;
    public static final int tvTitle = 2131299661;
    public static final int tv_app_download_btn = 2131299688;
    public static final int tv_bottom = 2131299700;
    public static final int tv_camera_tag01 = 2131299706;
    public static final int tv_camera_tag02 = 2131299707;
    public static final int tv_content = 2131299732;
    public static final int tv_desc = 2131299750;
    public static final int tv_detail = 2131299751;
    public static final int tv_developer = 2131299754;
    public static final int tv_download_ad = 2131299767;
    public static final int tv_download_permis = 2131299768;
    public static final int tv_download_private = 2131299769;
    public static final int tv_download_tag01 = 2131299770;
    public static final int tv_download_tag02 = 2131299771;
    public static final int tv_download_tag03 = 2131299772;
    public static final int tv_guide_desc = 2131299789;
    public static final int tv_loading_text = 2131299819;
    public static final int tv_order = 2131299883;
    public static final int tv_perm_add = 2131299902;
    public static final int tv_pre_privacy = 2131299912;
    public static final int tv_privacy = 2131299916;
    public static final int tv_rationale_cancel = 2131299927;
    public static final int tv_rationale_ok = 2131299928;
    public static final int tv_slogan_main = 2131299976;
    public static final int tv_slogan_sen = 2131299977;
    public static final int tv_specifications = 2131299978;
    public static final int tv_step = 2131299984;
    public static final int tv_tab_title = 2131299998;
    public static final int tv_tip = 2131300006;
    public static final int tv_title = 2131300012;
    public static final int tv_update_cancel = 2131300023;
    public static final int tv_update_ok = 2131300024;
    public static final int tv_update_tag = 2131300025;
    public static final int tv_version = 2131300031;
    public static final int uniform = 2131300062;
    public static final int unlabeled = 2131300064;
    public static final int up = 2131300065;
    public static final int update_content = 2131300066;
    public static final int vg = 2131300086;
    public static final int vg_wheel = 2131300087;
    public static final int view_mask = 2131300136;
    public static final int view_offset_helper = 2131300137;
    public static final int view_title_centerTitle = 2131300178;
    public static final int view_title_closeImg = 2131300179;
    public static final int view_title_lefttitle = 2131300181;
    public static final int visible = 2131300240;
    public static final int vp_kbdown_checkbox = 2131300241;
    public static final int vp_kbdown_img_apklogo = 2131300242;
    public static final int warning = 2131300246;
    public static final int weak = 2131300249;
    public static final int wechatLayout = 2131300256;
    public static final int wechatSelectView = 2131300257;
    /**
     * wheel1, wheel2 and wheel3 are consecutive (2131300259 to 2131300261). word follows at
     * 2131301026, 765 higher, which is the widest jump between sorted neighbours from here to the
     * end of the list.
     */
    public static final int wheel1 = 2131300259;
    public static final int wheel2 = 2131300260;
    public static final int wheel3 = 2131300261;
    public static final int word = 2131301026;
    /**
     * wrap sorts before wrap_content because a name that is a prefix of another comes first. The
     * two differ by exactly 1 but are separate constants, and neither stands in for the other.
     */
    public static final int wrap = 2131301029;
    /**
     * wrap_content holds the largest value, 2131301030, which is 4773 above BOTTOM, the smallest.
     * All 528 values are positive and lie below Integer.MAX_VALUE with 16182617 to spare, so none
     * is zero or negative.
     */
    public static final int wrap_content = 2131301030;

    /**
     * The private constructor stops any code outside this class from creating an instance.
     * Together with the final modifier, which rules out subclasses, this leaves the fields
     * reachable only through the class name.
     */
    private R$id()
    {
    }
}
