/*
 * Binds the axs_template_spinner_list_item_dropdown layout: a FrameLayout root with one title
 * TextView. inflate builds the tree and hands its root to bind, which throws if the title cannot
 * be found below the root.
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
public final class AxsTemplateSpinnerListItemDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView axsListItemDropdownTitle;

  /**
   * Private, so every instance comes from bind with a title view already found.
   */
  private AxsTemplateSpinnerListItemDropdownBinding(@NonNull FrameLayout rootView, @NonNull TextView axsListItemDropdownTitle) {
    this.rootView = rootView;
    this.axsListItemDropdownTitle = axsListItemDropdownTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateSpinnerListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. When attachToParent is true, the
    // root is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.axs_template_spinner_list_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup checks the root's descendants, so a root that was itself this TextView would
      // not match and bind would throw.
      id = R.id.axs_list_item_dropdown_title;
      TextView axsListItemDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemDropdownTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new AxsTemplateSpinnerListItemDropdownBinding((FrameLayout) rootView, axsListItemDropdownTitle);
    }
    // Only one id can be missing, so the message always names axs_list_item_dropdown_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
