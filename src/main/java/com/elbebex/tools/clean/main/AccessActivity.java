/*
 * Shows the network name and the memory in use, then ticks a progress counter on a main-thread
 * handler until it reaches 100. At that point it opens the result screen and finishes. onDestroy
 * drops any pending tick, so a closed page never navigates afterwards.
 */
package com.elbebex.tools.clean.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import app.clean2.MemoryInfoStore;

/**
 * The speed-up page (action "sqgj.intent.action.ACCESS"): shows the network it was given and the
 * memory in use, runs its progress to 100% and opens the result screen with from=access.
 */
public class AccessActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView progressText;
    private int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        progressText = findViewById(R.id.access_progress);
        String ssid = getIntent().getStringExtra("ssid");
        // The used-memory percentage is cut to a whole number before it goes into the text.
        int memory = (int) MemoryInfoStore.Instances.getInstance().getUsedMemoryPercent(this);
        String info = getString(R.string.access_memory, memory);
        // Without an "ssid" extra only the memory line shows; with one, the network line goes
        // above it.
        if (ssid != null) {
            info = getString(R.string.access_network, ssid) + "\n" + info;
        }
        ((TextView) findViewById(R.id.access_info)).setText(info);
        handler.post(this::tick);
    }

    private void tick() {
        progressText.setText(progress + "%");
        // Progress runs 0, 5, …, 100 over 21 ticks 100 ms apart, so the result screen opens about
        // two seconds after start, right after 100% is shown.
        if (progress < 100) {
            progress += 5;
            handler.postDelayed(this::tick, 100);
        } else {
            startActivity(new Intent(this, ResultActivity.class).putExtra("from", "access"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback keeps a queued tick from starting the result screen once
        // the page is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
