package com.garnolio.mmrl.ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int alert_triangle = 2131165304;

    public static int arrow_left = 2131165306;

    public static int arrow_right = 2131165307;

    public static int brand_android = 2131165311;

    public static int caret_down = 2131165324;

    public static int chevron_down = 2131165327;

    public static int chevron_up = 2131165329;

    public static int jetpackcomposeicon = 2131165387;

    public static int kernelsu_logo = 2131165388;

    public static int kernelsu_next_logo = 2131165389;

    public static int magisk_logo = 2131165408;

    public static int mmrl_logo = 2131165420;

    public static int search = 2131165486;

    public static int sukisu_logo = 2131165493;

    private drawable() {
    }
  }

  public static final class string {
    public static int cancel = 2131689528;

    public static int confirm = 2131689540;

    public static int learn_more = 2131689585;

    public static int loading = 2131689587;

    public static int search_placeholder = 2131689805;

    public static int select_a_option = 2131689810;

    public static int unknown_error = 2131689880;

    private string() {
    }
  }
}
