/*
 * Binds the dialog_bottom_variant layout: a ScrollView root holding a prompt text and a
 * RecyclerView list. inflate builds the tree and hands it to bind, which finds both children by
 * id, throws NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class DialogBottomVariantBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chooseOne;

  /**
   * Only located here: no adapter or layout manager is set by this class, so callers must
   * configure the list.
   */
  @NonNull
  public final RecyclerView variantList;

  private DialogBottomVariantBinding(@NonNull ScrollView rootView, @NonNull TextView chooseOne,
      @NonNull RecyclerView variantList) {
    this.rootView = rootView;
    this.chooseOne = chooseOne;
    this.variantList = variantList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Adding to it happens separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomVariantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chooseOne;
      TextView chooseOne = ViewBindings.findChildViewById(rootView, id);
      if (chooseOne == null) {
        break missingId;
      }

      // Checked after chooseOne, so when both views are absent the error names chooseOne only.
      id = R.id.variantList;
      RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new DialogBottomVariantBinding((ScrollView) rootView, chooseOne, variantList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
