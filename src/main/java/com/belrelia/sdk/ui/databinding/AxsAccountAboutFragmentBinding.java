/*
 * Holds typed references to the views of the account About layout. These are a FrameLayout root, a
 * content group, six text views, a list item for the build version, and an included
 * loadable-screen layout. inflate builds the layout and hands its root to bind. bind looks up each
 * view by id in turn and returns a binding only when it finds all of them; otherwise it throws,
 * naming the first missing id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSListItem;

/**
 * Callers may use only some of the fields, so the warnings about unused ones are suppressed.
 */
@SuppressWarnings("unused")
public final class AxsAccountAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout axsAccountAboutContentGroup;

  @NonNull
  public final TextView axsAccountAboutAboutAxs;

  @NonNull
  public final TextView axsAccountAboutTermsConditions;

  @NonNull
  public final TextView axsAccountAboutPrivacyPolicyTitle;

  @NonNull
  public final TextView axsAccountAboutPurchaseAgreementTitle;

  @NonNull
  public final TextView axsAccountAboutOptOut;

  @NonNull
  public final TextView axsAccountAboutPatents;

  @NonNull
  public final AXSListItem axsAccountAboutBuildVersion;

  /**
   * The included loadable-screen layout, bound as its own binding over the view found under this
   * id.
   */
  @NonNull
  public final AxsTemplateLoadableScreenBinding axsAccountAboutLoader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AxsAccountAboutFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout axsAccountAboutContentGroup, @NonNull TextView axsAccountAboutAboutAxs, @NonNull TextView axsAccountAboutTermsConditions, @NonNull TextView axsAccountAboutPrivacyPolicyTitle, @NonNull TextView axsAccountAboutPurchaseAgreementTitle, @NonNull TextView axsAccountAboutOptOut, @NonNull TextView axsAccountAboutPatents, @NonNull AXSListItem axsAccountAboutBuildVersion, @NonNull AxsTemplateLoadableScreenBinding axsAccountAboutLoader) {
    this.rootView = rootView;
    this.axsAccountAboutContentGroup = axsAccountAboutContentGroup;
    this.axsAccountAboutAboutAxs = axsAccountAboutAboutAxs;
    this.axsAccountAboutTermsConditions = axsAccountAboutTermsConditions;
    this.axsAccountAboutPrivacyPolicyTitle = axsAccountAboutPrivacyPolicyTitle;
    this.axsAccountAboutPurchaseAgreementTitle = axsAccountAboutPurchaseAgreementTitle;
    this.axsAccountAboutOptOut = axsAccountAboutOptOut;
    this.axsAccountAboutPatents = axsAccountAboutPatents;
    this.axsAccountAboutBuildVersion = axsAccountAboutBuildVersion;
    this.axsAccountAboutLoader = axsAccountAboutLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountAboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params, then added by hand when
    // asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_account_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountAboutFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this labelled block to the exception below. Only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.axs_account_about_content_group;
      // findChildViewById searches the views below the root, not the root itself.
      LinearLayout axsAccountAboutContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_account_about_about_axs;
      TextView axsAccountAboutAboutAxs = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutAboutAxs == null) {
        break missingId;
      }

      id = R.id.axs_account_about_terms_conditions;
      TextView axsAccountAboutTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutTermsConditions == null) {
        break missingId;
      }

      id = R.id.axs_account_about_privacy_policy_title;
      TextView axsAccountAboutPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutPrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.axs_account_about_purchase_agreement_title;
      TextView axsAccountAboutPurchaseAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutPurchaseAgreementTitle == null) {
        break missingId;
      }

      id = R.id.axs_account_about_opt_out;
      TextView axsAccountAboutOptOut = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutOptOut == null) {
        break missingId;
      }

      id = R.id.axs_account_about_patents;
      TextView axsAccountAboutPatents = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutPatents == null) {
        break missingId;
      }

      id = R.id.axs_account_about_build_version;
      AXSListItem axsAccountAboutBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutBuildVersion == null) {
        break missingId;
      }

      id = R.id.axs_account_about_loader;
      // Looked up as a plain View, because the included layout's own binding finds the views
      // inside it.
      View axsAccountAboutLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountAboutLoaderView == null) {
        break missingId;
      }
      AxsTemplateLoadableScreenBinding axsAccountAboutLoader = AxsTemplateLoadableScreenBinding.bind(axsAccountAboutLoaderView);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AxsAccountAboutFragmentBinding((FrameLayout) rootView, axsAccountAboutContentGroup, axsAccountAboutAboutAxs, axsAccountAboutTermsConditions, axsAccountAboutPrivacyPolicyTitle, axsAccountAboutPurchaseAgreementTitle, axsAccountAboutOptOut, axsAccountAboutPatents, axsAccountAboutBuildVersion, axsAccountAboutLoader);
    }
    // Turns the id into its full resource name, in package:type/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view ends in this NullPointerException rather than in a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
