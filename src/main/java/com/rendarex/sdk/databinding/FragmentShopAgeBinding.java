/*
 * Binds the fragment_shop_age layout, whose NestedScrollView root holds two
 * ParameterizableButtons, a MaterialEditText, an ImageView and two TextViews, to public final
 * fields. The inflate overloads build that tree and pass it to bind, which finds all six children
 * or throws before any instance exists, so every field is non-null once a binding is returned.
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
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentShopAgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ParameterizableButton enableButton;

  @NonNull
  public final ParameterizableButton noButton;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final MaterialEditText permissionEditText;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionTitle;

  private FragmentShopAgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ParameterizableButton enableButton, @NonNull ParameterizableButton noButton,
      @NonNull TextView permissionDescription, @NonNull MaterialEditText permissionEditText,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.noButton = noButton;
    this.permissionDescription = permissionDescription;
    this.permissionEditText = permissionEditText;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the root is created with
    // the parent's layout params yet added only on request; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Layout ids use underscores, as in enable_button, while the fields use camel case; the ids
    // below are what must exist in the layout, and the first one absent in this order is the one
    // reported.
    missingId: {
      id = R.id.enable_button;
      ParameterizableButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      ParameterizableButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.permission_description;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permission_edit_text;
      // Typed as MaterialEditText, so a view of another type under permission_edit_text fails the
      // assignment with ClassCastException.
      MaterialEditText permissionEditText = ViewBindings.findChildViewById(rootView, id);
      if (permissionEditText == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new FragmentShopAgeBinding((NestedScrollView) rootView, enableButton, noButton,
          permissionDescription, permissionEditText, permissionIcon, permissionTitle);
    }
    // Reached only through a break; the resource name for id, not its integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
