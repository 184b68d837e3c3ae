package com.umeng.custom.libs;

public final class R {

    public static final class anim {

        public static final int umeng_fb_slide_in_from_left = 2130968585;
        public static final int umeng_fb_slide_in_from_right = 2130968586;
        public static final int umeng_fb_slide_out_from_left = 2130968587;
        public static final int umeng_fb_slide_out_from_right = 2130968588;
    }


    public static final class color {

        public static final int umeng_fb_color_btn_normal = 2131099663;
        public static final int umeng_fb_color_btn_pressed = 2131099662;
    }


    public static final class drawable {

        public static final int umeng_common_gradient_green = 2130837574;
        public static final int umeng_common_gradient_orange = 2130837575;
        public static final int umeng_common_gradient_red = 2130837576;
        public static final int umeng_fb_arrow_right = 2130837577;
        public static final int umeng_fb_back_normal = 2130837578;
        public static final int umeng_fb_back_selected = 2130837579;
        public static final int umeng_fb_back_selector = 2130837580;
        public static final int umeng_fb_bar_bg = 2130837581;
        public static final int umeng_fb_btn_bg_selector = 2130837582;
        public static final int umeng_fb_conversation_bg = 2130837583;
        public static final int umeng_fb_gradient_green = 2130837584;
        public static final int umeng_fb_gradient_orange = 2130837585;
        public static final int umeng_fb_gray_frame = 2130837586;
        public static final int umeng_fb_list_item = 2130837587;
        public static final int umeng_fb_list_item_pressed = 2130837588;
        public static final int umeng_fb_list_item_selector = 2130837589;
        public static final int umeng_fb_logo = 2130837590;
        public static final int umeng_fb_point_new = 2130837591;
        public static final int umeng_fb_point_normal = 2130837592;
        public static final int umeng_fb_reply_left_bg = 2130837593;
        public static final int umeng_fb_reply_right_bg = 2130837594;
        public static final int umeng_fb_see_list_normal = 2130837595;
        public static final int umeng_fb_see_list_pressed = 2130837596;
        public static final int umeng_fb_see_list_selector = 2130837597;
        public static final int umeng_fb_statusbar_icon = 2130837598;
        public static final int umeng_fb_submit_selector = 2130837599;
        public static final int umeng_fb_tick_normal = 2130837600;
        public static final int umeng_fb_tick_selected = 2130837601;
        public static final int umeng_fb_tick_selector = 2130837602;
        public static final int umeng_fb_top_banner = 2130837603;
        public static final int umeng_fb_user_bubble = 2130837604;
        public static final int umeng_fb_write_normal = 2130837605;
        public static final int umeng_fb_write_pressed = 2130837606;
        public static final int umeng_fb_write_selector = 2130837607;

        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837751;
        public static final int umeng_update_btn_check_off_holo_light = 2130837752;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837753;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837754;
        public static final int umeng_update_btn_check_on_holo_light = 2130837755;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837756;
        public static final int umeng_update_button_cancel_bg_focused = 2130837757;
        public static final int umeng_update_button_cancel_bg_normal = 2130837758;
        public static final int umeng_update_button_cancel_bg_selector = 2130837759;
        public static final int umeng_update_button_cancel_bg_tap = 2130837760;
        public static final int umeng_update_button_check_selector = 2130837761;
        public static final int umeng_update_button_close_bg_selector = 2130837762;
        public static final int umeng_update_button_ok_bg_focused = 2130837763;
        public static final int umeng_update_button_ok_bg_normal = 2130837764;
        public static final int umeng_update_button_ok_bg_selector = 2130837765;
        public static final int umeng_update_button_ok_bg_tap = 2130837766;
        public static final int umeng_update_close_bg_normal = 2130837767;
        public static final int umeng_update_close_bg_tap = 2130837768;
        public static final int umeng_update_dialog_bg = 2130837769;
        public static final int umeng_update_title_bg = 2130837770;
        public static final int umeng_update_wifi_disable = 2130837771;
    }


    public static final class id {

        public static final int umeng_common_icon_view = 2131361897;
        public static final int umeng_common_notification = 2131361901;
        public static final int umeng_common_notification_controller = 2131361898;
        public static final int umeng_common_progress_bar = 2131361904;
        public static final int umeng_common_progress_text = 2131361903;
        public static final int umeng_common_rich_notification_cancel = 2131361900;
        public static final int umeng_common_rich_notification_continue = 2131361899;
        public static final int umeng_common_title = 2131361902;
        public static final int umeng_fb_back = 2131361906;
        public static final int umeng_fb_contact_header = 2131361905;
        public static final int umeng_fb_contact_info = 2131361908;
        public static final int umeng_fb_contact_update_at = 2131361909;
        public static final int umeng_fb_conversation_contact_entry = 2131361911;
        public static final int umeng_fb_conversation_header = 2131361910;
        public static final int umeng_fb_conversation_list_wrapper = 2131361912;
        public static final int umeng_fb_conversation_umeng_logo = 2131361917;
        public static final int umeng_fb_list_reply_header = 2131361918;
        public static final int umeng_fb_reply_content = 2131361916;
        public static final int umeng_fb_reply_content_wrapper = 2131361914;
        public static final int umeng_fb_reply_date = 2131361919;
        public static final int umeng_fb_reply_list = 2131361913;
        public static final int umeng_fb_save = 2131361907;
        public static final int umeng_fb_send = 2131361915;
        public static final int umeng_update_content = 2131362038;
        public static final int umeng_update_id_cancel = 2131362041;
        public static final int umeng_update_id_check = 2131362039;
        public static final int umeng_update_id_close = 2131362037;
        public static final int umeng_update_id_ignore = 2131362042;
        public static final int umeng_update_id_ok = 2131362040;
        public static final int umeng_update_wifi_indicator = 2131362036;
    }


    public static final class layout {

        public static final int umeng_common_download_notification = 2130903071;
        public static final int umeng_fb_activity_contact = 2130903072;
        public static final int umeng_fb_activity_conversation = 2130903073;
        public static final int umeng_fb_list_header = 2130903074;
        public static final int umeng_fb_list_item = 2130903075;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903076;
        public static final int umeng_update_dialog = 2130903108;

    }


    public static final class string {

        public static final int UMAppUpdate = 2131165247;
        public static final int UMBreak_Network = 2131165239;
        public static final int UMDialog_InstallAPK = 2131165251;
        public static final int UMGprsCondition = 2131165245;
        public static final int UMIgnore = 2131165249;
        public static final int UMNewVersion = 2131165241;
        public static final int UMNotNow = 2131165248;
        public static final int UMTargetSize = 2131165244;
        public static final int UMToast_IsUpdating = 2131165250;
        public static final int UMUpdateCheck = 2131165252;
        public static final int UMUpdateContent = 2131165242;

        public static final int UMUpdateNow = 2131165246;
        public static final int UMUpdateSize = 2131165243;
        public static final int UMUpdateTitle = 2131165240;
        public static final int umeng_common_action_cancel = 2131165214;
        public static final int umeng_common_action_continue = 2131165213;
        public static final int umeng_common_action_info_exist = 2131165210;
        public static final int umeng_common_action_pause = 2131165212;
        public static final int umeng_common_download_failed = 2131165220;
        public static final int umeng_common_download_finish = 2131165221;
        public static final int umeng_common_download_notification_prefix = 2131165215;
        public static final int umeng_common_icon = 2131165224;
        public static final int umeng_common_info_interrupt = 2131165211;
        public static final int umeng_common_network_break_alert = 2131165219;
        public static final int umeng_common_patch_finish = 2131165222;
        public static final int umeng_common_pause_notification_prefix = 2131165216;
        public static final int umeng_common_silent_download_finish = 2131165223;
        public static final int umeng_common_start_download_notification = 2131165217;
        public static final int umeng_common_start_patch_notification = 2131165218;
        public static final int umeng_fb_back = 2131165227;
        public static final int umeng_fb_contact_info = 2131165230;
        public static final int umeng_fb_contact_info_hint = 2131165225;
        public static final int umeng_fb_contact_title = 2131165229;
        public static final int umeng_fb_contact_update_at = 2131165226;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165238;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131165237;
        public static final int umeng_fb_notification_ticker_text = 2131165236;
        public static final int umeng_fb_powered_by = 2131165235;
        public static final int umeng_fb_reply_content_default = 2131165233;
        public static final int umeng_fb_reply_content_hint = 2131165231;
        public static final int umeng_fb_reply_date_default = 2131165234;
        public static final int umeng_fb_send = 2131165232;
        public static final int umeng_fb_title = 2131165228;
    }
}
