/*
 * Drives each WeChat callback screen the way WeChat's app delivers an answer, then checks what
 * reaches the static handler on AbsWXCallbackActivity. Before each test a recording handler is
 * installed. A response is packed with the SDK's sender and given a token, and the screen is
 * built. The screen must close whether or not the answer is passed on.
 */
package uni.UNI1BB907B.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
  /**
   * Responses the handler received, in arrival order. JUnit makes a new instance per test, so the
   * list starts empty each time.
   */
  private final List<BaseResp> answers = new ArrayList<>();

  @Before
  public void engineWaits() {
    // The field is static, so every test replaces it before any screen is built.
    AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
      @Override
      public void onReq(BaseReq req) {}

      @Override
      public void onResp(BaseResp resp) {
        answers.add(resp);
      }
    };
  }

  /** Plays WeChat: sends resp to the screen with the SDK's own sender, then starts the screen. */
  private Activity answer(Class<? extends Activity> screen, BaseResp resp, String token) {
    Application app = RuntimeEnvironment.getApplication();
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.targetClassName = screen.getName();
    args.bundle = new Bundle();
    // The response writes its own fields into the bundle so the receiving side can read them back.
    resp.toBundle(args.bundle);
    args.content = "weixin://sendresp";
    MMessageActV2.send(app, args);
    // Robolectric does not launch the screen here. It only records the intent that send issued,
    // and that intent is picked up here.
    Intent intent = shadowOf(app).getNextStartedActivity();
    // Setting the token here lets a test choose its value, including one WeChat would not send.
    intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, token);
    // setup runs create, start and resume, so onCreate has already handed the answer on and called
    // finish by the time this returns.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void signInAnswerReachesTheEngineAndTheScreenCloses() {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "auth-code";
    resp.state = "state-1";
    Activity screen = answer(WXEntryActivity.class, resp, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    assertTrue(screen.isFinishing());
    assertEquals(1, answers.size());
    SendAuth.Resp got = (SendAuth.Resp) answers.get(0);
    assertEquals("auth-code", got.code);
    assertEquals("state-1", got.state);
  }

  @Test
  public void paymentAnswerReachesTheEngineAndTheScreenCloses() {
    PayResp resp = new PayResp();
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    resp.prepayId = "prepay-7";
    resp.extData = "order-7";
    Activity screen = answer(WXPayEntryActivity.class, resp, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    assertTrue(screen.isFinishing());
    assertEquals(1, answers.size());
    PayResp got = (PayResp) answers.get(0);
    assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got.errCode);
    assertEquals("prepay-7", got.prepayId);
    assertEquals("order-7", got.extData);
  }

  @Test
  public void intentNotFromWeChatHandsNothingOnAndTheScreenStillCloses() {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "forged";
    Activity screen = answer(WXEntryActivity.class, resp, "not-wechat");
    assertTrue(screen.isFinishing());
    // With a token that does not match, the handler is expected to see nothing, yet the screen
    // still closes.
    assertTrue(answers.isEmpty());
  }
}
