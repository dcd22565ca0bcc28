package com.ixberia.privacyrealname;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int alert_dialog_confirm_btn_left_color = 0x7f030000;
        public static int alert_dialog_confirm_btn_left_text_color = 0x7f030001;
        public static int alert_dialog_confirm_btn_right_color = 0x7f030002;
        public static int alert_dialog_confirm_btn_right_text_color = 0x7f030003;
        public static int alert_dialog_confirm_message_color = 0x7f030004;
        public static int alert_dialog_confirm_solid_color = 0x7f030005;
        public static int alert_dialog_confirm_stroke_color = 0x7f030006;
        public static int background_light_dark = 0x7f030007;
        public static int black = 0x7f030008;
        public static int colorControlActivated = 0x7f030009;
        public static int colorPrimaryDark = 0x7f03000a;
        public static int colorSplashBackground = 0x7f03000b;
        public static int colorToolbarText = 0x7f03000c;
        public static int colorTransparent = 0x7f03000d;
        public static int defaultDivisionLine = 0x7f03000e;
        public static int defaultHintText = 0x7f03000f;
        public static int defaultLinkText = 0x7f030010;
        public static int defaultMainText = 0x7f030011;
        public static int switch_blue = 0x7f03001b;
        public static int w1 = 0x7f03001c;
        public static int w2 = 0x7f03001d;
        public static int w3 = 0x7f03001e;
        public static int w4 = 0x7f03001f;
        public static int w5 = 0x7f030020;
        public static int white = 0x7f030021;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f040000;
        public static int activity_vertical_margin = 0x7f040001;
        public static int alert_dialog_confirm_btn_padding = 0x7f040002;
        public static int alert_dialog_confirm_btn_text_size = 0x7f040003;
        public static int alert_dialog_confirm_corners = 0x7f040004;
        public static int alert_dialog_confirm_img_padding = 0x7f040005;
        public static int alert_dialog_confirm_margin = 0x7f040006;
        public static int alert_dialog_confirm_message_padding = 0x7f040007;
        public static int alert_dialog_confirm_message_text_size = 0x7f040008;
        public static int lg_privacy_policy_container_height = 0x7f040009;
        public static int lg_privacy_policy_container_width = 0x7f04000a;
        public static int lg_privacy_policy_web_height = 0x7f04000b;
        public static int lg_request_permission_container_height = 0x7f04000c;
        public static int lg_request_permission_container_width = 0x7f04000d;
        public static int lg_v_float_ball_height = 0x7f04000e;
        public static int lg_v_float_ball_width = 0x7f04000f;
    }

    public static final class drawable {
        private drawable() {}

        public static int lg_1_e6e6e6_ffffff_6 = 0x7f050000;
        public static int lg_account_close = 0x7f050001;
        public static int lg_age_12_tips = 0x7f050002;
        public static int lg_age_16_tips = 0x7f050003;
        public static int lg_age_8_tips = 0x7f050004;
        public static int lg_announce_loading_logo = 0x7f050005;
        public static int lg_announce_loading_retry = 0x7f050006;
        public static int lg_announce_user_agreement_checked = 0x7f050007;
        public static int lg_announce_user_agreement_uncheck = 0x7f050008;
        public static int lg_announcement_close = 0x7f050009;
        public static int lg_announcement_load_fail = 0x7f05000a;
        public static int lg_app_upgrade_failure_icon = 0x7f05000b;
        public static int lg_back_gray_32_32 = 0x7f05000c;
        public static int lg_browser_loading_fail = 0x7f05000d;
        public static int lg_cb_checked = 0x7f05000e;
        public static int lg_cb_unchecked = 0x7f05000f;
        public static int lg_close_black_28_28 = 0x7f050010;
        public static int lg_cross_promotion_download_icon = 0x7f050011;
        public static int lg_ffca00_6 = 0x7f050012;
        public static int lg_ffffff_10 = 0x7f050013;
        public static int lg_next_step_enable = 0x7f050014;
        public static int lg_next_step_unenable = 0x7f050015;
        public static int lg_real_name_banner_title_bg = 0x7f050016;
        public static int lg_real_name_clear = 0x7f050017;
        public static int lg_real_name_edit_cursor = 0x7f050018;
        public static int lg_real_name_icon = 0x7f050019;
        public static int lg_real_name_input_error = 0x7f05001a;
        public static int lg_real_name_next_tv = 0x7f05001b;
        public static int lg_real_name_submit_loading = 0x7f05001c;
        public static int lg_reward_real_name_horizontal_bg = 0x7f05001d;
        public static int lg_reward_real_name_vertical_bg = 0x7f05001e;
        public static int lg_rl_input_active = 0x7f05001f;
        public static int lg_rl_input_normal = 0x7f050020;
        public static int lg_scroll_shadow = 0x7f050021;
        public static int lg_selector_real_name_input = 0x7f050022;
        public static int lg_selector_real_name_submit = 0x7f050023;
        public static int lg_submit_loading = 0x7f050024;
        public static int lg_tt_ss_dy_login = 0x7f050025;
        public static int lg_tt_ss_visitor_login = 0x7f050026;
        public static int lg_v_ad_use_tips_bg_left = 0x7f050027;
        public static int lg_v_ad_use_tips_bg_right = 0x7f050028;
        public static int lg_v_ad_volume = 0x7f050029;
        public static int lg_v_bind_arrow = 0x7f05002a;
        public static int lg_v_float_ball_delete_close = 0x7f05002b;
        public static int lg_v_float_ball_delete_open = 0x7f05002c;
        public static int lg_v_float_ball_icon = 0x7f05002d;
        public static int lg_v_float_close = 0x7f05002e;
        public static int lg_v_float_main = 0x7f05002f;
        public static int lg_web_loading = 0x7f050030;
        public static int lg_white_masking = 0x7f050031;
    }

    public static final class id {
        private id() {}

        public static int lg_card_del_iv = 0x7f06000d;
        public static int lg_card_error_tv = 0x7f06000e;
        public static int lg_name_del_iv = 0x7f06000f;
        public static int lg_name_error_tv = 0x7f060010;
        public static int lg_privacy_layout = 0x7f060011;
        public static int lg_privacy_policy_agree = 0x7f060012;
        public static int lg_privacy_policy_body = 0x7f060013;
        public static int lg_privacy_policy_content = 0x7f060014;
        public static int lg_privacy_policy_deny = 0x7f060015;
        public static int lg_privacy_policy_title = 0x7f060016;
        public static int lg_privacy_policy_webView = 0x7f060017;
        public static int lg_rl_card_et = 0x7f060018;
        public static int lg_rl_id = 0x7f060019;
        public static int lg_rl_ll = 0x7f06001a;
        public static int lg_rl_name = 0x7f06001b;
        public static int lg_rl_name_et = 0x7f06001c;
        public static int lg_rl_next = 0x7f06001d;
        public static int lg_submit_fl = 0x7f06001e;
        public static int real_name_msg_tv = 0x7f06003b;
        public static int real_name_msg_tv2 = 0x7f06003c;
        public static int root_view = 0x7f06003d;
    }

    public static final class layout {
        private layout() {}

        public static int activity_ixberia_main = 0x7f070000;
        public static int psdk_fragment_privacy_policy = 0x7f070010;
        public static int psdk_fragment_real_name_authentication_default1 = 0x7f070011;
        public static int psdk_fragment_real_name_authentication_default2 = 0x7f070012;
    }

    public static final class string {
        private string() {}

        public static int FreeformWindowOrientation_landscape = 0x7f090000;
        public static int FreeformWindowOrientation_portrait = 0x7f090001;
        public static int FreeformWindowSize_maximize = 0x7f090002;
        public static int FreeformWindowSize_phone = 0x7f090003;
        public static int FreeformWindowSize_tablet = 0x7f090004;
        public static int btn_text_cancel = 0x7f090006;
        public static int btn_text_continue = 0x7f090007;
        public static int btn_text_message = 0x7f090008;
        public static int btn_text_retry = 0x7f090009;
        public static int btn_text_title = 0x7f09000a;
        public static int lg_age_tips_landscape_text = 0x7f09000c;
        public static int lg_age_tips_portrait_text = 0x7f09000d;
        public static int lg_browser_loading_fail = 0x7f09000e;
        public static int lg_browser_reload = 0x7f09000f;
        public static int lg_enter_game = 0x7f090010;
        public static int lg_net_work_error = 0x7f090011;
        public static int lg_no_net_work_tips = 0x7f090012;
        public static int lg_privacy_policy_agree = 0x7f090013;
        public static int lg_privacy_policy_deny = 0x7f090014;
        public static int lg_privacy_policy_desc = 0x7f090015;
        public static int lg_privacy_policy_desc_privacy_policy = 0x7f090016;
        public static int lg_privacy_policy_desc_user_agreement = 0x7f090017;
        public static int lg_privacy_policy_title = 0x7f090018;
        public static int lg_privacy_policy_waring_agree = 0x7f090019;
        public static int lg_privacy_policy_waring_deny = 0x7f09001a;
        public static int lg_privacy_policy_waring_desc = 0x7f09001b;
        public static int lg_privacy_policy_waring_title = 0x7f09001c;
        public static int lg_privacy_policy_waring_toast = 0x7f09001d;
        public static int lg_real_name_normal_style1_msg = 0x7f09001e;
        public static int lg_real_name_title = 0x7f09001f;
        public static int lg_real_name_title_tips = 0x7f090020;
        public static int lg_request_permission_allow = 0x7f090021;
        public static int lg_request_permission_deny = 0x7f090022;
        public static int lg_request_permission_go_setting = 0x7f090023;
        public static int lg_request_permission_title = 0x7f090024;
        public static int lg_request_permission_waring1 = 0x7f090025;
        public static int lg_request_permission_waring2 = 0x7f090026;
        public static int lg_sdk_common_dialog_title = 0x7f090027;
        public static int lg_sdk_common_enhance_btn = 0x7f090028;
        public static int lg_sdk_common_weakness_btn = 0x7f090029;
        public static int lg_tt_ss_anti_addi_real_name_teenager = 0x7f09002a;
        public static int lg_tt_ss_real_name_msg = 0x7f09002b;
        public static int lg_tt_ss_real_name_msg2 = 0x7f09002c;
        public static int lg_tt_ss_real_name_msg3 = 0x7f09002d;
        public static int lg_tt_ss_real_name_msg4 = 0x7f09002e;
        public static int lg_tt_ss_real_name_msg_for_pay = 0x7f09002f;
        public static int lg_v_bind_account_desc = 0x7f090030;
        public static int lg_v_bind_account_later = 0x7f090031;
        public static int lg_v_bind_account_now = 0x7f090032;
        public static int lg_v_bind_account_title = 0x7f090033;
        public static int lg_v_bind_success = 0x7f090034;
        public static int lg_v_douyin = 0x7f090035;
        public static int lg_v_float_ad_use_tips = 0x7f090036;
        public static int lg_v_float_hide_tips_close = 0x7f090037;
        public static int lg_v_has_bind_account_desc = 0x7f090038;
        public static int lg_v_has_bind_account_title = 0x7f090039;
        public static int lg_v_has_bind_i_know = 0x7f09003a;
        public static int lg_v_phone_user = 0x7f09003b;
        public static int lg_v_toutiao = 0x7f09003c;
        public static int lg_v_visitor = 0x7f09003d;
    }

    public static final class style {
        private style() {}

        public static int ActionSheetDialogStyle = 0x7f0a0000;
        public static int BaseUnityTheme = 0x7f0a0001;
        public static int UnityThemeSelector = 0x7f0a0003;
        public static int UnityThemeSelector_Translucent = 0x7f0a0004;
    }
}
