package com.garnolio.mmrl.webui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int alert_triangle = 2131165304;

    public static int certificate_off = 2131165326;

    public static int exclamation_circle = 2131165347;

    public static int info_circle = 2131165386;

    public static int refresh = 2131165479;

    public static int sandbox = 2131165485;

    private drawable() {
    }
  }

  public static final class string {
    public static int cancel = 2131689528;

    public static int check_your_internet_connection = 2131689533;

    public static int class_not_found = 2131689535;

    public static int confirm = 2131689540;

    public static int exit = 2131689558;

    public static int exit_desc = 2131689559;

    public static int failed_to_load = 2131689566;

    public static int failed_to_load_desc = 2131689567;

    public static int failed_to_open_ssl = 2131689568;

    public static int failed_to_open_ssl_desc = 2131689569;

    public static int icon_not_found = 2131689577;

    public static int loading = 2131689587;

    public static int missing_mod_id = 2131689696;

    public static int more_info = 2131689700;

    public static int pin_shortcut_not_supported = 2131689781;

    public static int please_try_the_following = 2131689783;

    public static int proceed = 2131689787;

    public static int refresh = 2131689790;

    public static int refreshing_the_page = 2131689791;

    public static int renderer_crashed = 2131689793;

    public static int requireNewVersion_cannot_load_webui = 2131689794;

    public static int requireNewVersion_refresh = 2131689795;

    public static int requireNewVersion_require_text = 2131689796;

    public static int requireNewVersion_try_the_following = 2131689797;

    public static int requireNewVersion_try_the_following_one = 2131689798;

    public static int requireNewVersion_try_the_following_two = 2131689799;

    public static int restarting_the_webui_x = 2131689801;

    public static int says = 2131689802;

    public static int shortcut_add_request_failed = 2131689842;

    public static int shortcut_already_exists = 2131689843;

    public static int shortcut_creation_requirements_not_met = 2131689844;

    public static int shortcut_icon_decode_error = 2131689845;

    public static int shortcut_icon_loading_error = 2131689846;

    public static int shortcut_icon_not_found = 2131689847;

    public static int shortcut_removed_message = 2131689848;

    public static int shortcut_removed_successfully = 2131689849;

    public static int title_or_icon_not_found = 2131689874;

    public static int unknown_error = 2131689880;

    private string() {
    }
  }
}
