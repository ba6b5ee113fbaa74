/*
 * Schedules a repeating wake-up alarm that starts the given service every interval minutes,
 * replacing any alarm set earlier for the same service.
 */
package com.ixmerex.util.yjpush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 守护推送服务：每隔 interval 分钟用闹钟启动一次服务。启动的 Intent 不带 action，
 * 服务据此（onStartCommand）判断是守护拉起，进程被杀后重新登录推送。
 */
public class Daemon {

	private static final long MINUTE = 60 * 1000L;

	public static void run(Context context, Class<?> serviceClass, int interval) {
		// An interval of 0 or below is raised to one minute, and an interval of 5 gives 300000 ms.
		// The first start also waits one full period.
		long period = Math.max(1, interval) * MINUTE;
		Intent intent = new Intent(context, serviceClass);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// cancel clears any alarm for an equal PendingIntent, so repeated calls leave only one
		// schedule.
		manager.cancel(pendingIntent);
		manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + period,
				period, pendingIntent);
	}
}
