/*
 * Groupie list row that adds blank vertical space of a fixed height given in pixels.
 */
package com.rendarex.common.widget;

import androidx.annotation.Px;

import com.rendarex.common.R;
import com.rendarex.common.databinding.ItemSpaceBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SpaceItem extends BindableItem<ItemSpaceBinding> {

    private int heightPx;

    public SpaceItem(@Px int heightPx) {
        this.heightPx = heightPx;
    }

    @Override
    public int getLayout() {
        return R.layout.item_space;
    }

    @Override
    public void bind(ItemSpaceBinding viewBinding, int position) {
        // setMinimumHeight sets a floor rather than an exact height, so the row is at least
        // heightPx tall. The value is taken as raw pixels, not dp.
        viewBinding.space.setMinimumHeight(heightPx);
    }
}
