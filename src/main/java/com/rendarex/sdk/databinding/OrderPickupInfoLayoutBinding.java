/*
 * Holds the button, icon and two text views of order_pickup_info_layout under a LinearLayout root.
 * Inflating always funnels into bind, which finds each view by id and returns the holder only when
 * all four exist. Otherwise bind throws with the name of the missing id. The fields are final and
 * set once.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * order_pickup_info_layout: where an order is collected or delivered, with a button for the outlet map.
 */
public final class OrderPickupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pickUpButton;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final TextView pickupTitle;

  private OrderPickupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button pickUpButton,
      @NonNull ImageView pickupIcon,
      @NonNull TextView pickupText,
      @NonNull TextView pickupTitle) {
    this.rootView = rootView;
    this.pickUpButton = pickUpButton;
    this.pickupIcon = pickupIcon;
    this.pickupText = pickupText;
    this.pickupTitle = pickupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below keeps the return value as the new
    // root, because inflating with attach true would return the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.order_pickup_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickupInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the first view not found.
      // The order is button, icon, text, then title.
      id = R.id.pick_up_button;
      Button pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pickup_icon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.pickup_title;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new OrderPickupInfoLayoutBinding((LinearLayout) rootView, pickUpButton, pickupIcon, pickupText, pickupTitle);
    }
    // Turns the numeric id into its resource name, such as one ending in id/pickup_title, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these views fails here, at bind time, rather than when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
