/*
 * Starts each callback entry activity from an intent carrying a "_wxapi_command_type" extra and
 * prints whether it is finishing and its result code. It then calls N.showNofation with id 1 and
 * reads notification 1 back through Robolectric's notification-manager shadow, printing its title,
 * text, count, channel and the class its tap intent names.
 */
package com.caldatra.yxjh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.caldatra.yxjh.wxapi.WXEntryActivity;
import com.caldatra.yxjh.wxapi.WXPayEntryActivity;
import com.gyf.xtfcactus.service.N;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part under Robolectric. WeChat hands each entry its callback, and the
 * app's plug-in posts one notification. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> entry : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // The extra is 1 for WXEntryActivity and 5 for the other entry, the same values
            // WXEntryTest passes.
            Intent callback = new Intent(context, entry).putExtra("_wxapi_command_type", entry == WXEntryActivity.class ? 1 : 5);
            // create() runs only onCreate, so the printed state is whatever onCreate left; the
            // activity is never started or resumed.
            Activity activity = Robolectric.buildActivity(entry, callback).create().get();
            System.out.println(entry.getSimpleName() + ": finished " + activity.isFinishing()
                    + ", result code " + shadowOf(activity).getResultCode());
        }
        N.showNofation(context, "news", "News", true, true, 1, "Hello", "A new message", 2);
        // The shadow returns null when nothing was posted under id 1 with no tag, and the print
        // below would then throw NullPointerException.
        Notification n = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1);
        // getSavedIntent gives back the Intent the PendingIntent was built from, and getComponent
        // on it is non-null only for an explicit intent.
        System.out.println("Notification: title " + n.extras.get(Notification.EXTRA_TITLE)
                + ", text " + n.extras.get(Notification.EXTRA_TEXT) + ", count " + n.number
                + ", channel " + n.getChannelId() + ", tap opens "
                + shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
