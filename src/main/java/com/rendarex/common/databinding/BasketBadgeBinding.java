/*
 * Binds the basket badge layout, a ConstraintLayout holding a quantity text and an icon, and
 * exposes both as public final fields. The inflate overloads create the view tree and may attach
 * it to a parent. Bind then checks that both children exist before it builds the holder, so a
 * returned binding never has a null field.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.R;

public final class BasketBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketQuantity;

  @NonNull
  public final ImageView menuBadgeIcon;

  private BasketBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basketQuantity,
      @NonNull ImageView menuBadgeIcon) {
    this.rootView = rootView;
    this.basketQuantity = basketQuantity;
    this.menuBadgeIcon = menuBadgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent also needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.basket_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The layout ids use underscores while the fields are camel-cased. A rename must match the
      // R.id name, not the field name.
      id = R.id.basket_quantity;
      TextView basketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (basketQuantity == null) {
        break missingId;
      }

      id = R.id.menu_badge_icon;
      ImageView menuBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a ConstraintLayout root.
      return new BasketBadgeBinding((ConstraintLayout) rootView, basketQuantity, menuBadgeIcon);
    }
    // id holds whichever lookup failed last, for example R.id.menu_badge_icon when only the
    // quantity text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
