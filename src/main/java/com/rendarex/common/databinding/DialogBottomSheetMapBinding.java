/*
 * Binds the bottom-sheet map dialog layout, whose CoordinatorLayout root holds an image and a
 * title, and exposes both through public fields. Inflate creates the tree and hands it to bind,
 * optionally after adding it to a parent. Bind finds map_image and then map_title, and throws
 * naming the first one absent.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.R;

public final class DialogBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView mapTitle;

  private DialogBottomSheetMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView mapImage, @NonNull TextView mapTitle) {
    this.rootView = rootView;
    this.mapImage = mapImage;
    this.mapTitle = mapTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup result is cast to the declared type through generic inference, so a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. A different root type throws here even though both
      // children were found.
      return new DialogBottomSheetMapBinding((CoordinatorLayout) rootView, mapImage, mapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
