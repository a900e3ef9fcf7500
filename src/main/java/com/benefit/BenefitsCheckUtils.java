package com.benefit;

import android.app.Activity;

import com.quararex.lstt.benefits.BenefitCheckGuidHelper;

/** The benefits check that a result screen runs when its task is done. */
public final class BenefitsCheckUtils {
    public enum Check {
        clean_result,
        access_result
    }

    private BenefitsCheckUtils() {
    }

    /** A finished clean or speed-up shows the result red packet. */
    public static void check(Activity activity, Check check) {
        BenefitCheckGuidHelper.INSTANCE.onCheckFinish(activity, check);
    }
}
