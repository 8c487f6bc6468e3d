/*
 * Binds the layout with a ConstraintLayout root that contains a FrameLayout container and a
 * toolbar. inflate builds the tree, attaches it to a parent only on request, and defers to bind.
 * bind looks up the container, then the toolbar, and builds the instance only when both exist.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ActivityNtpBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found by id, unlike the other container fields above, which are roots; it is the
     * host for content placed inside this layout.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The toolbar view
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivityNtpBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FrameLayout container,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and bind it.
     */
    @NonNull
    public static ActivityNtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout, optionally attach it to the parent, and bind it.
     */
    @NonNull
    public static ActivityNtpBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attach set to false yields parent-compatible layout parameters while
        // returning the layout's own root for bind. If attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_ntp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy into an instance of this class.
     */
    @NonNull
    public static ActivityNtpBinding bind(@NonNull View rootView) {
        // Nested checks replace a labelled block: id is reassigned only after the container is
        // found. A missing container therefore reports container, and a missing toolbar reports
        // toolbar.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityNtpBinding((ConstraintLayout) rootView,
                        container,
                        toolbar);
            }
        }
        // Reached when either lookup returns null. The exception is a NullPointerException
        // carrying the resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
