/*
 * Holds typed references to four text views found under a given root, for a layout that is
 * inflated straight into a parent the caller supplies. inflate adds the layout's views to that
 * parent and then passes the parent itself to bind, so the parent becomes the binding's root. bind
 * looks up each child by id in a fixed order. It either returns a binding holding all four views
 * or throws, naming the first id it could not find.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthPasswordRequirementsIncludeBinding implements ViewBinding {
  /**
   * This is the view that bind was given. After inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView axsPasswordRequirementUppercase;

  @NonNull
  public final TextView axsPasswordRequirementLowercase;

  @NonNull
  public final TextView axsPasswordRequirementNumber;

  @NonNull
  public final TextView axsPasswordRequirementLength;

  private AxsAuthPasswordRequirementsIncludeBinding(@NonNull View rootView, @NonNull TextView axsPasswordRequirementUppercase, @NonNull TextView axsPasswordRequirementLowercase, @NonNull TextView axsPasswordRequirementNumber, @NonNull TextView axsPasswordRequirementLength) {
    this.rootView = rootView;
    this.axsPasswordRequirementUppercase = axsPasswordRequirementUppercase;
    this.axsPasswordRequirementLowercase = axsPasswordRequirementLowercase;
    this.axsPasswordRequirementNumber = axsPasswordRequirementNumber;
    this.axsPasswordRequirementLength = axsPasswordRequirementLength;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The two-argument inflate attaches the inflated views to
   * parent, and bind then searches parent, so parent must be the group that receives them.
   */
  @NonNull
  public static AxsAuthPasswordRequirementsIncludeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.axs_auth_password_requirements_include, parent);
    return bind(parent);
  }

  @NonNull
  public static AxsAuthPasswordRequirementsIncludeBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still names the missing view. For example, if only the lowercase view is
    // absent, the uppercase check passes and the message reports
    // axs_password_requirement_lowercase.
    int id;
    missingId: {
      id = R.id.axs_password_requirement_uppercase;
      TextView axsPasswordRequirementUppercase = ViewBindings.findChildViewById(rootView, id);
      if (axsPasswordRequirementUppercase == null) {
        break missingId;
      }

      id = R.id.axs_password_requirement_lowercase;
      TextView axsPasswordRequirementLowercase = ViewBindings.findChildViewById(rootView, id);
      if (axsPasswordRequirementLowercase == null) {
        break missingId;
      }

      id = R.id.axs_password_requirement_number;
      TextView axsPasswordRequirementNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsPasswordRequirementNumber == null) {
        break missingId;
      }

      id = R.id.axs_password_requirement_length;
      TextView axsPasswordRequirementLength = ViewBindings.findChildViewById(rootView, id);
      if (axsPasswordRequirementLength == null) {
        break missingId;
      }

      return new AxsAuthPasswordRequirementsIncludeBinding(rootView, axsPasswordRequirementUppercase, axsPasswordRequirementLowercase, axsPasswordRequirementNumber, axsPasswordRequirementLength);
    }
    // This line is reached only through a break, because the block otherwise returns.
    // getResourceName turns the stored int into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
