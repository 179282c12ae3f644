package fm.jiecao.jcvideoplayer_lib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "fm.jiecao.jcvideoplayer_lib";
  public static final String BUILD_TYPE = "debug";
}
