package com.rendarex.common.widget;

import android.content.Context;

import androidx.annotation.DimenRes;

import com.rendarex.common.R;

/**
 * Three row heights, each mapped to a dimension resource and resolved to pixels against a given
 * Context.
 */
public enum ItemSize {
    SMALL(R.dimen.small_item_height),
    MEDIUM(R.dimen.medium_item_height),
    LARGE(R.dimen.large_item_height);

    private int heightRes;

    ItemSize(@DimenRes int heightRes) {
        this.heightRes = heightRes;
    }

    public int getHeight(Context context) {
        // getDimension returns pixels as a float, scaled for the display. The cast truncates, so
        // 48.75 becomes 48.
        return (int) context.getResources().getDimension(heightRes);
    }
}
