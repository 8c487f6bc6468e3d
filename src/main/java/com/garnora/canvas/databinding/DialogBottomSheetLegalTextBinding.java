/*
 * Holds typed references to the views of the dialog_bottom_sheet_legal_text layout: its
 * CoordinatorLayout root and the TextView legalLongText. inflate builds the tree from that layout
 * and hands it to bind. bind finds the text view by id and wraps both views in a new instance.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnora.canvas.R;

public final class DialogBottomSheetLegalTextBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView legalLongText;

    private DialogBottomSheetLegalTextBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView legalLongText) {
        this.rootView = rootView;
        this.legalLongText = legalLongText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetLegalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetLegalTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and added by hand only when asked, so a
        // null parent works unless attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_legal_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetLegalTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.legalLongText;
            TextView legalLongText = ViewBindings.findChildViewById(rootView, id);
            if (legalLongText == null) {
                break missingId;
            }

            // The root is cast without a check. Binding a view whose root is not a
            // CoordinatorLayout fails here with a ClassCastException, not with the missing-view
            // error.
            return new DialogBottomSheetLegalTextBinding((CoordinatorLayout) rootView, legalLongText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
