/*
 * Holds named int constants for drawable resources, one public static final field per name, with
 * no methods, no mutable state and no required call order. Each field is a compile-time constant,
 * so javac copies its number into every class that reads it. Editing a value here changes nothing
 * in already compiled callers until they are rebuilt. The fields are grouped loosely by name
 * prefix and blank lines, mostly in rising numeric order. The ic_ group and the entries after
 * yaoqingstudent break that order, so a field's position in the file says nothing reliable about
 * its value.
 */
package com.torletia.base;

/**
 * Drawable resource file Resource Id
 */
public final class DrawableResIds {
    /**
     * The run from here to abc_textfield_search_material climbs by one per line, as in 2131165190,
     * 2131165191, 2131165192. It skips numbers in places, for example from
     * abc_spinner_textfield_background_material 2131165252 to abc_switch_thumb_material
     * 2131165255. No value in this class repeats, so every field can be used as a distinct switch
     * case label or annotation element value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    /**
     * Numbering skips again here, from abc_text_cursor_material 2131165259 to
     * abc_textfield_activated_mtrl_alpha 2131165263, then climbs by one through 2131165268.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * Numbering jumps from abc_vector_test 2131165268 to avd_hide_password 2131165283, and from
     * back1 2131165285 to brvah_sample_footer_loading 2131165316.
     */
    public static final int avd_hide_password = 2131165283;
    public static final int avd_show_password = 2131165284;
    public static final int back1 = 2131165285;
    public static final int brvah_sample_footer_loading = 2131165316;
    public static final int brvah_sample_footer_loading_progress = 2131165317;
    /**
     * Each resting state and each transition between states has its own constant. For example,
     * btn_checkbox_checked_mtrl is 2131165328 and btn_checkbox_checked_to_unchecked_mtrl_animation
     * is 2131165329, so code that needs both must reference both names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165328;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165329;
    public static final int btn_checkbox_unchecked_mtrl = 2131165330;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165331;
    public static final int btn_radio_off_mtrl = 2131165332;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165333;
    public static final int btn_radio_on_mtrl = 2131165334;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165335;
    public static final int circle_drawable = 2131165342;
    public static final int circle_drawable_pressed = 2131165343;
    public static final int class_icon_2x = 2131165345;
    public static final int complete_icon = 2131165351;
    public static final int design_bottom_navigation_item_background = 2131165359;
    public static final int design_fab_background = 2131165360;
    public static final int design_ic_visibility = 2131165361;
    public static final int design_ic_visibility_off = 2131165362;
    public static final int design_password_eye = 2131165363;
    public static final int design_snackbar_background = 2131165364;
    public static final int dot_selector = 2131165369;
    /**
     * icon_default 2131165452 sits among the design_ and dot_ entries rather than with the other
     * icon_ names. It is also larger than every ic_ value that follows, which run from 2131165422
     * to 2131165437, so sorting by position and sorting by value disagree here.
     */
    public static final int icon_default = 2131165452;

    //ic
    public static final int ic_mtrl_checked_circle = 2131165422;
    /**
     * ic_mtrl_chip_checked_black, ic_mtrl_chip_checked_circle and ic_mtrl_chip_close_circle take
     * 2131165423 to 2131165425 in order. The next value, ic_wifi_off 2131165436, leaves a gap that
     * ic_success and ic_warm, declared near the end of the class, fill.
     */
    public static final int ic_mtrl_chip_checked_black = 2131165423;
    public static final int ic_mtrl_chip_checked_circle = 2131165424;
    public static final int ic_mtrl_chip_close_circle = 2131165425;
    public static final int ic_wifi_off = 2131165436;
    public static final int ic_wrong = 2131165437;

    /**
     * The icon_arrow_right variants take 2131165441 to 2131165443. icon_bangdan is 2131165445, so
     * its value is two above icon_arrow_right_gray rather than one.
     */
    public static final int icon_arrow_right_black = 2131165441;
    public static final int icon_arrow_right_black_0 = 2131165442;
    public static final int icon_arrow_right_gray = 2131165443;
    public static final int icon_bangdan = 2131165445;
    //icon_book 书籍
    public static final int icon_book_date = 2131165446;
    /**
     * icon_book_delete 2131165447 directly follows icon_book_date 2131165446, declared just above
     * it.
     */
    public static final int icon_book_delete = 2131165447;
    public static final int icon_calender = 2131165448;
    public static final int icon_circle_back = 2131165449;
    public static final int icon_clock = 2131165451;
    /**
     * icon_clock 2131165451 is followed here by 2131165455. icon_default 2131165452 and icon_down
     * 2131165454 are declared elsewhere in this class, so scanning only this block for a free
     * number between them would be misleading.
     */
    public static final int icon_evaluation_result_data = 2131165455;
    public static final int icon_honey_bg = 2131165457;
    public static final int icon_join_pereson = 2131165458;
    public static final int icon_logo_header = 2131165459;
    public static final int icon_mine_bg = 2131165460;
    public static final int icon_mine_class = 2131165461;
    public static final int icon_mine_feedback = 2131165462;
    public static final int icon_mine_helpcenter = 2131165463;
    public static final int icon_mine_honey = 2131165464;
    /**
     * icon_mine_prize 2131165465 and icon_mine_prize_a 2131165466 are separate constants. Nothing
     * in this class ties the suffixed name to the plain one beyond its spelling.
     */
    public static final int icon_mine_prize = 2131165465;
    public static final int icon_mine_prize_a = 2131165466;
    public static final int icon_mine_service = 2131165467;
    public static final int icon_mine_setting = 2131165468;
    /**
     * Each note icon has one constant for the normal state and one for the select state, and the
     * normal value is always one below the select value. For example, comment is 2131165470 and
     * 2131165471, recommend is 2131165472 and 2131165473, and zan is 2131165477 and 2131165478.
     * icon_note_share 2131165476 has only one constant.
     */
    public static final int icon_note_comment_normal = 2131165470;
    public static final int icon_note_comment_select = 2131165471;
    public static final int icon_note_recommend_normal = 2131165472;
    public static final int icon_note_recommend_select = 2131165473;
    public static final int icon_note_setup_normal = 2131165474;
    public static final int icon_note_setup_select = 2131165475;
    public static final int icon_note_share = 2131165476;
    public static final int icon_note_zan_normal = 2131165477;
    public static final int icon_note_zan_select = 2131165478;
    public static final int icon_paihangbang = 2131165479;
    /**
     * icon_reading_1 to icon_reading_3 take the consecutive values 2131165480 to 2131165482.
     */
    public static final int icon_reading_1 = 2131165480;
    public static final int icon_reading_2 = 2131165481;
    public static final int icon_reading_3 = 2131165482;
    public static final int icon_search = 2131165483;
    public static final int icon_topic_book = 2131165484;
    public static final int icon_user_app = 2131165485;

    /**
     * loading_dialog_progressbar 2131165498 and loading_progress 2131165499 are adjacent. The
     * material_ic_ entries near the end of the class take values just above them, 2131165506
     * onward.
     */
    public static final int loading_dialog_progressbar = 2131165498;
    public static final int loading_progress = 2131165499;
    /**
     * The mtrl_ entries climb by one from 2131165516 to 2131165524, and navigation_empty_icon
     * continues the run at 2131165525.
     */
    public static final int mtrl_dialog_background = 2131165516;
    public static final int mtrl_dropdown_arrow = 2131165517;
    public static final int mtrl_ic_arrow_drop_down = 2131165518;
    public static final int mtrl_ic_arrow_drop_up = 2131165519;
    public static final int mtrl_ic_cancel = 2131165520;
    public static final int mtrl_ic_error = 2131165521;
    public static final int mtrl_popupmenu_background = 2131165522;
    public static final int mtrl_popupmenu_background_dark = 2131165523;
    public static final int mtrl_tabs_default_indicator = 2131165524;
    public static final int navigation_empty_icon = 2131165525;

    /**
     * The notification entries through notify_panel_notification_icon_bg form an unbroken run of
     * twelve values, 2131165527 to 2131165538, one per line.
     */
    public static final int notification_action_background = 2131165527;
    public static final int notification_bg = 2131165528;
    public static final int notification_bg_low = 2131165529;
    public static final int notification_bg_low_normal = 2131165530;
    public static final int notification_bg_low_pressed = 2131165531;
    public static final int notification_bg_normal = 2131165532;
    public static final int notification_bg_normal_pressed = 2131165533;
    public static final int notification_icon_background = 2131165534;
    public static final int notification_template_icon_bg = 2131165535;
    public static final int notification_template_icon_low_bg = 2131165536;
    public static final int notification_tile_bg = 2131165537;
    public static final int notify_panel_notification_icon_bg = 2131165538;
    /**
     * Values jump from ptr_rotate_arrow 2131165561 to selector_gray 2131165590 and
     * selector_guide_bg 2131165591. They then jump again to shape_loading_dialog 2131165636.
     */
    public static final int ptr_rotate_arrow = 2131165561;
    public static final int selector_gray = 2131165590;
    public static final int selector_guide_bg = 2131165591;
    public static final int shape_loading_dialog = 2131165636;
    /**
     * The three share_ constants are consecutive, 2131165674 to 2131165676.
     */
    public static final int share_dingtalk = 2131165674;
    public static final int share_qq = 2131165675;
    public static final int share_wechat = 2131165676;
    public static final int test_custom_background = 2131165682;
    public static final int tooltip_frame_dark = 2131165693;
    public static final int tooltip_frame_light = 2131165694;
    public static final int tv_rounded_corners = 2131165695;

    /**
     * un_complete_icon 2131165717 and yaoqingstudent 2131165725 are the largest values in the
     * class. The entries after them drop back to 2131165434, so the list is unsorted from here on.
     * A new entry must be checked against every value above for a clash, not just its neighbours.
     */
    public static final int un_complete_icon = 2131165717;
    public static final int yaoqingstudent = 2131165725;
    /**
     * ic_success 2131165434 and ic_warm 2131165435 fall between ic_mtrl_chip_close_circle
     * 2131165425 and ic_wifi_off 2131165436, even though they are declared far below them.
     */
    public static final int ic_success = 2131165434;
    public static final int ic_warm = 2131165435;
    /**
     * ic_empty_picture 2131165419 and ic_image_loading 2131165420 lie just below
     * ic_mtrl_checked_circle 2131165422. That makes them the smallest ic_ values despite their
     * late position.
     */
    public static final int ic_empty_picture = 2131165419;
    public static final int ic_image_loading = 2131165420;
    /**
     * icon_arrow_down 2131165438 and icon_arrow_left 2131165439 sit between ic_wrong 2131165437
     * and icon_arrow_right_black 2131165441. icon_down 2131165454 sits between icon_default
     * 2131165452 and icon_evaluation_result_data 2131165455.
     */
    public static final int icon_down = 2131165454;
    public static final int icon_arrow_down = 2131165438;
    public static final int icon_arrow_left = 2131165439;
    /**
     * The material_ic_ entries take 2131165506 to 2131165509 and then 2131165512 to 2131165514.
     * They fall between loading_progress 2131165499 and mtrl_dialog_background 2131165516.
     */
    public static final int material_ic_calendar_black_24dp = 2131165506;
    public static final int material_ic_clear_black_24dp = 2131165507;
    public static final int material_ic_edit_black_24dp = 2131165508;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165509;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165512;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165513;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165514;
}
