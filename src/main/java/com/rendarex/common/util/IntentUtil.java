/*
 * Helpers that start an activity and catch any exception it throws, such as an intent no activity
 * can handle, logging it through Timber instead of crashing. The caller gets no signal that the
 * start failed.
 */
package com.rendarex.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rendarex.common.view.ActivityView;

import timber.log.Timber;

public final class IntentUtil {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private IntentUtil() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        try {
            context.startActivity(intent, options);
        } catch (Exception e) {
            Timber.e(e, "startActivity couldn't handle intent");
        }
    }

    public static void startActivityForResult(ActivityView activity, Intent intent, int resultCode, Bundle options) {
        try {
            activity.startActivityForResult(intent, resultCode, options);
        } catch (Exception e) {
            Timber.e(e, "startActivityForResult couldn't handle intent");
        }
    }
}
