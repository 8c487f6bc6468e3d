/*
 * Groupie list row for an empty or error state, showing a title, a subtitle, an optional icon and
 * an optional reload button. The constructor fixes all four values, and bind copies them into the
 * item_empty binding each time the row is shown.
 */
package com.rendarex.common.widget;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.rendarex.common.R;
import com.rendarex.common.databinding.ItemEmptyBinding;
import com.xwray.groupie.databinding.BindableItem;

public class EmptyItem extends BindableItem<ItemEmptyBinding> {

    private String title;
    private String subtitle;

    @DrawableRes
    private int iconResId;

    private View.OnClickListener onClickListener;

    public EmptyItem(String title, String subtitle,
                     @DrawableRes int iconResId, View.OnClickListener onClickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_empty;
    }

    @Override
    public void bind(ItemEmptyBinding viewBinding, int position) {
        viewBinding.title.setText(title);
        viewBinding.subtitle.setText(subtitle);

        // Zero means no icon. The image is set only for a real resource, and the next line hides
        // the view for zero, so a recycled row never keeps an old icon visible.
        if (iconResId != 0) {
            viewBinding.icon.setImageResource(iconResId);
        }

        viewBinding.icon.setVisibility(iconResId != 0 ? View.VISIBLE : View.GONE);

        // A null listener hides the reload button but does not clear its click handler. A recycled
        // binding may therefore still hold an earlier listener while the button is gone.
        if (onClickListener != null) {
            viewBinding.reload.setOnClickListener(onClickListener);
        }

        viewBinding.reload.setVisibility(onClickListener == null ? View.GONE : View.VISIBLE);
    }
}
