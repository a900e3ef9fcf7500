package bluefay.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import core.AppContext;

/** The app's base Application: it keeps the context where AppContext hands it out. */
public class BaseApplication extends Application {
    protected Context mContext;
    private int mStartedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AppContext.init(this);
        registerActivityLifecycleCallbacks(new ForegroundCounter());
    }

    /** Whether this process is in the foreground (an activity of it is shown). */
    public boolean isAppForeground() {
        return mStartedActivities > 0;
    }

    /** Counts the started activities; when the last one stops, the app went to the background: message 128403. */
    private class ForegroundCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--mStartedActivities == 0 && !activity.isChangingConfigurations()) {
                AppContext.sendMessage(Message.obtain(null, 128403));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
