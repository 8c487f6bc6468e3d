/*
 * Groupie list row that inflates item_loading as a placeholder. bind is empty because nothing is
 * copied into the layout.
 */
package com.rendarex.common.widget;

import com.rendarex.common.R;
import com.rendarex.common.databinding.ItemLoadingBinding;
import com.xwray.groupie.databinding.BindableItem;

public class LoadingItem extends BindableItem<ItemLoadingBinding> {

    @Override
    public int getLayout() {
        return R.layout.item_loading;
    }

    @Override
    public void bind(ItemLoadingBinding viewBinding, int position) {

    }
}
