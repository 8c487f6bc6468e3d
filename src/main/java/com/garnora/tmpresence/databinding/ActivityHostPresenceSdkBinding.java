/*
 * Binds a host screen whose root is a LinearLayout holding a FrameLayout and a Toolbar. inflate
 * builds that tree with HostPresenceSdkLayout.create. It adds the tree to the parent if asked,
 * then passes the root to bind. bind finds both children by id and wraps them together with the
 * root. The binding only keeps these references. A missing child makes bind throw a
 * NullPointerException that names the id, and a root that is not a LinearLayout fails the cast.
 */
package com.garnora.tmpresence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnora.tmpresence.R;

@SuppressWarnings("unused")
public final class ActivityHostPresenceSdkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout presenceSDK;

  @NonNull
  public final Toolbar tmHostToolbar;

  private ActivityHostPresenceSdkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout presenceSDK, @NonNull Toolbar tmHostToolbar) {
    this.rootView = rootView;
    this.presenceSDK = presenceSDK;
    this.tmHostToolbar = tmHostToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ActivityHostPresenceSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostPresenceSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    // R.layout.activity_host_presence_sdk is a feature package id; the same tree is built in code.
    View root = HostPresenceSdkLayout.create(inflater.getContext());
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostPresenceSdkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for, so the exception names the first missing view. presenceSDK is checked before
    // the toolbar.
    missingId: {
      id = R.id.presenceSDK;
      FrameLayout presenceSDK = ViewBindings.findChildViewById(rootView, id);
      if (presenceSDK == null) {
        break missingId;
      }

      id = R.id.tm_host_toolbar;
      Toolbar tmHostToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tmHostToolbar == null) {
        break missingId;
      }

      return new ActivityHostPresenceSdkBinding((LinearLayout) rootView, presenceSDK, tmHostToolbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
