package uni.UNI1BB907B;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI1BB907B";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "06e7e715789434f49603ed7c17c4d806c";
  public static final int VERSION_CODE = 326;
  public static final String VERSION_NAME = "3.2.6";
  public static final String UTSVersion = "31424239303742";
}
