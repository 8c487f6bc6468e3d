/*
 * Binds the four buttons of a dialog layout whose root is a LinearLayout. The inflate overloads
 * create the layout and pass its root to bind. bind looks up the buttons by id in order, throws
 * naming the first one that is absent, and casts the root only after all four are found.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthSignInWaysDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button axsSignInWayFB;

  @NonNull
  public final Button axsSignInWayApple;

  @NonNull
  public final Button axsSignInWayPlusId;

  @NonNull
  public final Button axsSignInWayBlizzard;

  /**
   * The constructor is reachable only from bind, after all four buttons have passed the null
   * checks.
   */
  private AxsAuthSignInWaysDialogBinding(@NonNull LinearLayout rootView, @NonNull Button axsSignInWayFB, @NonNull Button axsSignInWayApple, @NonNull Button axsSignInWayPlusId, @NonNull Button axsSignInWayBlizzard) {
    this.rootView = rootView;
    this.axsSignInWayFB = axsSignInWayFB;
    this.axsSignInWayApple = axsSignInWayApple;
    this.axsSignInWayPlusId = axsSignInWayPlusId;
    this.axsSignInWayBlizzard = axsSignInWayBlizzard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthSignInWaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthSignInWaysDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs. The parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.axs_auth_sign_in_ways_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthSignInWaysDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resource is named in camel case, unlike the other three, so a missing-view message
      // shows it as axsSignInWayFB.
      id = R.id.axsSignInWayFB;
      Button axsSignInWayFB = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInWayFB == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_way_apple;
      Button axsSignInWayApple = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInWayApple == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_way_plus_id;
      Button axsSignInWayPlusId = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInWayPlusId == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_way_blizzard;
      Button axsSignInWayBlizzard = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInWayBlizzard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails this cast with
      // ClassCastException.
      return new AxsAuthSignInWaysDialogBinding((LinearLayout) rootView, axsSignInWayFB, axsSignInWayApple, axsSignInWayPlusId, axsSignInWayBlizzard);
    }
    // Reached only by a break. id holds the first button id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
