/*
 * Shows the result screen after a clean or network-access action. It first records the outcome
 * according to the intent's "from" extra. It then builds a non-scrolling card list, counts the
 * score up from zero and plays a staged check-row animation. onCreate creates the ResultHandler
 * before handleIntentFrom and initViews, because initViews starts the row chain by sending message
 * 0 to it. Each stage calls advanceStage, which goes through scheduleStage to transitionStage, and
 * that posts the next message back to the handler until the last row. Ad cards are inserted when
 * the ad manager enables them, and a later ad load refreshes the list.
 */
package com.elbebex.tools.clean.main;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.benefit.BenefitsCheckUtils;
import com.elbebex.tools.clean.alone.R;
import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.config.CleanHomeConfig;

import ad.ResultAdManager;

import cards.CardAdapter;

import cleantool.CleanRecords;
import clean.scan.ScanHelper;

import utils.PrefUtils;

import dialog.BackScanDialog;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import log.Logger;

import app.clean.CleanScanManager;

import score.ScoreManager;
import score.ScoreTheme;

import statusbar.StatusBarHelper;

import task.TaskRecorder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {

    /**
     * There is one row per check stage, filled by initViews and read by ResultHandler; a null row
     * is skipped by both showView and setCheckState.
     */
    public View virusCheckView;
    public View appCheckView;
    public View rubbishCleanView;
    public View clearFileView;
    public View statusCheckView;
    public View releaseSpaceView;
    public View cleanSystemView;
    public View temperatureView;
    public View protectionView;

    public TextView scoreText;

    /**
     * Created in onCreate before initViews, which sends it the first stage message;
     * transitionStage checks it for null before posting.
     */
    public ResultHandler resultHandler;

    /**
     * Read from the "clean_progress" extra; when it is true, handleIntentFrom stores the current
     * time as the last clean time.
     */
    public boolean hasCleanProgress = false;

    /**
     * Total size from the scan manager; handleIntentFrom divides it by 1,000,000 with integer
     * division to get megabytes, so 2,500,000 becomes 2.
     */
    public long mTotalSize = 0L;

    /**
     * Drives the check-row animation as a chain of messages. Each stage shows one row, marks the
     * previous row done and posts the next code 50 ms later. The order is 0,1,2,3,4,5,6,7,9,8. The
     * activity is held weakly so it can be collected while messages are queued.
     */
    public static final class ResultHandler extends Handler {
        public final WeakReference<ResultActivity> activityRef;

        public ResultHandler(ResultActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the message is dropped and no further
            // stage is posted, which stops the chain.
            ResultActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // The first stage has no previous row, so transitionStage only shows the virus row
                // and posts stage 1 after 50 ms.
                case 0:
                    advanceStage(activity, activity.virusCheckView, null, 1);
                    break;
                case 1:
                    advanceStage(activity, activity.appCheckView, activity.virusCheckView, 2);
                    break;
                case 2:
                    advanceStage(activity, activity.rubbishCleanView, activity.appCheckView, 3);
                    break;
                case 3:
                    advanceStage(activity, activity.clearFileView, activity.rubbishCleanView, 4);
                    break;
                case 4:
                    advanceStage(activity, activity.statusCheckView, activity.clearFileView, 5);
                    break;
                case 5:
                    advanceStage(activity, activity.releaseSpaceView, activity.statusCheckView, 6);
                    break;
                case 6:
                    advanceStage(activity, activity.cleanSystemView, activity.releaseSpaceView, 7);
                    break;
                case 9:
                    advanceStage(activity, activity.protectionView, activity.temperatureView, 8);
                    break;
                case 7:
                    advanceStage(activity, activity.temperatureView, activity.cleanSystemView, 9);
                    break;
                case 8:
                    // With no row to show and a previous row present, transitionStage only marks
                    // that row done and posts no message, which ends the chain.
                    advanceStage(activity, null, activity.protectionView, 8);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The call goes through scheduleStage, which fixes finished to true, so each previous row is
     * drawn with the selected checkbox.
     */
    public static void advanceStage(ResultActivity activity, View show, View hide, int nextMsg) {
        activity.scheduleStage(show, hide, nextMsg);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called when an ad finishes loading. It clears the adapter's adPending flag and posts
     * notifyDataSetChanged to the RecyclerView's queue so the cards are redrawn, and does nothing
     * while no adapter is set.
     */
    public static void refreshAdapter(RecyclerView rv) {
        if (rv.getAdapter() != null) {
            CardAdapter adapter = (CardAdapter) rv.getAdapter();
            adapter.adPending = false;
            rv.post(() -> notifyAdapter(adapter));
        }
    }

    private void updateScoreText(ValueAnimator animation) {
        // The animator is built with ofInt, so the animated value is an Integer.
        int currentScore = (int) animation.getAnimatedValue();
        scoreText.setText(currentScore + "");
    }

    public static void notifyAdapter(CardAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        StatusBarHelper.with(this).init();
        // The handler must exist before initViews, whose final step sends message 0 to start the
        // row chain.
        resultHandler = new ResultHandler(this);
        handleIntentFrom();
        initViews();
    }

    /**
     * The "clean" path stores clean records and score sizes, posts an event and may show the
     * back-scan dialog. The "access" path stores the access time and posts its own event. Any
     * other value changes nothing.
     */
    public final void handleIntentFrom() {
        String from = getIntent().getStringExtra("from");
        if (from.equals("clean")) {
            BenefitsCheckUtils.check(this, BenefitsCheckUtils.Check.clean_result);
            hasCleanProgress = getIntent().getBooleanExtra("clean_progress", false);
            mTotalSize = CleanScanManager.getInstance().getTotalSizeValue();
            Logger.info("zzzClean hasCleanProgress" + hasCleanProgress + " --- mTotalSize" + mTotalSize);
            if (hasCleanProgress) {
                CleanRecords.saveCleanTime(this, System.currentTimeMillis());
            }
            // Example: with a threshold of 50, a total of 40,000,000 gives 40, which is within it,
            // so the cache-clean time is saved and clean_cache is marked done; 60,000,000 gives 60
            // and skips both.
            if (mTotalSize / 1000000 <= CleanHomeConfig.getInstance().getCleanThreshold()) { //cached MB mTotalSize
                CleanRecords.saveCacheCleanTime(this, System.currentTimeMillis());
                TaskRecorder.markDone("clean_cache");
            }
            ScoreManager.getInstance().setCleanSize(mTotalSize);
            ScoreManager.getInstance().setCleanSizeMb(mTotalSize / 1000000);
            EventBus.getDefault().post(new MessageEvent(1000));
            // This runs last in the clean path, after the records and score sizes are stored.
            maybeShowBackDialog();
        } else if (from.equals("access")) {
            CleanRecords.saveAccessTime(this, System.currentTimeMillis());
            EventBus.getDefault().post(new MessageEvent(1001));
            BenefitsCheckUtils.check(this, BenefitsCheckUtils.Check.access_result);
        }
    }

    public final void initViews() {
        virusCheckView = findViewById(R.id.load_virus_check);
        appCheckView = findViewById(R.id.load_app_check);
        rubbishCleanView = findViewById(R.id.load_rubbish_clean);
        clearFileView = findViewById(R.id.load_clear_file);
        statusCheckView = findViewById(R.id.load_status_check);
        releaseSpaceView = findViewById(R.id.load_release_space);
        cleanSystemView = findViewById(R.id.load_clean_system);
        temperatureView = findViewById(R.id.load_temperature);
        protectionView = findViewById(R.id.load_protection);

        RecyclerView recyclerView = findViewById(R.id.rv_card);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Disable scrolling
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        scoreText = findViewById(R.id.tv_score);

        View backView = findViewById(R.id.btn_back);
        backView.setOnClickListener(this::onBackClick);

        // Task cards appear only for actions the score manager does not yet count as done; ad
        // cards are then placed among them.
        List<String> cards = new ArrayList<>();
        if (!ScoreManager.getInstance().isCleanDone()) {
            cards.add("clean");
        }

        if (!ScoreManager.getInstance().isAccessDone()) {
            cards.add("access");
        }
        if (ResultAdManager.getInstance().isFeedAdEnabled() || ResultAdManager.getInstance().isBannerAdEnabled()) {
            addAdCards(cards);

            // On ad load, refreshAdapter redraws the list; note that the adapter is set only after
            // this listener is registered.
            ResultAdManager.getInstance().setOnAdLoadedListener(() -> refreshAdapter(recyclerView));
        }
        recyclerView.setAdapter(new CardAdapter(this, cards));
        // Counts the displayed score up from 0 to the current score over 2 seconds, starting 50 ms
        // after start().
        ValueAnimator animator = ValueAnimator.ofInt(0, ScoreManager.getInstance().getScore());
        animator.setDuration(2000);
        animator.setStartDelay(50);
        animator.addUpdateListener(animation -> updateScoreText(animation));
        animator.start();

        findViewById(R.id.result_bg).setBackgroundColor(getResources().getColor(ScoreTheme.getBackgroundColor()));

        // Message 0 starts the row chain handled by ResultHandler.
        if (resultHandler != null) {
            resultHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Inserts the big-image feed card at the configured 1-based position and appends the banner
     * card last. Example with [clean, access]: position 2 gives index 1 and [clean, ad, access].
     * Position 5 gives index 4, past the end, so the card is appended. Position 0 or below goes to
     * the front.
     */
    public final void addAdCards(List<String> cards) {
        if (ResultAdManager.getInstance().isFeedAdEnabled()) {
            int position = ResultAdManager.getInstance().getFeedAdPosition();
            int index = position - 1;
            if (index >= cards.size()) {
                cards.add("ad_feed_big_img");
            } else {
                if (position <= 0) {
                    index = 0;
                }
                cards.add(index, "ad_feed_big_img");
            }
        }
        if (ResultAdManager.getInstance().isBannerAdEnabled()) {
            cards.add("ad_feed_banner");
        }
    }

    /**
     * Stops the rotation started by showView and swaps the row background to the selected or
     * normal checkbox drawable.
     */
    public final void setCheckState(View view, boolean finished) {
        if (view != null) {
            view.clearAnimation();
            if (finished) {
                view.setBackgroundResource(com.elbebex.tools.clean.R.drawable.wifitools_clean_v2_checkbox_selected);
            } else {
                view.setBackgroundResource(com.elbebex.tools.clean.R.drawable.wifitools_clean_v2_checkbox_normal);
            }
        }
    }

    /**
     * Makes the row visible and spins it with the rotate animation until setCheckState clears it.
     */
    public final void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            Animation rotation = AnimationUtils.loadAnimation(this, com.elbebex.tools.clean.R.anim.wifitools_clean_rotate);
            view.startAnimation(rotation);
        }
    }

    public final void scheduleStage(View target, View previous, int nextDelayMessage) {
        transitionStage(target, previous, nextDelayMessage, true);
    }

    /**
     * There are three cases. With no previous row (the first stage), only the target is shown and
     * the next message is posted. With no target (the last stage), only the previous row is marked
     * and nothing is posted. Otherwise the previous row is marked, the target is shown and the
     * next message is posted 50 ms later.
     */
    public final void transitionStage(View target, View previous, int nextDelayMessage, boolean finished) {
        if (previous == null) {
            showView(target);
            if (resultHandler != null) {
                resultHandler.sendEmptyMessageDelayed(nextDelayMessage, 50);
            }
        } else if (target == null) {
            setCheckState(previous, finished);
        } else {
            setCheckState(previous, finished);
            showView(target);
            if (resultHandler != null) {
                resultHandler.sendEmptyMessageDelayed(nextDelayMessage, 50);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the ad manager's static release when the screen is destroyed; the row chain is not
        // stopped here and ends on its own at the last stage.
        ResultAdManager.release();
    }

    /**
     * Shows the back-scan dialog only when the clean experiment and silent scan are both enabled
     * and the "back_scan_show" preference is not yet true; each failed check returns early.
     */
    public final void maybeShowBackDialog() {
        if (!ScanHelper.isCleanExperimentEnabled()) {
            return;
        }
        if (!CleanGarbageConfig.getInstance().isSilentScanEnabled()) {
            return;
        }
        if (PrefUtils.getBoolean("back_scan_show", false)) {
            return;
        }

        BackScanDialog dialog = new BackScanDialog(this);
        dialog.show();
    }
}
