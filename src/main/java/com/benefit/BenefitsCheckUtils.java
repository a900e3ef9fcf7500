package com.benefit;

import android.app.Activity;

/** The benefits check that a result screen runs when its task is done. */
public final class BenefitsCheckUtils {
    public enum Check {
        clean_result,
        access_result
    }

    private BenefitsCheckUtils() {
    }

    public static void check(Activity activity, Check check) {
    }
}
