/*
 * Stand-in for the app engine's WeChat payment callback screen: the payment answer (PayResp) takes
 * the same way as every other answer, see AbsWXCallbackActivity.
 */
package io.dcloud.feature.payment.weixin;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
