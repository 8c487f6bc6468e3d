/*
 * Binds the axs_template_spinner_list_item_selected layout: a FrameLayout root with one title
 * TextView. Inflation and binding an existing view both run through bind, which returns a binding
 * only when that title is found.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsTemplateSpinnerListItemSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView axsListItemSelectedTitle;

  /**
   * Private. Every instance comes from bind after its lookup succeeded.
   */
  private AxsTemplateSpinnerListItemSelectedBinding(@NonNull FrameLayout rootView, @NonNull TextView axsListItemSelectedTitle) {
    this.rootView = rootView;
    this.axsListItemSelectedTitle = axsListItemSelectedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens in the next step and requires
    // that the parent is non-null.
    View root = inflater.inflate(R.layout.axs_template_spinner_list_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup searches below the root. A matching view that is not a TextView throws
      // ClassCastException here.
      id = R.id.axs_list_item_selected_title;
      TextView axsListItemSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectedTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new AxsTemplateSpinnerListItemSelectedBinding((FrameLayout) rootView, axsListItemSelectedTitle);
    }
    // With one lookup, a failure always reports axs_list_item_selected_title as a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
