/*
 * Binds the axs_account_info_fragment layout, whose root is a ScrollView, to thirteen required
 * child views held in final fields. inflate builds the tree, optionally placed under a parent, and
 * hands the root to bind. bind looks each id up in a fixed order and returns a filled binding only
 * when all are found. The first id without a view ends the search and raises a
 * NullPointerException that names it. Views are located anywhere beneath the root, so their
 * nesting inside the layout does not affect binding.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

@SuppressWarnings("unused")
public final class AxsAccountInfoFragmentBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root must be a ScrollView, because bind casts to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout axsAccountInfoContentGroup;

  @NonNull
  public final AXSBanner axsAccountInfoBanner;

  @NonNull
  public final TextInputLayout axsAccountInfoEmail;

  /**
   * The group and the phone widgets are each looked up from the root independently. The search
   * covers the whole tree, so it finds them wherever they are nested.
   */
  @NonNull
  public final LinearLayout axsAccountInfoPhoneNumberGroup;

  /**
   * The type comes from the com.hbb20 library. A view with this id but a different class fails the
   * assignment cast in bind.
   */
  @NonNull
  public final CountryCodePicker axsAccountInfoCountryCode;

  @NonNull
  public final EditText axsAccountInfoPhoneNumber;

  @NonNull
  public final TextInputLayout axsAccountInfoZipCode;

  @NonNull
  public final Button axsAccountInfoChangePassword;

  @NonNull
  public final Button axsAccountInfoFacebookBtn;

  @NonNull
  public final ProgressBar axsAccountInfoFacebookProgress;

  @NonNull
  public final TextView axsAccountInfoSaveError;

  @NonNull
  public final Button axsAccountInfoSaveBtn;

  @NonNull
  public final ProgressBar axsAccountInfoSaveProgress;

  /**
   * Stores the root and thirteen children. The constructor is private, so only bind creates
   * instances, and only after every lookup has succeeded.
   */
  private AxsAccountInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout axsAccountInfoContentGroup, @NonNull AXSBanner axsAccountInfoBanner, @NonNull TextInputLayout axsAccountInfoEmail, @NonNull LinearLayout axsAccountInfoPhoneNumberGroup, @NonNull CountryCodePicker axsAccountInfoCountryCode, @NonNull EditText axsAccountInfoPhoneNumber, @NonNull TextInputLayout axsAccountInfoZipCode, @NonNull Button axsAccountInfoChangePassword, @NonNull Button axsAccountInfoFacebookBtn, @NonNull ProgressBar axsAccountInfoFacebookProgress, @NonNull TextView axsAccountInfoSaveError, @NonNull Button axsAccountInfoSaveBtn, @NonNull ProgressBar axsAccountInfoSaveProgress) {
    this.rootView = rootView;
    this.axsAccountInfoContentGroup = axsAccountInfoContentGroup;
    this.axsAccountInfoBanner = axsAccountInfoBanner;
    this.axsAccountInfoEmail = axsAccountInfoEmail;
    this.axsAccountInfoPhoneNumberGroup = axsAccountInfoPhoneNumberGroup;
    this.axsAccountInfoCountryCode = axsAccountInfoCountryCode;
    this.axsAccountInfoPhoneNumber = axsAccountInfoPhoneNumber;
    this.axsAccountInfoZipCode = axsAccountInfoZipCode;
    this.axsAccountInfoChangePassword = axsAccountInfoChangePassword;
    this.axsAccountInfoFacebookBtn = axsAccountInfoFacebookBtn;
    this.axsAccountInfoFacebookProgress = axsAccountInfoFacebookProgress;
    this.axsAccountInfoSaveError = axsAccountInfoSaveError;
    this.axsAccountInfoSaveBtn = axsAccountInfoSaveBtn;
    this.axsAccountInfoSaveProgress = axsAccountInfoSaveProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the returned root carries no parent and no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be built. Passing false keeps
    // the inflater from adding the root, and the explicit addView below does that when requested.
    View root = inflater.inflate(R.layout.axs_account_info_fragment, parent, false);
    // Requesting attach with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break out of this block leaves id naming the
    // first missing view. Lookups after it are never run.
    missingId: {
      // The content group is checked before the banner. If both are missing, the error names the
      // content group.
      id = R.id.axs_account_info_content_group;
      LinearLayout axsAccountInfoContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_account_info_banner;
      AXSBanner axsAccountInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoBanner == null) {
        break missingId;
      }

      id = R.id.axs_account_info_email;
      TextInputLayout axsAccountInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoEmail == null) {
        break missingId;
      }

      id = R.id.axs_account_info_phone_number_group;
      LinearLayout axsAccountInfoPhoneNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoPhoneNumberGroup == null) {
        break missingId;
      }

      id = R.id.axs_account_info_country_code;
      // The generic lookup result is cast on assignment. A view found under this id that is not a
      // CountryCodePicker throws ClassCastException rather than breaking out.
      CountryCodePicker axsAccountInfoCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoCountryCode == null) {
        break missingId;
      }

      id = R.id.axs_account_info_phone_number;
      EditText axsAccountInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.axs_account_info_zip_code;
      TextInputLayout axsAccountInfoZipCode = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoZipCode == null) {
        break missingId;
      }

      id = R.id.axs_account_info_change_password;
      Button axsAccountInfoChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoChangePassword == null) {
        break missingId;
      }

      id = R.id.axs_account_info_facebook_btn;
      Button axsAccountInfoFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoFacebookBtn == null) {
        break missingId;
      }

      id = R.id.axs_account_info_facebook_progress;
      ProgressBar axsAccountInfoFacebookProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoFacebookProgress == null) {
        break missingId;
      }

      id = R.id.axs_account_info_save_error;
      TextView axsAccountInfoSaveError = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoSaveError == null) {
        break missingId;
      }

      id = R.id.axs_account_info_save_btn;
      Button axsAccountInfoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoSaveBtn == null) {
        break missingId;
      }

      id = R.id.axs_account_info_save_progress;
      ProgressBar axsAccountInfoSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoSaveProgress == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all thirteen lookups succeed. A missing child is
      // therefore reported ahead of a wrong root type.
      return new AxsAccountInfoFragmentBinding((ScrollView) rootView, axsAccountInfoContentGroup, axsAccountInfoBanner, axsAccountInfoEmail, axsAccountInfoPhoneNumberGroup, axsAccountInfoCountryCode, axsAccountInfoPhoneNumber, axsAccountInfoZipCode, axsAccountInfoChangePassword, axsAccountInfoFacebookBtn, axsAccountInfoFacebookProgress, axsAccountInfoSaveError, axsAccountInfoSaveBtn, axsAccountInfoSaveProgress);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
