/*
 * Holds typed references to the views of the fragment_favourite_selection layout, whose root is a
 * NestedScrollView. Both inflate overloads create the view tree and end in bind. bind looks up
 * each required child by ID and either builds the holder or throws, naming the first ID it could
 * not find. Every reference is final and set once in the private constructor, so a returned holder
 * never points at a partly resolved tree.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentFavouriteSelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView favouriteAttend;

  @NonNull
  public final TextView favouriteAttendPaper;

  @NonNull
  public final TextView favouriteNormal;

  @NonNull
  public final TextView favouriteSelectTitle;

  /**
   * This is the same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentFavouriteSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView favouriteAttend, @NonNull TextView favouriteAttendPaper,
      @NonNull TextView favouriteNormal, @NonNull TextView favouriteSelectTitle,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.favouriteAttend = favouriteAttend;
    this.favouriteAttendPaper = favouriteAttendPaper;
    this.favouriteNormal = favouriteNormal;
    this.favouriteSelectTitle = favouriteSelectTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so it can build layout parameters for the root, but attach
    // is false, so inflate returns the layout root itself and bind binds that. When attachToParent
    // is true, the explicit addView does the attaching. A null parent then makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favourite_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a child is missing the break leaves id naming
    // that child. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.favourite_attend;
      TextView favouriteAttend = ViewBindings.findChildViewById(rootView, id);
      if (favouriteAttend == null) {
        break missingId;
      }

      id = R.id.favourite_attend_paper;
      TextView favouriteAttendPaper = ViewBindings.findChildViewById(rootView, id);
      if (favouriteAttendPaper == null) {
        break missingId;
      }

      id = R.id.favourite_normal;
      TextView favouriteNormal = ViewBindings.findChildViewById(rootView, id);
      if (favouriteNormal == null) {
        break missingId;
      }

      id = R.id.favourite_select_title;
      TextView favouriteSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSelectTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot reach the missing-view path. A
      // root that is not a NestedScrollView fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentFavouriteSelectionBinding((NestedScrollView) rootView, favouriteAttend,
          favouriteAttendPaper, favouriteNormal, favouriteSelectTitle, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
