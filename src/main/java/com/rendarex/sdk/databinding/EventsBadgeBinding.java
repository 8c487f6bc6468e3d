/*
 * Binds the events_badge layout, a ConstraintLayout root holding one badge icon. bind looks up
 * that icon by id and throws NullPointerException naming it if absent; inflate builds the tree and
 * defers to bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class EventsBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's single exposed child; the binding holds nothing else besides the root.
   */
  @NonNull
  public final ImageView menuBadgeIcon;

  private EventsBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuBadgeIcon) {
    this.rootView = rootView;
    this.menuBadgeIcon = menuBadgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.events_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is menu_badge_icon while the field is menuBadgeIcon, so a rename must
      // update both.
      id = R.id.menu_badge_icon;
      ImageView menuBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeIcon == null) {
        break missingId;
      }

      return new EventsBadgeBinding((ConstraintLayout) rootView, menuBadgeIcon);
    }
    // Only one lookup exists, so when this fails id is always R.id.menu_badge_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
