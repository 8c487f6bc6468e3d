/*
 * Binds the fragment_terms_privacy_page layout, a ConstraintLayout root with a divider view and
 * two TextViews, to final fields; inflate creates the tree and bind resolves the three children or
 * throws a NullPointerException naming the first one absent.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentTermsPrivacyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type with the listDivider id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsConditions;

  private FragmentTermsPrivacyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View listDivider, @NonNull TextView privacyPolicy,
      @NonNull TextView termsConditions) {
    this.rootView = rootView;
    this.listDivider = listDivider;
    this.privacyPolicy = privacyPolicy;
    this.termsConditions = termsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsPrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent while
    // leaving attachment to the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_privacy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsPrivacyPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is listDivider, privacy_policy, terms_conditions; if several are absent, the
    // earliest of these is named in the exception.
    missingId: {
      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentTermsPrivacyPageBinding((ConstraintLayout) rootView, listDivider,
          privacyPolicy, termsConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
