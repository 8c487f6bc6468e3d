/*
 * Binds the axs_template_spinner_list_item_no_selection layout: a FrameLayout root with one
 * TextView. Both inflate overloads pass the inflated root to bind, which either stores the text
 * view or throws with its resource name.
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
public final class AxsTemplateSpinnerListItemNoSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView axsListItemNoSelection;

  /**
   * Private. bind is the only caller and supplies a text view it has already found.
   */
  private AxsTemplateSpinnerListItemNoSelectionBinding(@NonNull FrameLayout rootView, @NonNull TextView axsListItemNoSelection) {
    this.rootView = rootView;
    this.axsListItemNoSelection = axsListItemNoSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateSpinnerListItemNoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemNoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true flag adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_template_spinner_list_item_no_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateSpinnerListItemNoSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of the root are searched. A view with this id but another type than
      // TextView fails the assignment with ClassCastException.
      id = R.id.axs_list_item_no_selection;
      TextView axsListItemNoSelection = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemNoSelection == null) {
        break missingId;
      }

      // Reached when the text view exists. The root must be a FrameLayout.
      return new AxsTemplateSpinnerListItemNoSelectionBinding((FrameLayout) rootView, axsListItemNoSelection);
    }
    // The single lookup means the message can only name axs_list_item_no_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
