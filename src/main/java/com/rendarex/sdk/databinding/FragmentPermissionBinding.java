/*
 * Binds a permission prompt layout whose root is a NestedScrollView, exposing two buttons, an icon
 * and two text views as final fields. inflate loads the layout detached, optionally adds it to a
 * parent, then calls bind, which can also wrap a view inflated elsewhere. bind checks the five
 * children in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding always has every field set.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentPermissionBinding implements ViewBinding {
  /**
   * Kept private and typed as the root class so getRoot can return a NestedScrollView without a
   * cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ParameterizableButton enableButton;

  @NonNull
  public final ParameterizableButton noButton;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionTitle;

  private FragmentPermissionBinding(@NonNull NestedScrollView rootView,
      @NonNull ParameterizableButton enableButton, @NonNull ParameterizableButton noButton,
      @NonNull TextView permissionDescription, @NonNull ImageView permissionIcon,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.noButton = noButton;
    this.permissionDescription = permissionDescription;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.enableButton;
      // findChildViewById is generic, so the view found is cast to ParameterizableButton on
      // assignment. An id on another widget type fails with a ClassCastException rather than a
      // null.
      ParameterizableButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      ParameterizableButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.permissionDescription;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as a
      // ClassCastException and not as a missing-view error.
      return new FragmentPermissionBinding((NestedScrollView) rootView, enableButton, noButton,
          permissionDescription, permissionIcon, permissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
