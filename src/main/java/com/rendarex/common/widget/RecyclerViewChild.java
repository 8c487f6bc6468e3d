/*
 * RecyclerView that holds off intercepting until the finger has moved past the touch slop along an
 * axis the layout manager can scroll. On down and pointer-down it records the tracking pointer and
 * its start point. On move it measures the distance from that point and only then defers to
 * RecyclerView's own interception. setScrollingTouchSlop keeps the local slop in step with the
 * superclass setting.
 */
package com.rendarex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewChild extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    /**
     * Id of the pointer whose movement is measured; stays -1 until the first down event arrives.
     */
    private int mScrollPointerId = INVALID_POINTER;
    private int mInitialTouchX;
    private int mInitialTouchY;

    /**
     * Distance in pixels a move must exceed before interception is considered. It starts at the
     * system default slop.
     */
    private int mTouchSlop;

    public RecyclerViewChild(Context context) {
        this(context, null);
    }

    public RecyclerViewChild(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewChild(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mScrollPointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5 before the int cast rounds positive coordinates to the nearest pixel,
                // so 10.6 becomes 11.
                mInitialTouchX = (int) (event.getX() + 0.5f);
                mInitialTouchY = (int) (event.getY() + 0.5f);

                return super.onInterceptTouchEvent(event);
            }
            case MotionEventCompat.ACTION_POINTER_DOWN: {
                // A newly added finger takes over tracking, so the start point resets to where
                // that finger touched down.
                mScrollPointerId = MotionEventCompat.getPointerId(event, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(event, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(event, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(event, mScrollPointerId);

                // The tracked pointer is absent from this event, so the view declines to
                // intercept.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                // Once RecyclerView is already dragging, the slop test is skipped and super
                // decides.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    int scrollX = x - mInitialTouchX;
                    int scrollY = y - mInitialTouchY;
                    boolean startScroll = false;

                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // On a horizontal-only list, the horizontal move must exceed the slop and be
                    // at least as large as the vertical one. For example, with slop 8, dx 20 and
                    // dy 30 fail that test, leaving the gesture to the parent. If the manager can
                    // also scroll vertically, the dominance test is dropped.
                    if (canScrollHorizontally && Math.abs(scrollX) > mTouchSlop && (Math.abs(scrollX) >= Math.abs(scrollY) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(scrollY) > mTouchSlop && (Math.abs(scrollY) >= Math.abs(scrollX) || canScrollHorizontally)) {
                        startScroll = true;
                    }

                    // Below the slop, false is returned without calling super for this move. Past
                    // the slop, super still has to agree.
                    return startScroll && super.onInterceptTouchEvent(event);
                } else {
                    return super.onInterceptTouchEvent(event);
                }
            }

            default: {
                return super.onInterceptTouchEvent(event);
            }
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
        }
    }
}
