/*
 * Holds the three views of location_dialog_layout found under a LinearLayout root. Both inflate
 * overloads end in bind, which looks the views up one by one. It either builds the holder or
 * throws, naming the first id it could not find. No state is kept beyond the view references,
 * which are set once in the constructor.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * location_dialog_layout: the location list dialog, its loader and close button.
 */
public final class LocationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationDialogCloseButton;

  @NonNull
  public final RecyclerView locationDialogList;

  @NonNull
  public final ProgressBar locationDialogProgress;

  private LocationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationDialogCloseButton,
      @NonNull RecyclerView locationDialogList,
      @NonNull ProgressBar locationDialogProgress) {
    this.rootView = rootView;
    this.locationDialogCloseButton = locationDialogCloseButton;
    this.locationDialogList = locationDialogList;
    this.locationDialogProgress = locationDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params. The manual addView
    // keeps the return value as the new root, because inflating with attach true would return the
    // parent instead. With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.location_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break, id holds the view that was missing.
      // When several are missing, the close button is reported first, then the list, then the
      // progress bar.
      id = R.id.location_dialog_close_button;
      ImageView locationDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.location_dialog_list;
      RecyclerView locationDialogList = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogList == null) {
        break missingId;
      }

      id = R.id.location_dialog_progress;
      ProgressBar locationDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogProgress == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new LocationDialogLayoutBinding((LinearLayout) rootView, locationDialogCloseButton, locationDialogList, locationDialogProgress);
    }
    // getResourceName gives the full resource name, ending in id/location_dialog_list when the
    // list is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
