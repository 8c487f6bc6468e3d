/*
 * Gives typed access to the four child views of the item_payment_source layout, whose root is a
 * LinearLayout. inflate inflates the layout detached, adds it to the parent only on request, and
 * hands the root to bind. bind looks up each child by id in a fixed order. The first lookup that
 * finds nothing leaves the labelled block, and that id's resource name goes into a
 * NullPointerException; the constructor is called only when all four views are found.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * item_payment_source: a saved card or bank account: icon, reference, selected mark and a menu button.
 */
public final class ItemPaymentSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView paymentSourceImage;

  @NonNull
  public final TextView paymentSourceName;

  @NonNull
  public final ImageView sourceSelectedIcon;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemPaymentSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIcon,
      @NonNull ImageView paymentSourceImage,
      @NonNull TextView paymentSourceName,
      @NonNull ImageView sourceSelectedIcon) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.paymentSourceImage = paymentSourceImage;
    this.paymentSourceName = paymentSourceName;
    this.sourceSelectedIcon = sourceSelectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so attaching is done by the addView below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSourceBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.payment_source_image;
      ImageView paymentSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceImage == null) {
        break missingId;
      }

      id = R.id.payment_source_name;
      TextView paymentSourceName = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceName == null) {
        break missingId;
      }

      id = R.id.source_selected_icon;
      ImageView sourceSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectedIcon == null) {
        break missingId;
      }

      // The cast requires the root of item_payment_source to be a LinearLayout.
      return new ItemPaymentSourceBinding((LinearLayout) rootView, menuIcon, paymentSourceImage, paymentSourceName, sourceSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing R.id.menu_icon gives its full resource name after "Missing required
    // view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
