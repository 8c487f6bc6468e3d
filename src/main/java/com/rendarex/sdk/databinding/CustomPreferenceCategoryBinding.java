/*
 * Binds the custom_preference_category layout: a LinearLayout root that also serves as the
 * category layout, plus summary and title text views. bind takes the root as the layout field
 * without a search, then finds the two texts by id and throws NullPointerException naming the
 * first missing one. inflate builds the tree and defers to bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class CustomPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout customPreferenceCategoryLayout;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private CustomPreferenceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customPreferenceCategoryLayout, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customPreferenceCategoryLayout = customPreferenceCategoryLayout;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout customPreferenceCategoryLayout = (LinearLayout) rootView;

      // Both texts use platform ids from android.R.id, so the layout must declare those framework
      // ids and not ids of this module.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomPreferenceCategoryBinding((LinearLayout) rootView,
          customPreferenceCategoryLayout, summary, title);
    }
    // With summary checked first, a layout lacking both texts reports only the summary id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
