/*
 * Runs a 60-second countdown as soon as the service is created. On each tick it posts one shared
 * MessageEvent with code 256 to the default EventBus, so subscribers get the same instance every
 * time. At the end it posts "end" and stops itself. A further startService while it runs does not
 * restart the timer, since only onCreate starts it.
 */
package com.jx.jingxuan.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class VerificationCodeService extends Service {

    private MessageEvent event;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestCode();
    }

    private void requestCode() {
        event = new MessageEvent();
        event.setCode(256);
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before dividing rounds the seconds up: 59,400 ms gives 60 and 400 ms
                // gives 1, so no tick reports 0 before "end".
                event.setMessage(String.valueOf((millisUntilFinished + 1000) / 1000));
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFinish() {
                event.setMessage("end");
                EventBus.getDefault().post(event);
                stopSelf();
            }
        };
        countDownTimer.start();
    }
}
