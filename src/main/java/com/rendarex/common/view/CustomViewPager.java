/*
 * ViewPager that can turn swiping off entirely. When scrollLimitScreen is nonzero, it also refuses
 * drags that move the finger left once the current page has reached that limit. Both touch hooks
 * record the down position in the shared downXValue and run the same limit check before deferring
 * to ViewPager.
 */
package com.rendarex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean isPagingEnabled = true;
    /**
     * A value of 0 switches the limit check off in both touch hooks.
     */
    private int scrollLimitScreen = 0;

    private float downXValue = 0;

    public CustomViewPager(Context context) {
        super(context);
    }


    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollLimitScreen != 0) {
            float x;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downXValue = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = event.getX();
                    // For example, with scrollLimitScreen 3 and current item 2, 3 <= 3 holds, so a
                    // move from x=400 to x=300 returns false. On item 1 the same move falls
                    // through to the paging check.
                    if (scrollLimitScreen <= getCurrentItem() + 1 && downXValue > x) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        // When paging is disabled this short-circuits, so super never sees the event and the pager
        // cannot start a drag.
        return isPagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollLimitScreen != 0) {
            float x;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downXValue = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = event.getX();
                    // Repeats the interception check because once the pager owns a gesture, later
                    // moves arrive here rather than through onInterceptTouchEvent.
                    if (scrollLimitScreen <= getCurrentItem() + 1 && downXValue > x) {
                        return false;

                    }
                    break;
                default:
                    break;
            }
        }
        return isPagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.isPagingEnabled = pagingEnabled;
    }


}
