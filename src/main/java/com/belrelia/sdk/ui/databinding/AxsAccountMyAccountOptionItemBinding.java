/*
 * Holds typed references to the image and title views of the axs_account_my_account_option_item
 * layout, whose root is cast to LinearLayout. Either inflate overload produces the root view and
 * hands it to bind. bind looks up each required child by id and then either builds the instance
 * through the private constructor or throws. The fields are final and are set only in that
 * constructor.
 */
package com.belrelia.sdk.ui.databinding;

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
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAccountMyAccountOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView axsMyAccountOptionImage;

  @NonNull
  public final TextView axsMyAccountOptionTitle;

  /**
   * Reached only from bind, after every child lookup has returned non-null, so no field is left
   * null.
   */
  private AxsAccountMyAccountOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView axsMyAccountOptionImage, @NonNull TextView axsMyAccountOptionTitle) {
    this.rootView = rootView;
    this.axsMyAccountOptionImage = axsMyAccountOptionImage;
    this.axsMyAccountOptionTitle = axsMyAccountOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountMyAccountOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountMyAccountOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, with layout
    // params derived from parent when one is given. Attaching, if asked for, is done separately by
    // addView. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.axs_account_my_account_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountMyAccountOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_my_account_option_image;
      ImageView axsMyAccountOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountOptionImage == null) {
        break missingId;
      }

      id = R.id.axs_my_account_option_title;
      TextView axsMyAccountOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountOptionTitle == null) {
        break missingId;
      }

      return new AxsAccountMyAccountOptionItemBinding((LinearLayout) rootView, axsMyAccountOptionImage, axsMyAccountOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
