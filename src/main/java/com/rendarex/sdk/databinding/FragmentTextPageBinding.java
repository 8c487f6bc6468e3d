/*
 * Binds the fragment_text_page layout, a ScrollView whose single required child is page_text_view,
 * to a final field, through either inflate overload or a direct bind call on an already inflated
 * tree.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentTextPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView pageTextView;

  private FragmentTextPageBinding(@NonNull ScrollView rootView, @NonNull TextView pageTextView) {
    this.rootView = rootView;
    this.pageTextView = pageTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextPageBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the missing-view exception is thrown right
    // where the lookup fails.
    int id = R.id.page_text_view;
    TextView pageTextView = ViewBindings.findChildViewById(rootView, id);
    if (pageTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found; the cast needs the layout root to be a ScrollView,
    // otherwise ClassCastException.
    return new FragmentTextPageBinding((ScrollView) rootView, pageTextView);
  }
}
