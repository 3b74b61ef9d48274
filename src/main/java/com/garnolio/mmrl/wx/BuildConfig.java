package com.garnolio.mmrl.wx;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garnolio.mmrl.wx";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "official";

  public static final int VERSION_CODE = 363;

  public static final String VERSION_NAME = "v363-release";

  public static final String BUILD_TOOLS_VERSION = "36.0.0";

  public static final String COMPILE_SDK = "36";

  public static final String MIN_SDK = "26";

  public static final String LATEST_COMMIT_ID = "8821cd4";

  public static final Boolean IS_DEV_VERSION = false;

  public static final Boolean IS_GOOGLE_PLAY_BUILD = IS_DEV_VERSION;

  public static final Boolean IS_SPOOFED_BUILD = IS_GOOGLE_PLAY_BUILD;
}
