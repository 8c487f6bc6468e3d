/*
 * Image view whose height always follows its measured width times a ratio that defaults to 1.5.
 */
package com.rendarex.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DynamicHeightNetworkImageView extends AppCompatImageView {

    // The desired aspect ratio for this image view.
    private float mAspectRatio = 1.5f;

    public DynamicHeightNetworkImageView(Context context) {
        super(context);
    }

    public DynamicHeightNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicHeightNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height spec is ignored; for example, a measured width of 201 gives 201 × 1.5 =
        // 301.5, which the cast truncates to 301.
        int height = (int)(width * mAspectRatio);
        setMeasuredDimension(width, height);
    }

    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
        // Relayout makes the next measure pass use the new ratio.
        requestLayout();
    }
}
