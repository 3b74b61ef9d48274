package com.garnolio.mmrl.modconf;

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
    public static int cannot_load_webui = 2131689529;

    public static int pin_shortcut_not_supported = 2131689781;

    public static int require_text = 2131689800;

    public static int shortcut_add_request_failed = 2131689842;

    public static int shortcut_already_exists = 2131689843;

    public static int shortcut_creation_requirements_not_met = 2131689844;

    public static int shortcut_icon_decode_error = 2131689845;

    public static int shortcut_icon_loading_error = 2131689846;

    public static int shortcut_icon_not_found = 2131689847;

    public static int shortcut_removed_message = 2131689848;

    public static int shortcut_removed_successfully = 2131689849;

    public static int try_the_following = 2131689877;

    public static int try_the_following_one = 2131689878;

    public static int try_the_following_two = 2131689879;

    private string() {
    }
  }
}
