/*
 * Finds and holds the check mark, icon and label of layout_radio_button through view binding.
 * inflate always inflates detached and adds the view itself when asked, then both paths meet in
 * bind. bind looks up each view by id in turn and builds the holder only when all three are found.
 * The id being searched is kept in a local, so the exception names the first missing view.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.common.R;

/**
 * Holds the views of R.layout.layout_radio_button. Every field is required, and the root is a LinearLayout.
 */
public final class LayoutRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fieldCheck;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final TextView fieldText;

  private LayoutRadioButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView fieldCheck, @NonNull ImageView fieldIcon, @NonNull TextView fieldText) {
    this.rootView = rootView;
    this.fieldCheck = fieldCheck;
    this.fieldIcon = fieldIcon;
    this.fieldText = fieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the view given to bind the layout root
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // searched, which skips the constructor.
    missingId: {
      id = R.id.fieldCheck;
      ImageView fieldCheck = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheck == null) {
        break missingId;
      }

      id = R.id.fieldIcon;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.fieldText;
      TextView fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new LayoutRadioButtonBinding((LinearLayout) rootView, fieldCheck, fieldIcon, fieldText);
    }
    // getResourceName turns the numeric id into its resource name for the message; a missing
    // label, for instance, reports the fieldText id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
