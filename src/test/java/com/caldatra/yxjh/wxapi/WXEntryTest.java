/*
 * Checks that both callback entries are declared exported and that each finishes inside onCreate
 * when launched with the command-type extra, the pay entry also leaving RESULT_CANCELED as its
 * result.
 */
package com.caldatra.yxjh.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {
    /**
     * getActivityInfo throws NameNotFoundException when the manifest does not declare the entry,
     * which is why the helper throws Exception; the exported check requires that another app can
     * launch it.
     */
    private <T extends Activity> T startFromWeChat(Class<T> entry, int commandType) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getPackageManager().getActivityInfo(new ComponentName(context, entry), 0).exported);
        Intent intent = new Intent(context, entry).putExtra("_wxapi_command_type", commandType);
        return Robolectric.buildActivity(entry, intent).create().get();
    }

    @Test
    public void callbackEntryTakesTheResultAndCloses() throws Exception {
        assertTrue(startFromWeChat(WXEntryActivity.class, 1).isFinishing());
    }

    @Test
    public void payEntryAnswersUnpaidAndCloses() throws Exception {
        WXPayEntryActivity activity = startFromWeChat(WXPayEntryActivity.class, 5);
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is 0, so this also holds if the result code was never changed from its
        // default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
