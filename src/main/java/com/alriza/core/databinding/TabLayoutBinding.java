/*
 * Binds the views of the tab_layout resource to typed fields. The inflate overloads build the view
 * tree from that layout and pass it to bind, which casts the root to a ConstraintLayout and looks
 * up the icon and title children by ID. If either child is missing, bind throws, so a returned
 * binding holds all three views. The root object serves as both getRoot's result and
 * tabContainerLayout.
 */
package com.alriza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alriza.core.R;

public final class TabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tabContainerLayout;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    private TabLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout tabContainerLayout,
            @NonNull AppCompatImageView tabIcon,
            @NonNull TextView tabTitle
    ) {
        this.rootView = rootView;
        this.tabContainerLayout = tabContainerLayout;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View view) {
        // The cast assumes the given view is the layout's root; any other view type throws
        // ClassCastException.
        ConstraintLayout tabContainerLayout = (ConstraintLayout) view;

        int tabIconId = R.id.tabIcon;
        AppCompatImageView tabIcon = ViewBindings.findChildViewById(view, tabIconId);
        if (tabIcon == null) {
            // Failing here with the resource name identifies the missing ID at bind time rather
            // than at a later null dereference.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tabIconId)));
        }

        int tabTitleId = R.id.tabTitle;
        TextView tabTitle = ViewBindings.findChildViewById(view, tabTitleId);
        if (tabTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tabTitleId)));
        }

        // The same root object fills both rootView and tabContainerLayout.
        return new TabLayoutBinding(tabContainerLayout, tabContainerLayout, tabIcon, tabTitle);
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false makes inflate return the layout root rather than the
        // parent, so bind always receives the root; the parent only supplies layout params here.
        View view = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
