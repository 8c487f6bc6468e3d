/*
 * Binds the axs_account_order_history_fragment layout, whose root is cast to FrameLayout, to a
 * RecyclerView list, an empty-state TextView and a ProgressBar. inflate creates the view tree and
 * delegates to bind. bind resolves the three ids in order and builds the binding through the
 * private constructor. Any id that is not found ends the lookup and raises an exception naming it.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAccountOrderHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView axsOrderHistoryList;

  @NonNull
  public final TextView axsOrderHistoryEmpty;

  @NonNull
  public final ProgressBar axsOrderHistoryProgress;

  private AxsAccountOrderHistoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView axsOrderHistoryList, @NonNull TextView axsOrderHistoryEmpty, @NonNull ProgressBar axsOrderHistoryProgress) {
    this.rootView = rootView;
    this.axsOrderHistoryList = axsOrderHistoryList;
    this.axsOrderHistoryEmpty = axsOrderHistoryEmpty;
    this.axsOrderHistoryProgress = axsOrderHistoryProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ attributes
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_account_order_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountOrderHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id keeps the last
    // id tried, so if the empty TextView is missing, the exception names axs_order_history_empty
    // and not the list id before it.
    missingId: {
      id = R.id.axs_order_history_list;
      RecyclerView axsOrderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryList == null) {
        break missingId;
      }

      id = R.id.axs_order_history_empty;
      TextView axsOrderHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.axs_order_history_progress;
      ProgressBar axsOrderHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryProgress == null) {
        break missingId;
      }

      return new AxsAccountOrderHistoryFragmentBinding((FrameLayout) rootView, axsOrderHistoryList, axsOrderHistoryEmpty, axsOrderHistoryProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
