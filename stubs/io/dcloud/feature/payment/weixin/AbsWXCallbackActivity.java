/*
 * Stand-in for the app engine's WeChat callback screen. The engine (io.dcloud) is served by no
 * registry and is not part of this project: this screen only hands WeChat's answer on to the one
 * handler that the engine sets, through the WeChat SDK, and closes.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXCallbackActivity extends Activity {
  /** The part of the engine that waits for WeChat's answers. */
  public static IWXAPIEventHandler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), handler);
    finish();
  }
}
