package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.superenalottostudio";
  public static final String BUILD_TYPE = "release";
  public static final String CONSUMER_END_POINT = System.getProperty("CONSUMER_END_POINT", "http://203.0.113.10/script/");
  public static final int VERSION_CODE = 5465;
  public static final String VERSION_NAME = "5.4.65";
}
