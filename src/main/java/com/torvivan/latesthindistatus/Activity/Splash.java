/*
 * Shows a full-screen splash layout with the action bar hidden. After 3000 ms, a Timer task
 * finishes this activity and starts MainActivity.
 */
package com.torvivan.latesthindistatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvivan.latesthindistatus.R;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    public TextView loadingText;
    public ConstraintLayout splashLayout;
    public Timer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        getSupportActionBar().hide();
        loadingText=findViewById(R.id.loadingTxt);
        splashLayout=findViewById(R.id.splash);

        timer = new Timer();
        // A single run after 3000 ms, with no repeat, on the Timer's own background thread rather
        // than the UI thread.
        timer.schedule(new SplashTask(), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer when the activity is destroyed early, for example by Back within
        // the 3 seconds, stops the pending task from starting MainActivity.
        timer.cancel();
    }

    public class SplashTask extends TimerTask {

        @Override
        public void run() {

            Intent startNewActivity = new Intent(Splash.this, MainActivity.class);
            finish();
            startActivity(startNewActivity);
        }
    }
}
