/*
 * Holds typed references to the ten views of the fragment_base_screen layout under a
 * CoordinatorLayout root: an AppBarLayout, CollapsingToolbarLayout, Toolbar and its title, a
 * SwipeRefreshLayout, a RecyclerViewRoot, an EmptyView, a ProgressBar, an ExtendableFAB and a
 * FrameLayout. Both inflate overloads build the tree from that layout and hand it to bind. bind is
 * the only place instances are made; it looks up every view by id and throws as soon as one is
 * absent.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rendarex.common.view.EmptyView;
import com.rendarex.common.view.extendableFab.ExtendableFAB;
import com.rendarex.common.widget.RecyclerViewRoot;
import com.garnora.canvas.R;

public final class FragmentBaseScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ExtendableFAB extendedFAB;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerViewRoot recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    private FragmentBaseScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FrameLayout container, @NonNull EmptyView emptyView,
            @NonNull ExtendableFAB extendedFAB, @NonNull ProgressBar progress,
            @NonNull RecyclerViewRoot recyclerView, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.emptyView = emptyView;
        this.extendedFAB = extendedFAB;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The view is attached afterwards, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseScreenBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails, the block is left with id
        // still naming that view, and the message below reports it.
        int id;
        // Views are looked up in a fixed order, and the first missing one stops the search. For
        // example, if emptyView is absent, id stays R.id.emptyView, extendedFAB and the views
        // after it are never searched, and the exception names the emptyView resource.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's children, not the root itself, so an id
            // carried only by the root would not be found.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.extendedFAB;
            ExtendableFAB extendedFAB = ViewBindings.findChildViewById(rootView, id);
            if (extendedFAB == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerViewRoot recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root is cast without a check, so a
            // root of any other type throws ClassCastException here.
            return new FragmentBaseScreenBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbar, container, emptyView, extendedFAB, progress, recyclerView,
                    swipeContainer, toolbar, toolbarTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
