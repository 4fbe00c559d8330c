/*
 * Shows the app name as a centred 32sp TextView built in code, with no layout file, then after
 * DELAY milliseconds runs a SplashNavigator given this activity.
 */
package com.miravio.snak.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import app.listeners.BaseActivity;
import app.listeners.SplashNavigator;

import com.miravio.snak.R;

/**
 * The launcher: the app's name for a short pause, then home or login (SplashNavigator).
 */
public class SplashActivity extends BaseActivity {

    public static final long DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setTextSize(32);
        name.setGravity(Gravity.CENTER);
        setContentView(name);

        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // so the navigator runs there once DELAY has passed.
        new Handler().postDelayed(new SplashNavigator(this), DELAY);
    }
}
