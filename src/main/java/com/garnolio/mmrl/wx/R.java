package com.garnolio.mmrl.wx;

public final class R {
  private R() {
  }

  public static final class color {
    public static int launcher_background = 0x7f050065;

    private color() {
    }

  }

  public static final class drawable {
    public static int activity = 0x7f070077;

    public static int api = 0x7f070079;

    public static int brand_kotlin = 0x7f070080;

    public static int brightness_2 = 0x7f070081;

    public static int bug = 0x7f07008a;

    public static int calendar_cog = 0x7f07008b;

    public static int caret_down_filled = 0x7f07008d;

    public static int chevron_right = 0x7f070090;

    public static int circle_check = 0x7f070092;

    public static int circle_check_filled = 0x7f070093;

    public static int color_swatch = 0x7f070094;

    public static int components = 0x7f070097;

    public static int device_floppy = 0x7f07009d;

    public static int device_mobile_down = 0x7f07009e;

    public static int device_tablet_code = 0x7f07009f;

    public static int download = 0x7f0700a0;

    public static int engine = 0x7f0700a2;

    public static int external_link = 0x7f0700a4;

    public static int file = 0x7f0700a5;

    public static int file_export = 0x7f0700a6;

    public static int file_plus = 0x7f0700a7;

    public static int file_text = 0x7f0700a8;

    public static int file_type_css = 0x7f0700a9;

    public static int file_type_html = 0x7f0700aa;

    public static int file_type_js = 0x7f0700ab;

    public static int file_type_pdf = 0x7f0700ac;

    public static int file_zip = 0x7f0700ad;

    public static int filter_2_down = 0x7f0700ae;

    public static int filter_outlined = 0x7f0700af;

    public static int folder = 0x7f0700b0;

    public static int folder_plus = 0x7f0700b1;

    public static int forms = 0x7f0700b2;

    public static int headphones = 0x7f0700b3;

    public static int keyframes = 0x7f0700ce;

    public static int keyframes_filled = 0x7f0700cf;

    public static int launcher_foreground = 0x7f0700d0;

    public static int launcher_outline = 0x7f0700d1;

    public static int launcher_splash = 0x7f0700d2;

    public static int license = 0x7f0700d3;

    public static int link = 0x7f0700d4;

    public static int mood_cry = 0x7f0700ed;

    public static int mood_search = 0x7f0700ee;

    public static int moon_stars = 0x7f0700ef;

    public static int movie = 0x7f0700f0;

    public static int package_import = 0x7f070124;

    public static int photo = 0x7f070125;

    public static int plus = 0x7f070126;

    public static int search = 0x7f07012e;

    public static int settings = 0x7f07012f;

    public static int settings_filled = 0x7f070130;

    public static int shield_lock = 0x7f070131;

    public static int square_chevrons_left = 0x7f070132;

    public static int stack_2 = 0x7f070133;

    public static int stack_2_filled = 0x7f070134;

    public static int sun = 0x7f070136;

    public static int terminal = 0x7f070137;

    public static int tools = 0x7f070139;

    public static int trash = 0x7f07013c;

    public static int unlink = 0x7f07013d;

    public static int upload = 0x7f07013e;

    public static int x = 0x7f07013f;

    private drawable() {
    }

  }

  public static final class mipmap {
    public static int launcher = 0x7f0d0000;

    private mipmap() {
    }

  }

  public static final class string {
    public static int add_shortcut = 0x7f0f001b;

    public static int apatch = 0x7f0f001d;

    public static int app_name = 0x7f0f001e;

    public static int app_theme_dark_theme = 0x7f0f001f;

    public static int app_theme_dark_theme_auto = 0x7f0f0020;

    public static int app_theme_dark_theme_dark = 0x7f0f0021;

    public static int app_theme_dark_theme_light = 0x7f0f0022;

    public static int app_theme_palette = 0x7f0f0023;

    public static int author = 0x7f0f0025;

    public static int behavior = 0x7f0f0027;

    public static int behavior_desc = 0x7f0f0028;

    public static int build_tools_version = 0x7f0f002f;

    public static int cache = 0x7f0f0030;

    public static int class_name = 0x7f0f003e;

    public static int compile_sdk = 0x7f0f0043;

    public static int continue_with = 0x7f0f0045;

    public static int controlled_by_javascript = 0x7f0f0046;

    public static int controlled_by_native = 0x7f0f0047;

    public static int delete = 0x7f0f004b;

    public static int developer = 0x7f0f004c;

    public static int dex_files = 0x7f0f004d;

    public static int dex_source_type_apk = 0x7f0f004e;

    public static int dex_source_type_apk_desc = 0x7f0f004f;

    public static int dex_source_type_dex = 0x7f0f0050;

    public static int dex_source_type_dex_desc = 0x7f0f0051;

    public static int empty = 0x7f0f0053;

    public static int export_config = 0x7f0f0058;

    public static int export_module_config_json = 0x7f0f0059;

    public static int export_webui_config_json = 0x7f0f005a;

    public static int general = 0x7f0f0065;

    public static int globally_disabled = 0x7f0f0066;

    public static int invalid_ip = 0x7f0f006c;

    public static int kernelsu = 0x7f0f006e;

    public static int kernelsu_next = 0x7f0f006f;

    public static int latest_commit_id = 0x7f0f0070;

    public static int license_title = 0x7f0f0072;

    public static int magisk = 0x7f0f00bd;

    public static int menu_advanced_menu = 0x7f0f00d4;

    public static int menu_descending = 0x7f0f00d5;

    public static int menu_pin_action = 0x7f0f00d6;

    public static int menu_pin_enabled = 0x7f0f00d7;

    public static int menu_pin_webui = 0x7f0f00d8;

    public static int menu_show_antifeatures = 0x7f0f00d9;

    public static int menu_show_updated = 0x7f0f00da;

    public static int menu_sort_mode = 0x7f0f00db;

    public static int menu_sort_option_name = 0x7f0f00dc;

    public static int menu_sort_option_size = 0x7f0f00dd;

    public static int menu_sort_option_updated = 0x7f0f00de;

    public static int mh_seems_like_root_isn_t_authorized = 0x7f0f00df;

    public static int missing_mod_id = 0x7f0f00e0;

    public static int module_config = 0x7f0f00e1;

    public static int modules = 0x7f0f00e2;

    public static int modules_empty = 0x7f0f00e3;

    public static int no = 0x7f0f0124;

    public static int non_root = 0x7f0f0125;

    public static int non_root_note = 0x7f0f0126;

    public static int notification_platform_service = 0x7f0f0128;

    public static int path = 0x7f0f012a;

    public static int permission_ksu_webui_desc = 0x7f0f012f;

    public static int permission_ksu_webui_label = 0x7f0f0130;

    public static int permission_modconf_desc = 0x7f0f0131;

    public static int permission_modconf_label = 0x7f0f0132;

    public static int permission_webuix_desc = 0x7f0f0133;

    public static int permission_webuix_label = 0x7f0f0134;

    public static int platform = 0x7f0f0136;

    public static int plugin_type = 0x7f0f0138;

    public static int plugins = 0x7f0f0139;

    public static int plugins_desc = 0x7f0f013a;

    public static int remove_shortcut = 0x7f0f0140;

    public static int search_empty = 0x7f0f014b;

    public static int search_placeholder = 0x7f0f014d;

    public static int select = 0x7f0f0151;

    public static int select_your_platform = 0x7f0f0153;

    public static int setting_about = 0x7f0f0155;

    public static int setting_licenses = 0x7f0f0156;

    public static int setting_licenses_desc = 0x7f0f0157;

    public static int settings = 0x7f0f0158;

    public static int settings_app_theme = 0x7f0f0159;

    public static int settings_app_theme_desc = 0x7f0f015a;

    public static int settings_date_pattern = 0x7f0f015b;

    public static int settings_date_pattern_desc = 0x7f0f015c;

    public static int settings_date_pattern_dialog_desc = 0x7f0f015d;

    public static int settings_developer_mode = 0x7f0f015e;

    public static int settings_developer_mode_desc = 0x7f0f015f;

    public static int settings_documentation = 0x7f0f0160;

    public static int settings_force_kill_webui_process = 0x7f0f0161;

    public static int settings_force_kill_webui_process_desc = 0x7f0f0162;

    public static int settings_global_exit_confirm = 0x7f0f0163;

    public static int settings_global_exit_confirm_desc = 0x7f0f0164;

    public static int settings_security_auto_open_eruda = 0x7f0f0165;

    public static int settings_security_auto_open_eruda_desc = 0x7f0f0166;

    public static int settings_security_inject_eruda = 0x7f0f0167;

    public static int settings_security_inject_eruda_desc = 0x7f0f0168;

    public static int settings_webui_engine = 0x7f0f0169;

    public static int settings_webui_engine_desc = 0x7f0f016a;

    public static int settings_webui_engine_ksu = 0x7f0f016b;

    public static int settings_webui_engine_prefer_module = 0x7f0f016c;

    public static int settings_webui_engine_undefined = 0x7f0f016d;

    public static int settings_webui_engine_wx = 0x7f0f016e;

    public static int settings_webui_remote_url = 0x7f0f016f;

    public static int settings_webui_remote_url_alert_desc = 0x7f0f0170;

    public static int settings_webui_remote_url_desc = 0x7f0f0171;

    public static int sukisu = 0x7f0f018e;

    public static int update_on = 0x7f0f0199;

    public static int webui = 0x7f0f019a;

    public static int webui_additional_config = 0x7f0f019b;

    public static int webui_additional_config_desc = 0x7f0f019c;

    public static int webui_config = 0x7f0f019d;

    public static int webui_config_auto_style_statusbars_desc = 0x7f0f019e;

    public static int webui_config_auto_style_statusbars_title = 0x7f0f019f;

    public static int webui_config_back_handler_desc = 0x7f0f01a0;

    public static int webui_config_back_handler_title = 0x7f0f01a1;

    public static int webui_config_back_interceptor_desc = 0x7f0f01a2;

    public static int webui_config_back_interceptor_title = 0x7f0f01a3;

    public static int webui_config_caching_desc = 0x7f0f01a4;

    public static int webui_config_caching_max_age_desc = 0x7f0f01a5;

    public static int webui_config_caching_max_age_title = 0x7f0f01a6;

    public static int webui_config_caching_title = 0x7f0f01a7;

    public static int webui_config_content_security_policy_desc = 0x7f0f01a8;

    public static int webui_config_content_security_policy_title = 0x7f0f01a9;

    public static int webui_config_exit_confirm_desc = 0x7f0f01aa;

    public static int webui_config_exit_confirm_title = 0x7f0f01ab;

    public static int webui_config_history_fallback_desc = 0x7f0f01ac;

    public static int webui_config_history_fallback_title = 0x7f0f01ad;

    public static int webui_config_icon_desc = 0x7f0f01ae;

    public static int webui_config_icon_title = 0x7f0f01af;

    public static int webui_config_kill_shell_when_background = 0x7f0f01b0;

    public static int webui_config_kill_shell_when_background_desc = 0x7f0f01b1;

    public static int webui_config_pull_to_refresh_desc = 0x7f0f01b2;

    public static int webui_config_pull_to_refresh_helper_desc = 0x7f0f01b3;

    public static int webui_config_pull_to_refresh_helper_title = 0x7f0f01b4;

    public static int webui_config_pull_to_refresh_title = 0x7f0f01b5;

    public static int webui_config_refresh_interceptor_desc = 0x7f0f01b6;

    public static int webui_config_refresh_interceptor_title = 0x7f0f01b7;

    public static int webui_config_title_desc = 0x7f0f01b8;

    public static int webui_config_title_title = 0x7f0f01b9;

    public static int webui_config_window_resize_desc = 0x7f0f01ba;

    public static int webui_config_window_resize_title = 0x7f0f01bb;

    public static int welcome = 0x7f0f01bc;

    public static int yes = 0x7f0f01bd;

    private string() {
    }

  }

  public static final class style {
    public static int AppTheme = 0x7f10000b;

    public static int Theme_Splash = 0x7f100281;

    public static int Theme_Splash_Dark = 0x7f100282;

    public static int Theme_Splash_Light = 0x7f100283;

    public static int Theme_WebUIX = 0x7f100287;

    private style() {
    }

  }

  public static final class xml {
    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;

    public static int network_security_config = 0x7f120003;

    public static int provider_paths = 0x7f120004;

    private xml() {
    }

  }

}
