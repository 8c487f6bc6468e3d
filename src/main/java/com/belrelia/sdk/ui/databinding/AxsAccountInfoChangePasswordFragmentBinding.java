/*
 * Binds the axs_account_info_change_password_fragment layout to typed fields. inflate creates the
 * tree, optionally under a parent, and bind gathers six required children into final fields beside
 * the LinearLayout root. The lookups run in a fixed order and stop at the first id that is not
 * found. That id is reported through a NullPointerException rather than left as a null field, so
 * code holding a binding can use every field without a null check.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class AxsAccountInfoChangePasswordFragmentBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. It must be a LinearLayout, because bind casts the root to
   * that type once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsChangePasswordBanner;

  @NonNull
  public final LinearLayout axsChangePasswordContent;

  @NonNull
  public final TextInputLayout axsChangePasswordNew;

  @NonNull
  public final TextInputLayout axsChangePasswordRepeat;

  @NonNull
  public final Button axsChangePasswordSaveBtn;

  @NonNull
  public final ProgressBar axsChangePasswordSaveProgress;

  private AxsAccountInfoChangePasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsChangePasswordBanner, @NonNull LinearLayout axsChangePasswordContent, @NonNull TextInputLayout axsChangePasswordNew, @NonNull TextInputLayout axsChangePasswordRepeat, @NonNull Button axsChangePasswordSaveBtn, @NonNull ProgressBar axsChangePasswordSaveProgress) {
    this.rootView = rootView;
    this.axsChangePasswordBanner = axsChangePasswordBanner;
    this.axsChangePasswordContent = axsChangePasswordContent;
    this.axsChangePasswordNew = axsChangePasswordNew;
    this.axsChangePasswordRepeat = axsChangePasswordRepeat;
    this.axsChangePasswordSaveBtn = axsChangePasswordSaveBtn;
    this.axsChangePasswordSaveProgress = axsChangePasswordSaveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountInfoChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The returned root has no
    // parent, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountInfoChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the root's XML layout parameters be resolved against it. The
    // false flag keeps the inflater from adding the root, so the explicit addView below controls
    // attaching.
    View root = inflater.inflate(R.layout.axs_account_info_change_password_fragment, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountInfoChangePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw. Because id holds the most recent lookup, the message names exactly the view that was
    // missing.
    missingId: {
      id = R.id.axs_change_password_banner;
      // findChildViewById searches the views under rootView. A null result means no view with this
      // id sits beneath the given root.
      AXSBanner axsChangePasswordBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordBanner == null) {
        break missingId;
      }

      id = R.id.axs_change_password_content;
      LinearLayout axsChangePasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordContent == null) {
        break missingId;
      }

      id = R.id.axs_change_password_new;
      TextInputLayout axsChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.axs_change_password_repeat;
      TextInputLayout axsChangePasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordRepeat == null) {
        break missingId;
      }

      id = R.id.axs_change_password_save_btn;
      Button axsChangePasswordSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordSaveBtn == null) {
        break missingId;
      }

      id = R.id.axs_change_password_save_progress;
      ProgressBar axsChangePasswordSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsChangePasswordSaveProgress == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A layout that lacks a child and also has
      // the wrong root type reports the missing child first.
      return new AxsAccountInfoChangePasswordFragmentBinding((LinearLayout) rootView, axsChangePasswordBanner, axsChangePasswordContent, axsChangePasswordNew, axsChangePasswordRepeat, axsChangePasswordSaveBtn, axsChangePasswordSaveProgress);
    }
    // The numeric id becomes its readable resource name, so the message points to the layout entry
    // to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
