package kr.co.alsalin.bsg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alsalin.warship2.tencent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chineseyyb";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "1.0.109";
}
