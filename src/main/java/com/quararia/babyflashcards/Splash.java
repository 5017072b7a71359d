/*
 * Launch screen that shows the splash layout and hands this activity and the shared
 * EmptyInitListener to k.i.l0. After two seconds it opens Home and finishes itself.
 */
package com.quararia.babyflashcards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import b.b.k.k;

public final class Splash extends AppCompatActivity {
    public final int delayMillis = 2000;
    /**
     * The activity is built on the UI thread, so this handler runs the delayed start there, and
     * the same instance lets onBackPressed cancel it.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        k.i.l0(this, EmptyInitListener.INSTANCE);
        handler.postDelayed(() -> {
            Intent intent = new Intent(Splash.this, Home.class);
            startActivity(intent);
            finish();
        }, delayMillis);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app, so the pending start of Home is cancelled first.
        handler.removeCallbacksAndMessages(null);
        finish();
        AppProcess.kill();
    }
}
