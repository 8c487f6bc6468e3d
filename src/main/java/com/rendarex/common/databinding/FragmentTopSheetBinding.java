/*
 * Wraps the top sheet layout so callers reach its three buttons and its RecyclerView through typed
 * fields instead of repeated lookups. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves each child by id in a fixed order and builds the instance only when
 * all four are found; otherwise it throws. The instance holds view references only and adds no
 * listeners or state of its own.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.common.R;

/**
 * Holds the views of R.layout.fragment_top_sheet. Every field is required, and the root is a LinearLayout.
 */
public final class FragmentTopSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button topSheetClose;

  @NonNull
  public final Button topSheetDone;

  @NonNull
  public final RecyclerView topSheetList;

  @NonNull
  public final Button topSheetReset;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentTopSheetBinding(@NonNull LinearLayout rootView, @NonNull Button topSheetClose, @NonNull Button topSheetDone, @NonNull RecyclerView topSheetList, @NonNull Button topSheetReset) {
    this.rootView = rootView;
    this.topSheetClose = topSheetClose;
    this.topSheetDone = topSheetDone;
    this.topSheetList = topSheetList;
    this.topSheetReset = topSheetReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; the root is then added by hand, and bind receives the right view either way.
    View root = inflater.inflate(R.layout.fragment_top_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.topSheetClose;
      Button topSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (topSheetClose == null) {
        break missingId;
      }

      id = R.id.topSheetDone;
      Button topSheetDone = ViewBindings.findChildViewById(rootView, id);
      if (topSheetDone == null) {
        break missingId;
      }

      id = R.id.topSheetList;
      RecyclerView topSheetList = ViewBindings.findChildViewById(rootView, id);
      if (topSheetList == null) {
        break missingId;
      }

      id = R.id.topSheetReset;
      Button topSheetReset = ViewBindings.findChildViewById(rootView, id);
      if (topSheetReset == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new FragmentTopSheetBinding((LinearLayout) rootView, topSheetClose, topSheetDone, topSheetList, topSheetReset);
    }
    // For example, if topSheetDone is absent, id still holds R.id.topSheetDone and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
