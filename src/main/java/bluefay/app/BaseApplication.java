package bluefay.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import core.AppContext;

/** The app's base Application: it keeps the context where AppContext hands it out. */
public class BaseApplication extends Application {
    protected Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AppContext.init(this);
    }

    /** Whether this process is in the foreground (an activity of it is shown). */
    public boolean isAppForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
