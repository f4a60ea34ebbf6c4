// Stand-in for the DCloud uni-app runtime's WeChat callback activity, which no registry serves;
// WeChat sign-in and share are not rebuilt here.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Takes WeChat's sign-in or share callback and closes.
 */
public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
