/*
 * Gives typed access to the tooltip_view layout, whose root is a ParameterizableCardView. inflate
 * loads the layout detached, adds it to the given parent only on request, then calls bind. bind
 * checks for the copy text, the icon and the info icon by id and builds the holder. The root also
 * serves as parentLayout, so getRoot and parentLayout return the same view. The first missing
 * child ends the lookup and is reported as a NullPointerException naming its resource.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class TooltipViewBinding implements ViewBinding {
  @NonNull
  private final ParameterizableCardView rootView;

  @NonNull
  public final ParameterizableCardView parentLayout;

  @NonNull
  public final TextView tooltipCopy;

  @NonNull
  public final ShapeableImageView tooltipIcon;

  @NonNull
  public final ImageView tooltipInfoIcon;

  private TooltipViewBinding(@NonNull ParameterizableCardView rootView,
      @NonNull ParameterizableCardView parentLayout, @NonNull TextView tooltipCopy,
      @NonNull ShapeableImageView tooltipIcon, @NonNull ImageView tooltipInfoIcon) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tooltipCopy = tooltipCopy;
    this.tooltipIcon = tooltipIcon;
    this.tooltipInfoIcon = tooltipInfoIcon;
  }

  @Override
  @NonNull
  public ParameterizableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-made layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the addView call below; the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this role, so no lookup happens and it can never cause the
      // missing-view error; a root of another type throws ClassCastException instead.
      ParameterizableCardView parentLayout = (ParameterizableCardView) rootView;

      // Children are checked in a fixed order, and the first one absent leaves its id here for the
      // error message.
      id = R.id.tooltip_copy;
      TextView tooltipCopy = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCopy == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ShapeableImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_info_icon;
      ImageView tooltipInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipInfoIcon == null) {
        break missingId;
      }

      return new TooltipViewBinding((ParameterizableCardView) rootView, parentLayout, tooltipCopy,
          tooltipIcon, tooltipInfoIcon);
    }
    // Reached only through break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
