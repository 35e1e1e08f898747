package uts.sdk.modules.myCamera;

public final class R {
  private R() {}
}
