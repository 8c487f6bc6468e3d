package com.rendarex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A RecyclerView that ignores requestDisallowInterceptTouchEvent calls from its children,
 * so it can keep intercepting touch events.
 */
public class RecyclerViewRoot extends RecyclerViewChild {

    public RecyclerViewRoot(Context context) {
        this(context, null);
    }

    public RecyclerViewRoot(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewRoot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children can never switch off interception here, so the slop test inherited from
     * RecyclerViewChild still decides who takes a drag.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // intentionally ignored so children cannot disable interception
    }
}
