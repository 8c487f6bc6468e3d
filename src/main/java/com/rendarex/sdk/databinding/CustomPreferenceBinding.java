/*
 * Exposes the icon and title views of the custom_preference layout, whose root is a LinearLayout,
 * as typed final fields. inflate creates the tree and passes it to bind, which finds both children
 * and throws NullPointerException naming the first absent id; otherwise it builds the binding.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class CustomPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final TextView title;

  private CustomPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView preferenceIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.preferenceIcon = preferenceIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. addView follows when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.preferenceIcon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      // The title is found by the platform id android.R.id.title rather than an id from this
      // module, so the layout must declare that framework id.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomPreferenceBinding((LinearLayout) rootView, preferenceIcon, title);
    }
    // id holds whichever lookup failed. preferenceIcon is checked first, so if both views are
    // absent only the icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
