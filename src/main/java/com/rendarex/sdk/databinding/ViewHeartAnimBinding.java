/*
 * Binds the three image views of view_heart_anim (a checked-heart background, a checked-heart
 * foreground and an unchecked heart) under a ConstraintLayout root. inflate creates the layout
 * unattached, adds it to the parent only on request, and hands it to bind. bind finds each child
 * by id and either builds the holder or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ViewHeartAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckedHeartBg;

  @NonNull
  public final ImageView imgCheckedHeartFg;

  @NonNull
  public final ImageView imgUncheckedHeart;

  private ViewHeartAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckedHeartBg, @NonNull ImageView imgCheckedHeartFg,
      @NonNull ImageView imgUncheckedHeart) {
    this.rootView = rootView;
    this.imgCheckedHeartBg = imgCheckedHeartBg;
    this.imgCheckedHeartFg = imgCheckedHeartFg;
    this.imgUncheckedHeart = imgUncheckedHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only informs the layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_heart_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartAnimBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and a null result breaks out with id left on the view that
    // failed.
    missingId: {
      id = R.id.imgCheckedHeartBg;
      ImageView imgCheckedHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedHeartBg == null) {
        break missingId;
      }

      id = R.id.imgCheckedHeartFg;
      ImageView imgCheckedHeartFg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedHeartFg == null) {
        break missingId;
      }

      id = R.id.imgUncheckedHeart;
      ImageView imgUncheckedHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgUncheckedHeart == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ViewHeartAnimBinding((ConstraintLayout) rootView, imgCheckedHeartBg,
          imgCheckedHeartFg, imgUncheckedHeart);
    }
    // Reached only through break; the message uses the resource name of the last id tried, which
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
