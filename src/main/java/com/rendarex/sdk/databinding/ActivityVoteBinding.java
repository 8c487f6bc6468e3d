/*
 * Binds the activity_vote layout, a LinearLayout root holding a RecyclerView and a Toolbar. bind
 * looks up both children and throws a NullPointerException naming the first id it cannot find.
 * rootLayout is the root itself.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ActivityVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar voteToolbar;

  /**
   * Private, so bind is the only caller. It passes the root twice, as rootView and as rootLayout.
   */
  private ActivityVoteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout rootLayout, @NonNull Toolbar voteToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.rootLayout = rootLayout;
    this.voteToolbar = voteToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true requires a non-null parent,
    // and the view is added before bind runs.
    View root = inflater.inflate(R.layout.activity_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast cannot break out of the block. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.vote_toolbar;
      Toolbar voteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (voteToolbar == null) {
        break missingId;
      }

      return new ActivityVoteBinding((LinearLayout) rootView, list, rootLayout, voteToolbar);
    }
    // id still holds R.id.list or R.id.vote_toolbar, whichever lookup returned null first, and
    // that id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
