/*
 * Binds the axs_auth_partner_sign_in_fragment layout, rooted in a LinearLayout, to a TextView and
 * a Button. inflate yields the root, and bind looks up both ids in order. bind builds the binding
 * when both exist and otherwise throws with the resource name of the first missing one.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthPartnerSignInFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsPartnerSignInText;

  @NonNull
  public final Button axsPartnerSignInBtn;

  private AxsAuthPartnerSignInFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView axsPartnerSignInText, @NonNull Button axsPartnerSignInBtn) {
    this.rootView = rootView;
    this.axsPartnerSignInText = axsPartnerSignInText;
    this.axsPartnerSignInBtn = axsPartnerSignInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthPartnerSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthPartnerSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.axs_auth_partner_sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthPartnerSignInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is absent, the button is never searched for, and the error names
    // axs_partner_sign_in_text.
    missingId: {
      id = R.id.axs_partner_sign_in_text;
      TextView axsPartnerSignInText = ViewBindings.findChildViewById(rootView, id);
      if (axsPartnerSignInText == null) {
        break missingId;
      }

      id = R.id.axs_partner_sign_in_btn;
      Button axsPartnerSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsPartnerSignInBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; both children are non-null by this point.
      return new AxsAuthPartnerSignInFragmentBinding((LinearLayout) rootView, axsPartnerSignInText, axsPartnerSignInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
