package com.rendarex.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendarex.sdk.R;

/**
 * Image view that can derive one side from the other by a ratio. This is off by default, so it
 * measures like a plain image view until enabled.
 */
public class AspectRatioImageView extends AppCompatImageView {

    /**
     * These are the only values setDominantMeasurement accepts. Any other integer coming from XML
     * is kept and throws in onMeasure instead.
     */
    private static final int MEASUREMENT_WIDTH = 0;
    private static final int MEASUREMENT_HEIGHT = 1;

    private static final float DEFAULT_ASPECT_RATIO = 1.0f;
    private static final boolean DEFAULT_ASPECT_RATIO_ENABLED = false;
    private static final int DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH;

    private float aspectRatio;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);

        aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_aspectRatio, DEFAULT_ASPECT_RATIO);
        aspectRatioEnabled = a.getBoolean(
                R.styleable.AspectRatioImageView_aspectRatioEnabled,
                DEFAULT_ASPECT_RATIO_ENABLED);
        dominantMeasurement = a.getInt(R.styleable.AspectRatioImageView_dominantMeasurement,
                DEFAULT_DOMINANT_MEASUREMENT);

        // The TypedArray is pooled and must be recycled once all three values are read.
        a.recycle();
    }

    /**
     * @return The factor applied to the dominant measurement to derive the other one.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * @return Whether aspect ratio is enabled or not.
     */
    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    /**
     * @return dominant measurement for aspect ratio calculations.
     */
    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first so the dominant side respects the measure specs. The derived
        // side then replaces the parent's result regardless of its spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!aspectRatioEnabled) return;

        int newWidth, newHeight;
        switch (dominantMeasurement) {
            case MEASUREMENT_WIDTH:
                newWidth = getMeasuredWidth();
                // The cast truncates: width 300 with ratio 0.75 gives 225, and width 100 with
                // ratio 0.333 gives 33.
                newHeight = (int) (newWidth * aspectRatio);
                break;

            case MEASUREMENT_HEIGHT:
                newHeight = getMeasuredHeight();
                // Here the ratio multiplies the height, so it means width over height, while in
                // the width branch it means height over width.
                newWidth = (int) (newHeight * aspectRatio);
                break;

            default:
                throw new IllegalStateException(
                        "Unknown measurement with ID " + dominantMeasurement);
        }

        setMeasuredDimension(newWidth, newHeight);
    }

    /**
     * Sets the desired aspect ratio. Will affect how the View is measured
     * if {@link AspectRatioImageView#setAspectRatioEnabled} is set to {@code true}.
     *
     * @param aspectRatio The desired aspect ratio.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;

        // The ratio only affects measurement while enabled, so no relayout is needed otherwise.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    /**
     * Sets whether the aspect ratio should affect view measurement.
     *
     * @param enabled {@code true} for the aspect ratio to affect measurement, {@code false} to be
     *                ignored.
     */
    public void setAspectRatioEnabled(boolean enabled) {
        this.aspectRatioEnabled = enabled;
        // Toggling changes measurement in either direction, so a relayout is always requested.
        requestLayout();
    }

    /**
     * Sets which measurement takes priority in view measurement. The other measurement will be
     * calculated based on the aspect ratio.
     *
     * @param measurement Which measurement should take priority in view measurement.
     */
    public void setDominantMeasurement(int measurement) {
        if (measurement == MEASUREMENT_WIDTH || measurement == MEASUREMENT_HEIGHT) {
            this.dominantMeasurement = measurement;
            requestLayout();
        } else {
            throw new IllegalArgumentException("Invalid measurement type.");
        }
    }
}
