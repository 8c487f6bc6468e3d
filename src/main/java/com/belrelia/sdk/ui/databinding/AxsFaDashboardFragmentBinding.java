/*
 * Binds the dashboard layout: ten required views under a LinearLayout root, among them a close
 * button, a profile image, the user name, an options list, four text links, a logout button and a
 * delete-account text. inflate creates the tree and passes it to bind. bind resolves the ten IDs
 * in the order the fields are declared and stops at the first one that is absent. No instance
 * exists with a null field, and getRoot returns the same LinearLayout every time.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsFaDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsFADashboardClose;

  @NonNull
  public final ImageView axsFADashboardProfileIcon;

  @NonNull
  public final TextView axsFADashboardUserName;

  /**
   * Only the list view itself is held here; its adapter and layout manager are not set in this
   * code and must be attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView axsFADashboardOptions;

  @NonNull
  public final TextView axsFADashboardHelpSupport;

  @NonNull
  public final TextView axsFADashboardTerms;

  @NonNull
  public final TextView axsFADashboardAbout;

  @NonNull
  public final TextView axsFADashboardPatents;

  @NonNull
  public final Button axsFADashboardLogout;

  @NonNull
  public final TextView axsFADashboardDeleteAccount;

  private AxsFaDashboardFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsFADashboardClose, @NonNull ImageView axsFADashboardProfileIcon, @NonNull TextView axsFADashboardUserName, @NonNull RecyclerView axsFADashboardOptions, @NonNull TextView axsFADashboardHelpSupport, @NonNull TextView axsFADashboardTerms, @NonNull TextView axsFADashboardAbout, @NonNull TextView axsFADashboardPatents, @NonNull Button axsFADashboardLogout, @NonNull TextView axsFADashboardDeleteAccount) {
    this.rootView = rootView;
    this.axsFADashboardClose = axsFADashboardClose;
    this.axsFADashboardProfileIcon = axsFADashboardProfileIcon;
    this.axsFADashboardUserName = axsFADashboardUserName;
    this.axsFADashboardOptions = axsFADashboardOptions;
    this.axsFADashboardHelpSupport = axsFADashboardHelpSupport;
    this.axsFADashboardTerms = axsFADashboardTerms;
    this.axsFADashboardAbout = axsFADashboardAbout;
    this.axsFADashboardPatents = axsFADashboardPatents;
    this.axsFADashboardLogout = axsFADashboardLogout;
    this.axsFADashboardDeleteAccount = axsFADashboardDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsFaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsFaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root the layout's
    // own root and not the parent, which bind needs. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.axs_fa_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsFaDashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten checks below breaks out of this block when its view is absent. The value
    // left in id then names the view to report.
    missingId: {
      id = R.id.axs_FADashboard_close;
      ImageButton axsFADashboardClose = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardClose == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_profile_icon;
      ImageView axsFADashboardProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardProfileIcon == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_user_name;
      TextView axsFADashboardUserName = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardUserName == null) {
        break missingId;
      }

      // Lookup goes by ID, so the list must exist in the layout whatever its visibility; a GONE
      // view is still found.
      id = R.id.axs_FADashboard_options;
      RecyclerView axsFADashboardOptions = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardOptions == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_help_support;
      TextView axsFADashboardHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardHelpSupport == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_terms;
      TextView axsFADashboardTerms = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardTerms == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_about;
      TextView axsFADashboardAbout = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardAbout == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_patents;
      TextView axsFADashboardPatents = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardPatents == null) {
        break missingId;
      }

      id = R.id.axs_FADashboard_logout;
      Button axsFADashboardLogout = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardLogout == null) {
        break missingId;
      }

      // The delete-account entry is checked last, so it is reported only when all nine views
      // before it were found.
      id = R.id.axs_FADashboard_delete_account;
      TextView axsFADashboardDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (axsFADashboardDeleteAccount == null) {
        break missingId;
      }

      // This is the only place the private constructor is called, and its arguments follow the
      // field order. The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AxsFaDashboardFragmentBinding((LinearLayout) rootView, axsFADashboardClose, axsFADashboardProfileIcon, axsFADashboardUserName, axsFADashboardOptions, axsFADashboardHelpSupport, axsFADashboardTerms, axsFADashboardAbout, axsFADashboardPatents, axsFADashboardLogout, axsFADashboardDeleteAccount);
    }
    // Example: if the logout button is missing, the first eight lookups succeed and the ninth
    // breaks out. The exception message then gives the package-qualified name ending in
    // id/axs_FADashboard_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
