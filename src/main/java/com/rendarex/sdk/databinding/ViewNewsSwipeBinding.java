/*
 * Collects the eight child views of view_news_swipe under a ConstraintLayout root: a phone frame,
 * a content FrameLayout, two content images, a hand image with its ConstraintLayout Group, and
 * title and subtitle texts. Both inflate overloads end in bind, which looks up the children one
 * after another by id. The first lookup that returns null skips the rest and is reported by
 * resource name in a NullPointerException. A layout missing several ids therefore only ever names
 * the earliest of them in this order.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ViewNewsSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPhoneContent;

  /**
   * A ConstraintLayout Group rather than a container: changing its visibility applies to the views
   * it references.
   */
  @NonNull
  public final Group groupHandView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgPhoneContent1;

  @NonNull
  public final ImageView imgPhoneContent2;

  @NonNull
  public final ImageView imgPhoneFrame;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewNewsSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPhoneContent, @NonNull Group groupHandView, @NonNull ImageView imgHand,
      @NonNull ImageView imgPhoneContent1, @NonNull ImageView imgPhoneContent2,
      @NonNull ImageView imgPhoneFrame, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPhoneContent = flPhoneContent;
    this.groupHandView = groupHandView;
    this.imgHand = imgHand;
    this.imgPhoneContent1 = imgPhoneContent1;
    this.imgPhoneContent2 = imgPhoneContent2;
    this.imgPhoneFrame = imgPhoneFrame;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent still sets the root's layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.view_news_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsSwipeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters, and each break leaves id on
    // the view that was not found.
    missingId: {
      id = R.id.flPhoneContent;
      FrameLayout flPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneContent == null) {
        break missingId;
      }

      id = R.id.group_hand_view;
      // Group is a View, so findChildViewById finds it by id like any other child.
      Group groupHandView = ViewBindings.findChildViewById(rootView, id);
      if (groupHandView == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgPhoneContent1;
      ImageView imgPhoneContent1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneContent1 == null) {
        break missingId;
      }

      id = R.id.imgPhoneContent2;
      ImageView imgPhoneContent2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneContent2 == null) {
        break missingId;
      }

      id = R.id.imgPhoneFrame;
      ImageView imgPhoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneFrame == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found, so every @NonNull field receives a real view; the root cast
      // expects a ConstraintLayout.
      return new ViewNewsSwipeBinding((ConstraintLayout) rootView, flPhoneContent, groupHandView,
          imgHand, imgPhoneContent1, imgPhoneContent2, imgPhoneFrame, tvSubtitle, tvTitle);
    }
    // For example, if imgPhoneContent2 is absent, the earlier lookups succeed, id is
    // R.id.imgPhoneContent2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
