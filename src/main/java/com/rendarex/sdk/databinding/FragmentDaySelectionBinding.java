/*
 * Wraps a layout whose top element is itself the day list, so binding needs no id lookups. bind
 * only checks the root for null and casts it.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendarex.sdk.R;

public final class FragmentDaySelectionBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView dayList;

  /**
   * bind passes the same ListView twice, so dayList and getRoot() always refer to one view.
   */
  private FragmentDaySelectionBinding(@NonNull ListView rootView, @NonNull ListView dayList) {
    this.rootView = rootView;
    this.dayList = dayList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaySelectionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. The cast below throws a
    // ClassCastException if the layout's root is not a ListView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView dayList = (ListView) rootView;

    return new FragmentDaySelectionBinding((ListView) rootView, dayList);
  }
}
