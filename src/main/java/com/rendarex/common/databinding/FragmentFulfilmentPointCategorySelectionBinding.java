/*
 * Binds the fulfilment-point category selection screen: a LinearLayout root with a loading
 * ProgressBar and a RecyclerView, both exposed as public final fields. Inflate creates the tree,
 * adds it to the parent only when asked, and hands it to bind. Bind checks the loader first, then
 * the recycler view, and throws for the first one absent, so a returned binding never holds a
 * null.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.R;

public final class FragmentFulfilmentPointCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fulfilmentCategoryLoader;

  @NonNull
  public final RecyclerView fulfilmentCategoryRecyclerView;

  private FragmentFulfilmentPointCategorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fulfilmentCategoryLoader,
      @NonNull RecyclerView fulfilmentCategoryRecyclerView) {
    this.rootView = rootView;
    this.fulfilmentCategoryLoader = fulfilmentCategoryLoader;
    this.fulfilmentCategoryRecyclerView = fulfilmentCategoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFulfilmentPointCategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The same as passing no parent and no attaching. The returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFulfilmentPointCategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_fulfilment_point_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFulfilmentPointCategorySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids here are camel-cased like the fields, unlike the underscore ids in some other
      // layouts of this package.
      id = R.id.fulfilmentCategoryLoader;
      ProgressBar fulfilmentCategoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentCategoryLoader == null) {
        break missingId;
      }

      id = R.id.fulfilmentCategoryRecyclerView;
      RecyclerView fulfilmentCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentCategoryRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; both children were confirmed non-null above.
      return new FragmentFulfilmentPointCategorySelectionBinding((LinearLayout) rootView,
          fulfilmentCategoryLoader, fulfilmentCategoryRecyclerView);
    }
    // Example: if the loader is present but fulfilmentCategoryRecyclerView is not, id holds that
    // recycler id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
