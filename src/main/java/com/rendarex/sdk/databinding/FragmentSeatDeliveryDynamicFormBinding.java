/*
 * Wraps the seat delivery dynamic form layout, a ConstraintLayout root holding one
 * FragmentContainerView, into a binding. inflate creates the tree from the layout resource and
 * then hands it to bind. bind resolves the container by id or throws a NullPointerException naming
 * it.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentSeatDeliveryDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView dynamicFormContainer;

  /**
   * Private; bind calls it only after the container has been found.
   */
  private FragmentSeatDeliveryDynamicFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView dynamicFormContainer) {
    this.rootView = rootView;
    this.dynamicFormContainer = dynamicFormContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatDeliveryDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; getRoot() must then be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatDeliveryDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false; addView
    // below attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seat_delivery_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatDeliveryDynamicFormBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dynamicFormContainer;
      FragmentContainerView dynamicFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSeatDeliveryDynamicFormBinding((ConstraintLayout) rootView,
          dynamicFormContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
