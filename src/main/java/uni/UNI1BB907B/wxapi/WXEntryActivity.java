/*
 * Declares no members, so every behavior of this activity comes from AbsWXCallbackActivity.
 */
package uni.UNI1BB907B.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
