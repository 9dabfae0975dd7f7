package com.cylavex.xwebview.sniffer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时工具。
 * Each getCountDownTimer() call returns a new, independent timer. start() and cancel() may be
 * called from any thread; onTick and onFinish run on the main thread. start() on a running timer
 * starts it again from the full millisInFuture.
 */
public class CountDownUtil {

    public long millisInFuture = 0;//倒计时时长ms
    public long countDownInterval = 1000;//倒计时间隔ms
    public TickDelegate tickDelegate;
    public FinishDelegate finishDelegate;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The run of the latest start(); an older run that is still queued stops at its next step.
     */
    public volatile CountDownRun currentRun;

    public static CountDownUtil getCountDownTimer() {
        return new CountDownUtil();
    }

    public CountDownUtil setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownUtil setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownUtil setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownUtil setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * 开始（或重新开始）倒计时
     */
    public synchronized void start() {
        cancel();
        CountDownRun run = new CountDownRun(SystemClock.elapsedRealtime() + millisInFuture);
        currentRun = run;
        handler.post(run);
    }

    /**
     * 取消倒计时，onFinish不会再回调
     */
    public synchronized void cancel() {
        CountDownRun run = currentRun;
        currentRun = null;
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    public class CountDownRun implements Runnable {
        public final long stopTimeInFuture;

        public CountDownRun(long stopTimeInFuture) {
            this.stopTimeInFuture = stopTimeInFuture;
        }

        @Override
        public void run() {
            if (currentRun != this) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                synchronized (CountDownUtil.this) {
                    if (currentRun != this) {
                        return;
                    }
                    currentRun = null;
                }
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
                return;
            }
            if (tickDelegate != null) {
                tickDelegate.onTick(millisLeft);
            }
            handler.postDelayed(this, Math.max(1, Math.min(millisLeft, countDownInterval)));
        }
    }

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
