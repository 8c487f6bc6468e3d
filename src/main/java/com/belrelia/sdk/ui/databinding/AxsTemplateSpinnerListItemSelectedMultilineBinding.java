/*
 * Binds the axs_template_spinner_list_item_selected_multiline layout: a FrameLayout root with one
 * TextView. That title uses the same id, axs_list_item_dropdown_title, as the dropdown row's
 * title, so both bindings expose a field of that name. inflate hands the root to bind, which
 * throws if the view is absent.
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
public final class AxsTemplateSpinnerListItemSelectedMultilineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView axsListItemDropdownTitle;

  /**
   * Private, so instances come only from bind with the title found.
   */
  private AxsTemplateSpinnerListItemSelectedMultilineBinding(@NonNull FrameLayout rootView, @NonNull TextView axsListItemDropdownTitle) {
    this.rootView = rootView;
    this.axsListItemDropdownTitle = axsListItemDropdownTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true flag adds the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.axs_template_spinner_list_item_selected_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemSelectedMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the dropdown title id, not a selected-title id. The multiline layout must define
      // it, as a TextView, for bind to succeed.
      id = R.id.axs_list_item_dropdown_title;
      TextView axsListItemDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemDropdownTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new AxsTemplateSpinnerListItemSelectedMultilineBinding((FrameLayout) rootView, axsListItemDropdownTitle);
    }
    // Any failure here names axs_list_item_dropdown_title, even though this is the multiline
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
