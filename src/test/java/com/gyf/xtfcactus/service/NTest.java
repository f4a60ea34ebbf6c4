/*
 * Exercises N's three static calls and inspects the results through Robolectric shadows of
 * NotificationManager, PendingIntent and PackageManager.
 */
package com.gyf.xtfcactus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;

import io.dcloud.PandoraEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NTest {
    /**
     * JUnit builds a new instance per test and Robolectric gives each test a fresh application, so
     * notifications and channels from one test do not reach the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Test
    public void postsANotificationWhoseTapOpensTheLauncher() {
        N.showNofation(context, "quiet", "Quiet", false, true, 7, "Title", "Text", 3);
        Notification n = shadowOf(manager).getNotification(7);
        // Extras hold a CharSequence, so it is turned into a String before equals can match the
        // expected text.
        assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, n.number);
        assertEquals("quiet", n.getChannelId());
        assertEquals(PandoraEntry.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // getNotificationChannel returns null for an unregistered id, so these lines also require
        // that the call registered a "quiet" channel.
        assertNull(manager.getNotificationChannel("quiet").getSound());
        assertTrue(manager.getNotificationChannel("quiet").canShowBadge());
    }

    @Test
    public void soundGivesMaximumPriorityAndTheSameIdReplaces() {
        N.showNofation(context, "loud", "Loud", true, false, 7, "First", "Text", 1);
        N.showNofation(context, "loud", "Loud", true, false, 7, "Second", "Text", 2);
        Notification n = shadowOf(manager).getNotification(7);
        // The shadow keys notifications by tag and id; a count of 1 with the second title shows
        // the repeated id 7 replaced the first post.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Second", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // PRIORITY_MAX is 2, the notification's own priority field, read separately from the
        // channel's settings.
        assertEquals(Notification.PRIORITY_MAX, n.priority);
        assertNotNull(manager.getNotificationChannel("loud").getSound());
        assertFalse(manager.getNotificationChannel("loud").canShowBadge());
    }

    @Test
    public void postsNothingWithoutALauncher() {
        // Removing PandoraEntry from the shadow package manager leaves no launcher for this test
        // only; the test then expects an empty name and nothing posted.
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, PandoraEntry.class));
        assertEquals("", N.getLauncherActivityName(context));
        N.showNofation(context, "quiet", "Quiet", false, true, 7, "Title", "Text", 3);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void findsTheLauncherAndDrawsTheIcon() {
        assertEquals(PandoraEntry.class.getName(), N.getLauncherActivityName(context));
        Bitmap icon = N.getCurIconBitmap(context);
        // The test requires a 72 by 72 pixel bitmap under Robolectric's default display.
        assertEquals(72, icon.getWidth());
        assertEquals(72, icon.getHeight());
    }
}
