/*
 * Restarts the AirPlay service after the device boots if the start-on-boot preference in the
 * "settings" file is true. It handles both the standard boot-completed broadcast and the
 * quick-boot power-on broadcast, builds a START_SERVER intent aimed at AirPlayService, and picks
 * the start call by Android version.
 */
package io.github.torlabex.airplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import io.github.torlabex.airplay.service.AirPlayService;

import unnamed.ForegroundServiceStarter;
import unnamed.PreferenceKeys;
import unnamed.PreferencesKt;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
            "android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())) {
            SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            if ((Boolean) PreferencesKt.readPreference(prefs, PreferenceKeys.START_ON_BOOT)) {
                Intent serviceIntent = new Intent(context, AirPlayService.class)
                    .setAction("io.github.exampleuser.airplay.START_SERVER");
                // From Android O the platform restricts starting services from the background, so
                // the foreground start path is used there and a plain startService only below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ForegroundServiceStarter.start(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }
        }
    }
}
