/*
 * RecyclerView decoration that spaces grid items by a fixed pixel gap. The first row gets no top
 * gap and every other item gets the full gap above it. The horizontal gap is split between
 * neighbouring columns so the outer edges stay flush. The column comes from the span index for
 * grid and staggered layouts, otherwise from the adapter position. A mutable flag carries state
 * from one item's offsets to the next, so the results depend on the order in which offsets are
 * requested.
 */
package com.rendarex.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSpan;
    /**
     * Set to true after a first-column item and cleared by every other horizontal branch.
     */
    private boolean mNeedLeftSpacing = false;

    public SpacesItemDecoration(int gridSpacingPx, int gridSpan) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSpan = gridSpan;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Integer division: a gap of 15 gives a half of 7, and the paired side uses 15 - 7 = 8 so
        // the two sides still add up to 15.
        int halfSpacing = mSizeGridSpacingPx / 2;
        int itemPosition = parent.getChildAdapterPosition(view);

        int column = itemPosition;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }

        // With a span of 3, positions 0 to 2 sit in columns 0 to 2 and get no top gap; later rows
        // get the full gap above them.
        if (itemPosition < mGridSpan && column == itemPosition) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }

        // A single column gets only vertical spacing; no left or right gap is computed.
        if (mGridSpan > 1) {

            // Worked example with span 3 and a gap of 16: column 0 gets left 0, right 8; column 2
            // gets left 8, right 0; column 1 after column 0 gets left 8, and since 1 + 2 = 3
            // divides by 3, it also gets right 8.
            if (column % mGridSpan == 0) {
                outRect.left = 0;
                outRect.right = halfSpacing;
                mNeedLeftSpacing = true;
            } else if ((column + 1) % mGridSpan == 0) {
                mNeedLeftSpacing = false;
                outRect.right = 0;
                outRect.left = halfSpacing;
            } else if (mNeedLeftSpacing) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx - halfSpacing;
                int nextIndex = column + 2;
                if (nextIndex % mGridSpan == 0) {
                    outRect.right = mSizeGridSpacingPx - halfSpacing;
                } else {
                    outRect.right = mSizeGridSpacingPx / 2;
                }
            }
            else {
                int nextIndex = column + 2;
                if (nextIndex % mGridSpan == 0) {
                    mNeedLeftSpacing = false;
                    outRect.left = mSizeGridSpacingPx - halfSpacing;
                    outRect.right = mSizeGridSpacingPx - halfSpacing;
                } else {
                    mNeedLeftSpacing = false;
                    outRect.left = mSizeGridSpacingPx - halfSpacing;
                    outRect.right = mSizeGridSpacingPx / 2;
                }
            }
        }

        outRect.bottom = 0;
    }

}
