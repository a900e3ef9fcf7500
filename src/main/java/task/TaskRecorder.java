package task;

import android.content.Context;

import core.AppContext;

/** Records when a named task was last done, in the "task_records" prefs. */
public final class TaskRecorder {
    private TaskRecorder() {
    }

    public static void markDone(String task) {
        AppContext.getContext().getSharedPreferences("task_records", Context.MODE_PRIVATE)
                .edit().putLong(task, System.currentTimeMillis()).apply();
    }
}
