/*
 * Posts a notification that opens this app's launcher activity when tapped and shows the app icon
 * as its small icon. showNofation looks up the launcher activity with getLauncherActivityName and
 * draws the icon with getCurIconBitmap. On Android 8.0 and later it registers the channel before
 * posting. An exception along the way is printed, and no notification is posted.
 */
package com.gyf.xtfcactus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.List;

public class N {
    public static void showNofation(final Context context, String channelId, String channelDesc, boolean playSound, boolean showBadge, int id, String title, String text, int count) {
        NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // An empty name from getLauncherActivityName makes Class.forName throw, so the catch
            // below skips posting.
            Class<?> launcherClass = Class.forName(getLauncherActivityName(context));
            Intent launchIntent = new Intent(context, launcherClass);
            // NEW_TASK is needed because the notification starts the activity from outside any
            // existing task.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            // 获得PendingIntent对象
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder mBuilder = new Notification.Builder(context);
            mBuilder.setContentTitle(title).setContentText(text).setContentIntent(pendingIntent).setSmallIcon(Icon.createWithBitmap(getCurIconBitmap(context)));
            // The channel, badge count and channel id are set only on API 26 and later; older
            // versions post without them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // When sound is off, the channel's sound is cleared; when it is on, the builder
                // gets maximum priority instead.
                NotificationChannel channel = new NotificationChannel(channelId, channelDesc, NotificationManager.IMPORTANCE_HIGH);
                // 设置是否需要角标//是否显示角标
                channel.setShowBadge(showBadge); //是否需要在长按桌面app图标时显示此渠道的通知
                // 设置是否需要声音
                if (!playSound)
                    channel.setSound(null, null);
                else
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                mManager.createNotificationChannel(channel);
                mBuilder.setNumber(count);
                mBuilder.setChannelId(channelId);
            }
            // The id identifies the notification, so a later call with the same id replaces the
            // earlier one.
            mManager.notify(id, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the app icon at its intrinsic size into an ARGB_8888 bitmap. A failure, such as a
     * drawable with no intrinsic size, is printed and null is returned.
     */
    public static Bitmap getCurIconBitmap(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            Drawable icon = context.getPackageManager().getApplicationIcon(appInfo);
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the package manager for every MAIN/LAUNCHER activity and returns the class name of the
     * first one in this app's package, or an empty string when none matches.
     */
    public static String getLauncherActivityName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        if (infos == null || infos.isEmpty()) {
            //未找到
            return "";
        }
        for (ResolveInfo r : infos) {
            if (r.activityInfo.packageName.equals(context.getPackageName())) {
                return r.activityInfo.name;
            }
        }
        return "";
    }

}
