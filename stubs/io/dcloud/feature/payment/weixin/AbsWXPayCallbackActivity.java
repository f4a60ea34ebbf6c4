// Stand-in for the DCloud uni-app runtime's WeChat Pay result activity, which no registry serves;
// WeChat Pay is not rebuilt here, so every payment answers unpaid.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Takes WeChat Pay's result, answers RESULT_CANCELED and closes.
 */
public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
