/*
 * Holds typed references to the views of a sign-up layout whose root is a LinearLayout, including
 * a nested binding for the loader section. The inflate overloads create the layout with
 * attachToRoot false and pass its own root to bind. bind checks each child by id in declaration
 * order. For the loader it first checks that the view exists and then builds the nested binding
 * from it before moving on. The first missing view ends the checks with an exception naming its
 * id. Only a root for which every lookup succeeds is cast and wrapped in a new binding.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class AxsAuthSignupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsSignUpBanner;

  /**
   * This field holds a binding object, not a view, so the loader's own child views are reached
   * through it.
   */
  @NonNull
  public final AxsTemplateLoadableScreenBinding axsSignUpLoader;

  /**
   * The field is typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View axsSignUpTouchBlocker;

  @NonNull
  public final NestedScrollView axsSignUpContent;

  @NonNull
  public final LinearLayout axsSignUpContentGroup;

  @NonNull
  public final TextInputLayout axsSignUpEmail;

  @NonNull
  public final TextInputLayout axsSignUpPassword;

  @NonNull
  public final LinearLayout axsSignUpTermsContainer;

  @NonNull
  public final CheckBox axsSignUpTermsCheckbox;

  @NonNull
  public final TextView axsSignUpTermsConditions;

  @NonNull
  public final TextView axsSignUpPrivacyPolicy;

  @NonNull
  public final LinearLayout axsSignUpGdprContainer;

  @NonNull
  public final Button axsSignUpBtn;

  @NonNull
  public final ProgressBar axsSignUpProgress;

  @NonNull
  public final TextView axsSignUpSignIn;

  /**
   * The constructor is private. bind calls it only after every view has been found and the nested
   * loader binding has been built.
   */
  private AxsAuthSignupFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsSignUpBanner, @NonNull AxsTemplateLoadableScreenBinding axsSignUpLoader, @NonNull View axsSignUpTouchBlocker, @NonNull NestedScrollView axsSignUpContent, @NonNull LinearLayout axsSignUpContentGroup, @NonNull TextInputLayout axsSignUpEmail, @NonNull TextInputLayout axsSignUpPassword, @NonNull LinearLayout axsSignUpTermsContainer, @NonNull CheckBox axsSignUpTermsCheckbox, @NonNull TextView axsSignUpTermsConditions, @NonNull TextView axsSignUpPrivacyPolicy, @NonNull LinearLayout axsSignUpGdprContainer, @NonNull Button axsSignUpBtn, @NonNull ProgressBar axsSignUpProgress, @NonNull TextView axsSignUpSignIn) {
    this.rootView = rootView;
    this.axsSignUpBanner = axsSignUpBanner;
    this.axsSignUpLoader = axsSignUpLoader;
    this.axsSignUpTouchBlocker = axsSignUpTouchBlocker;
    this.axsSignUpContent = axsSignUpContent;
    this.axsSignUpContentGroup = axsSignUpContentGroup;
    this.axsSignUpEmail = axsSignUpEmail;
    this.axsSignUpPassword = axsSignUpPassword;
    this.axsSignUpTermsContainer = axsSignUpTermsContainer;
    this.axsSignUpTermsCheckbox = axsSignUpTermsCheckbox;
    this.axsSignUpTermsConditions = axsSignUpTermsConditions;
    this.axsSignUpPrivacyPolicy = axsSignUpPrivacyPolicy;
    this.axsSignUpGdprContainer = axsSignUpGdprContainer;
    this.axsSignUpBtn = axsSignUpBtn;
    this.axsSignUpProgress = axsSignUpProgress;
    this.axsSignUpSignIn = axsSignUpSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, and the returned
   * view is unattached.
   */
  @NonNull
  public static AxsAuthSignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthSignupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, rather
    // than the parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.axs_auth_signup_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthSignupFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, the code below can report
    // the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.axs_sign_up_banner;
      AXSBanner axsSignUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpBanner == null) {
        break missingId;
      }

      // The loader is first found as a plain View and null-checked here, so a missing loader is
      // reported with this id like any other view.
      id = R.id.axs_sign_up_loader;
      View axsSignUpLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpLoaderView == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups run. Any
      // exception it throws propagates out of this method directly and never reaches the message
      // below.
      AxsTemplateLoadableScreenBinding axsSignUpLoader = AxsTemplateLoadableScreenBinding.bind(axsSignUpLoaderView);

      // This lookup and those after it run only once the loader binding exists. A failure here
      // therefore means the banner and loader were both found.
      id = R.id.axs_sign_up_touch_blocker;
      View axsSignUpTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpTouchBlocker == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_content;
      NestedScrollView axsSignUpContent = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpContent == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_content_group;
      LinearLayout axsSignUpContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_email;
      TextInputLayout axsSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpEmail == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_password;
      TextInputLayout axsSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpPassword == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_terms_container;
      LinearLayout axsSignUpTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpTermsContainer == null) {
        break missingId;
      }

      // The checkbox and its surrounding terms container are separate lookups, and each must be
      // present.
      id = R.id.axs_sign_up_terms_checkbox;
      CheckBox axsSignUpTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_terms_conditions;
      TextView axsSignUpTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpTermsConditions == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_privacy_policy;
      TextView axsSignUpPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpPrivacyPolicy == null) {
        break missingId;
      }

      // For example, if only this container is missing, every earlier lookup passes and the
      // message ends with axs_sign_up_gdpr_container.
      id = R.id.axs_sign_up_gdpr_container;
      LinearLayout axsSignUpGdprContainer = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpGdprContainer == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_btn;
      Button axsSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpBtn == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_progress;
      ProgressBar axsSignUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpProgress == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_sign_in;
      TextView axsSignUpSignIn = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpSignIn == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children have been found. A root that is not a
      // LinearLayout then fails with ClassCastException rather than the missing-view message.
      return new AxsAuthSignupFragmentBinding((LinearLayout) rootView, axsSignUpBanner, axsSignUpLoader, axsSignUpTouchBlocker, axsSignUpContent, axsSignUpContentGroup, axsSignUpEmail, axsSignUpPassword, axsSignUpTermsContainer, axsSignUpTermsCheckbox, axsSignUpTermsConditions, axsSignUpPrivacyPolicy, axsSignUpGdprContainer, axsSignUpBtn, axsSignUpProgress, axsSignUpSignIn);
    }
    // This line is reached only by a break. getResourceName turns the stored int id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
