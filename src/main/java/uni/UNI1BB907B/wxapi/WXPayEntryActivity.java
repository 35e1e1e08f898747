/*
 * Declares no members, so every behavior of this activity comes from AbsWXPayCallbackActivity.
 */
package uni.UNI1BB907B.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
