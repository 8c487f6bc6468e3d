/*
 * Binds the axs_account_my_account_fragment layout, a LinearLayout root with twenty-four required
 * descendants, to final fields of one immutable object. inflate builds the view tree, optionally
 * under a parent, and passes its root to bind. bind looks up every id in a fixed order and
 * constructs the binding only when all are present. The binding neither hides nor shows anything,
 * so each of the three header groups must exist in the layout even if the screen shows only one. A
 * missing view stops the lookups and raises a NullPointerException naming its id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.belrelia.sdk.ui.template.AXSLoadingEffectLayout;

@SuppressWarnings("unused")
public final class AxsAccountMyAccountFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after all lookups succeed, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsMyAccountBanner;

  /**
   * The group root and the group below are separate ids, each found independently from the root.
   * Both must exist, whatever their nesting.
   */
  @NonNull
  public final LinearLayout axsMyAccountContentGroupRoot;

  @NonNull
  public final LinearLayout axsMyAccountContentGroup;

  /**
   * This header and the two headers declared below it are all required, so removing any one from
   * the layout breaks binding for every state of the screen.
   */
  @NonNull
  public final LinearLayout axsMyAccountUnauthorizedHeader;

  @NonNull
  public final Button axsMyAccountSignInBtn;

  @NonNull
  public final Button axsMyAccountSignUpBtn;

  @NonNull
  public final LinearLayout axsMyAccountAuthorizedHeader;

  @NonNull
  public final ImageView axsMyAccountProfileIcon;

  @NonNull
  public final TextView axsMyAccountUserName;

  /**
   * The name is used as it stands. The group holds its own icon, name and email views, distinct
   * from the fields of the other authorized header.
   */
  @NonNull
  public final LinearLayout axsMyAccountNoFsAuthorizedHeader;

  @NonNull
  public final ImageView axsMyAccountNoFsProfileIcon;

  @NonNull
  public final TextView axsMyAccountNoFsProfileName;

  @NonNull
  public final TextView axsMyAccountNoFsProfileEmail;

  @NonNull
  public final TextView axsMyAccountInfo;

  @NonNull
  public final TextView axsMyAccountOrderHistory;

  @NonNull
  public final LinearLayout axsMyAccountSalesBalance;

  /**
   * The type is the project's own template class. A view with this id of another class fails the
   * assignment cast in bind.
   */
  @NonNull
  public final AXSLoadingEffectLayout axsMyAccountBalanceRoot;

  /**
   * This view is looked up by its own id, separately from the balance root and the sales balance
   * group, so its nesting does not matter to binding.
   */
  @NonNull
  public final TextView axsMyAccountSalesBalanceValue;

  @NonNull
  public final LinearLayout axsMyAccountCustomize;

  @NonNull
  public final TextView axsMyAccountCustomizeLabel;

  @NonNull
  public final TextView axsMyAccountAppSettingsLabel;

  @NonNull
  public final TextView axsMyAccountAppearance;

  @NonNull
  public final TextView axsMyAccountSupport;

  @NonNull
  public final TextView axsMyAccountAbout;

  /**
   * The root and all twenty-four children are stored once and never reassigned. The constructor is
   * private, so bind is the only path that creates instances.
   */
  private AxsAccountMyAccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsMyAccountBanner, @NonNull LinearLayout axsMyAccountContentGroupRoot, @NonNull LinearLayout axsMyAccountContentGroup, @NonNull LinearLayout axsMyAccountUnauthorizedHeader, @NonNull Button axsMyAccountSignInBtn, @NonNull Button axsMyAccountSignUpBtn, @NonNull LinearLayout axsMyAccountAuthorizedHeader, @NonNull ImageView axsMyAccountProfileIcon, @NonNull TextView axsMyAccountUserName, @NonNull LinearLayout axsMyAccountNoFsAuthorizedHeader, @NonNull ImageView axsMyAccountNoFsProfileIcon, @NonNull TextView axsMyAccountNoFsProfileName, @NonNull TextView axsMyAccountNoFsProfileEmail, @NonNull TextView axsMyAccountInfo, @NonNull TextView axsMyAccountOrderHistory, @NonNull LinearLayout axsMyAccountSalesBalance, @NonNull AXSLoadingEffectLayout axsMyAccountBalanceRoot, @NonNull TextView axsMyAccountSalesBalanceValue, @NonNull LinearLayout axsMyAccountCustomize, @NonNull TextView axsMyAccountCustomizeLabel, @NonNull TextView axsMyAccountAppSettingsLabel, @NonNull TextView axsMyAccountAppearance, @NonNull TextView axsMyAccountSupport, @NonNull TextView axsMyAccountAbout) {
    this.rootView = rootView;
    this.axsMyAccountBanner = axsMyAccountBanner;
    this.axsMyAccountContentGroupRoot = axsMyAccountContentGroupRoot;
    this.axsMyAccountContentGroup = axsMyAccountContentGroup;
    this.axsMyAccountUnauthorizedHeader = axsMyAccountUnauthorizedHeader;
    this.axsMyAccountSignInBtn = axsMyAccountSignInBtn;
    this.axsMyAccountSignUpBtn = axsMyAccountSignUpBtn;
    this.axsMyAccountAuthorizedHeader = axsMyAccountAuthorizedHeader;
    this.axsMyAccountProfileIcon = axsMyAccountProfileIcon;
    this.axsMyAccountUserName = axsMyAccountUserName;
    this.axsMyAccountNoFsAuthorizedHeader = axsMyAccountNoFsAuthorizedHeader;
    this.axsMyAccountNoFsProfileIcon = axsMyAccountNoFsProfileIcon;
    this.axsMyAccountNoFsProfileName = axsMyAccountNoFsProfileName;
    this.axsMyAccountNoFsProfileEmail = axsMyAccountNoFsProfileEmail;
    this.axsMyAccountInfo = axsMyAccountInfo;
    this.axsMyAccountOrderHistory = axsMyAccountOrderHistory;
    this.axsMyAccountSalesBalance = axsMyAccountSalesBalance;
    this.axsMyAccountBalanceRoot = axsMyAccountBalanceRoot;
    this.axsMyAccountSalesBalanceValue = axsMyAccountSalesBalanceValue;
    this.axsMyAccountCustomize = axsMyAccountCustomize;
    this.axsMyAccountCustomizeLabel = axsMyAccountCustomizeLabel;
    this.axsMyAccountAppSettingsLabel = axsMyAccountAppSettingsLabel;
    this.axsMyAccountAppearance = axsMyAccountAppearance;
    this.axsMyAccountSupport = axsMyAccountSupport;
    this.axsMyAccountAbout = axsMyAccountAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller gets a detached root and decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's XML layout parameters are resolved. Passing
    // false stops the inflater from adding the root, and the branch below does it when requested.
    View root = inflater.inflate(R.layout.axs_account_my_account_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountMyAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its search, and the first null breaks out of this block. id then
    // names the earliest missing view in this order, and later ones are not checked.
    missingId: {
      id = R.id.axs_my_account_banner;
      // findChildViewById searches the views beneath rootView. A null here means the layout has no
      // view with this id under the root.
      AXSBanner axsMyAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountBanner == null) {
        break missingId;
      }

      id = R.id.axs_my_account_content_group_root;
      LinearLayout axsMyAccountContentGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountContentGroupRoot == null) {
        break missingId;
      }

      id = R.id.axs_my_account_content_group;
      LinearLayout axsMyAccountContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountContentGroup == null) {
        break missingId;
      }

      // Lookups for the unauthorized header group run before those for the authorized groups, so a
      // layout missing several of them reports this one first.
      id = R.id.axs_my_account_unauthorized_header;
      LinearLayout axsMyAccountUnauthorizedHeader = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountUnauthorizedHeader == null) {
        break missingId;
      }

      id = R.id.axs_my_account_sign_in_btn;
      Button axsMyAccountSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountSignInBtn == null) {
        break missingId;
      }

      id = R.id.axs_my_account_sign_up_btn;
      Button axsMyAccountSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountSignUpBtn == null) {
        break missingId;
      }

      id = R.id.axs_my_account_authorized_header;
      LinearLayout axsMyAccountAuthorizedHeader = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountAuthorizedHeader == null) {
        break missingId;
      }

      id = R.id.axs_my_account_profile_icon;
      ImageView axsMyAccountProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountProfileIcon == null) {
        break missingId;
      }

      id = R.id.axs_my_account_user_name;
      TextView axsMyAccountUserName = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountUserName == null) {
        break missingId;
      }

      // The result is cast to LinearLayout on assignment. A view with this id but another class
      // throws ClassCastException instead of reaching the break.
      id = R.id.axs_my_account_no_fs_authorized_header;
      LinearLayout axsMyAccountNoFsAuthorizedHeader = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountNoFsAuthorizedHeader == null) {
        break missingId;
      }

      id = R.id.axs_my_account_no_fs_profile_icon;
      ImageView axsMyAccountNoFsProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountNoFsProfileIcon == null) {
        break missingId;
      }

      id = R.id.axs_my_account_no_fs_profile_name;
      TextView axsMyAccountNoFsProfileName = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountNoFsProfileName == null) {
        break missingId;
      }

      id = R.id.axs_my_account_no_fs_profile_email;
      TextView axsMyAccountNoFsProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountNoFsProfileEmail == null) {
        break missingId;
      }

      id = R.id.axs_my_account_info;
      TextView axsMyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountInfo == null) {
        break missingId;
      }

      id = R.id.axs_my_account_order_history;
      TextView axsMyAccountOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountOrderHistory == null) {
        break missingId;
      }

      id = R.id.axs_my_account_sales_balance;
      LinearLayout axsMyAccountSalesBalance = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountSalesBalance == null) {
        break missingId;
      }

      // If both the sales balance group above and this view are missing, only the group is
      // reported, because its check comes first.
      id = R.id.axs_my_account_balance_root;
      AXSLoadingEffectLayout axsMyAccountBalanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountBalanceRoot == null) {
        break missingId;
      }

      id = R.id.axs_my_account_sales_balance_value;
      TextView axsMyAccountSalesBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountSalesBalanceValue == null) {
        break missingId;
      }

      id = R.id.axs_my_account_customize;
      LinearLayout axsMyAccountCustomize = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountCustomize == null) {
        break missingId;
      }

      id = R.id.axs_my_account_customize_label;
      TextView axsMyAccountCustomizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountCustomizeLabel == null) {
        break missingId;
      }

      id = R.id.axs_my_account_app_settings_label;
      TextView axsMyAccountAppSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountAppSettingsLabel == null) {
        break missingId;
      }

      id = R.id.axs_my_account_appearance;
      TextView axsMyAccountAppearance = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountAppearance == null) {
        break missingId;
      }

      id = R.id.axs_my_account_support;
      TextView axsMyAccountSupport = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountSupport == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-four views were found.
      id = R.id.axs_my_account_about;
      TextView axsMyAccountAbout = ViewBindings.findChildViewById(rootView, id);
      if (axsMyAccountAbout == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing view is always
      // reported before a wrong root type.
      return new AxsAccountMyAccountFragmentBinding((LinearLayout) rootView, axsMyAccountBanner, axsMyAccountContentGroupRoot, axsMyAccountContentGroup, axsMyAccountUnauthorizedHeader, axsMyAccountSignInBtn, axsMyAccountSignUpBtn, axsMyAccountAuthorizedHeader, axsMyAccountProfileIcon, axsMyAccountUserName, axsMyAccountNoFsAuthorizedHeader, axsMyAccountNoFsProfileIcon, axsMyAccountNoFsProfileName, axsMyAccountNoFsProfileEmail, axsMyAccountInfo, axsMyAccountOrderHistory, axsMyAccountSalesBalance, axsMyAccountBalanceRoot, axsMyAccountSalesBalanceValue, axsMyAccountCustomize, axsMyAccountCustomizeLabel, axsMyAccountAppSettingsLabel, axsMyAccountAppearance, axsMyAccountSupport, axsMyAccountAbout);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
