/*
 * Builds or wraps the search fragment's view tree and holds direct references to five child views
 * beside its RelativeLayout root. Callers either inflate, which creates the tree from the layout
 * resource and hands it to bind, or call bind on a tree they already hold. bind looks each child
 * up by id, stops at the first one absent and throws, so a returned binding never holds a null
 * view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lineUpSearchClose;

  @NonNull
  public final ConstraintLayout lineUpSearchLayout;

  @NonNull
  public final TextView lineUpSearchTitle;

  @NonNull
  public final SearchView searchBarInput;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lineUpSearchClose, @NonNull ConstraintLayout lineUpSearchLayout,
      @NonNull TextView lineUpSearchTitle, @NonNull SearchView searchBarInput,
      @NonNull RecyclerView searchRecycleView) {
    this.rootView = rootView;
    this.lineUpSearchClose = lineUpSearchClose;
    this.lineUpSearchLayout = lineUpSearchLayout;
    this.lineUpSearchTitle = lineUpSearchTitle;
    this.searchBarInput = searchBarInput;
    this.searchRecycleView = searchRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it, and attachToRoot is
    // false; attaching is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the constructor to the throw.
    // For example, if only search_bar_input is absent, the first three are found, id stays at
    // R.id.search_bar_input and the message names that id.
    missingId: {
      id = R.id.line_up_search_close;
      ImageView lineUpSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (lineUpSearchClose == null) {
        break missingId;
      }

      id = R.id.line_up_search_layout;
      ConstraintLayout lineUpSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineUpSearchLayout == null) {
        break missingId;
      }

      id = R.id.line_up_search_title;
      TextView lineUpSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineUpSearchTitle == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      SearchView searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, lineUpSearchClose,
          lineUpSearchLayout, lineUpSearchTitle, searchBarInput, searchRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
