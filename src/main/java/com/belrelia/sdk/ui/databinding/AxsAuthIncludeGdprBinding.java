/*
 * Binds the views of axs_auth_include_gdpr, a checkbox and a description TextView, with the
 * binding's root typed as plain View. Unlike the other bindings here, its only inflate attaches
 * the layout to the given parent and then binds that parent. As a result, the root is the caller's
 * container rather than a view of this layout.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthIncludeGdprBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox axsGdprAcceptedCheckbox;

  @NonNull
  public final TextView axsGdprDescription;

  private AxsAuthIncludeGdprBinding(@NonNull View rootView, @NonNull CheckBox axsGdprAcceptedCheckbox, @NonNull TextView axsGdprDescription) {
    this.rootView = rootView;
    this.axsGdprAcceptedCheckbox = axsGdprAcceptedCheckbox;
    this.axsGdprDescription = axsGdprDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthIncludeGdprBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent because parent is non-null. bind(parent) then
    // searches the whole subtree of parent, so the first view matching each id there is the one
    // bound.
    inflater.inflate(R.layout.axs_auth_include_gdpr, parent);
    return bind(parent);
  }

  @NonNull
  public static AxsAuthIncludeGdprBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_gdpr_accepted_checkbox;
      CheckBox axsGdprAcceptedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (axsGdprAcceptedCheckbox == null) {
        break missingId;
      }

      id = R.id.axs_gdpr_description;
      TextView axsGdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (axsGdprDescription == null) {
        break missingId;
      }

      // No cast is made, so any View works as the root here.
      return new AxsAuthIncludeGdprBinding(rootView, axsGdprAcceptedCheckbox, axsGdprDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
