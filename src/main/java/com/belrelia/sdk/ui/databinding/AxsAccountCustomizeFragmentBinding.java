/*
 * Turns the axs_account_customize_fragment layout into one object whose final fields hold its
 * views. Both inflate overloads build the view tree and pass its root to bind. bind finds four
 * required children by id and stores them next to the LinearLayout root. A binding therefore never
 * holds a null view: either every lookup succeeds or bind throws.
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
public final class AxsAccountCustomizeFragmentBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. Because bind casts it to LinearLayout, a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView axsCustomizeProfileImage;

  @NonNull
  public final TextView axsCustomizeUserName;

  @NonNull
  public final TextView axsCustomizeMemberId;

  @NonNull
  public final ImageView axsCustomizeLogo;

  private AxsAccountCustomizeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView axsCustomizeProfileImage, @NonNull TextView axsCustomizeUserName, @NonNull TextView axsCustomizeMemberId, @NonNull ImageView axsCustomizeLogo) {
    this.rootView = rootView;
    this.axsCustomizeProfileImage = axsCustomizeProfileImage;
    this.axsCustomizeUserName = axsCustomizeUserName;
    this.axsCustomizeMemberId = axsCustomizeMemberId;
    this.axsCustomizeLogo = axsCustomizeLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountCustomizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root ignores the layout parameters declared
    // on it in XML until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountCustomizeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false. The parent then supplies the root's layout
    // parameters, and the root is added only in the step below, and only when asked.
    View root = inflater.inflate(R.layout.axs_account_customize_fragment, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    // Callers must give a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountCustomizeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. When a break leaves this labeled block, id
    // names the first view missing in this order, and no later view is checked.
    missingId: {
      id = R.id.axs_customize_profile_image;
      ImageView axsCustomizeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (axsCustomizeProfileImage == null) {
        break missingId;
      }

      id = R.id.axs_customize_user_name;
      TextView axsCustomizeUserName = ViewBindings.findChildViewById(rootView, id);
      if (axsCustomizeUserName == null) {
        break missingId;
      }

      id = R.id.axs_customize_member_id;
      TextView axsCustomizeMemberId = ViewBindings.findChildViewById(rootView, id);
      if (axsCustomizeMemberId == null) {
        break missingId;
      }

      id = R.id.axs_customize_logo;
      ImageView axsCustomizeLogo = ViewBindings.findChildViewById(rootView, id);
      if (axsCustomizeLogo == null) {
        break missingId;
      }

      return new AxsAccountCustomizeFragmentBinding((LinearLayout) rootView, axsCustomizeProfileImage, axsCustomizeUserName, axsCustomizeMemberId, axsCustomizeLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
