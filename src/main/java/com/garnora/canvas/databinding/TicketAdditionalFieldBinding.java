/*
 * Inflates or wraps the ticket_additional_field layout and checks that both text views are present
 * before building the binding. Both inflate overloads end in bind. bind looks up each id under the
 * root and throws NullPointerException naming the first id it cannot find.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnora.canvas.R;

/**
 * View binding of ticket_additional_field: a label and its value.
 */
public final class TicketAdditionalFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraField;

  @NonNull
  public final TextView extraFieldLabel;

  private TicketAdditionalFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView extraField,
      @NonNull TextView extraFieldLabel) {
    this.rootView = rootView;
    this.extraField = extraField;
    this.extraFieldLabel = extraFieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent; attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_additional_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAdditionalFieldBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.extraField;
      TextView extraField = ViewBindings.findChildViewById(rootView, id);
      if (extraField == null) {
        break missingId;
      }

      id = R.id.extraFieldLabel;
      TextView extraFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraFieldLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view whose root is of that type.
      return new TicketAdditionalFieldBinding((LinearLayout) rootView, extraField, extraFieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
