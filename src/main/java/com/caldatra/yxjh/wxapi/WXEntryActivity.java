/*
 * Declares an empty subclass, so all its behavior comes from AbsWXCallbackActivity.
 */
package com.caldatra.yxjh.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {


}
