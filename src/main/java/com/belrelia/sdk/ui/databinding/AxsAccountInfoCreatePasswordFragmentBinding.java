/*
 * Binds the axs_account_info_create_password_fragment layout. Either inflate overload builds the
 * tree, and bind then looks up six required children by id and stores them, with the LinearLayout
 * root, in final fields of a new instance. The constructor is private, so bind is the only way to
 * get an instance. Any lookup that returns null aborts the whole binding with a
 * NullPointerException naming the id, so a returned object always has every view filled.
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
public final class AxsAccountInfoCreatePasswordFragmentBinding implements ViewBinding {
  /**
   * This is the root view returned by getRoot. bind requires it to be a LinearLayout and casts it
   * without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsCreatePasswordBanner;

  @NonNull
  public final TextInputLayout axsCreatePasswordEmail;

  @NonNull
  public final TextInputLayout axsCreatePasswordPassword;

  @NonNull
  public final TextInputLayout axsCreatePasswordRepeat;

  @NonNull
  public final Button axsCreatePasswordSaveBtn;

  @NonNull
  public final ProgressBar axsCreatePasswordSaveProgress;

  private AxsAccountInfoCreatePasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsCreatePasswordBanner, @NonNull TextInputLayout axsCreatePasswordEmail, @NonNull TextInputLayout axsCreatePasswordPassword, @NonNull TextInputLayout axsCreatePasswordRepeat, @NonNull Button axsCreatePasswordSaveBtn, @NonNull ProgressBar axsCreatePasswordSaveProgress) {
    this.rootView = rootView;
    this.axsCreatePasswordBanner = axsCreatePasswordBanner;
    this.axsCreatePasswordEmail = axsCreatePasswordEmail;
    this.axsCreatePasswordPassword = axsCreatePasswordPassword;
    this.axsCreatePasswordRepeat = axsCreatePasswordRepeat;
    this.axsCreatePasswordSaveBtn = axsCreatePasswordSaveBtn;
    this.axsCreatePasswordSaveProgress = axsCreatePasswordSaveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountInfoCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountInfoCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching, if requested, is
    // done separately by the addView call below.
    View root = inflater.inflate(R.layout.axs_account_info_create_password_fragment, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent or it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountInfoCreatePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. The first null result breaks out of this block with id still
    // naming that view, so the error reports the earliest missing view in this order.
    missingId: {
      id = R.id.axs_create_password_banner;
      AXSBanner axsCreatePasswordBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordBanner == null) {
        break missingId;
      }

      id = R.id.axs_create_password_email;
      // The generic result is cast to TextInputLayout on assignment. A view with this id but
      // another class throws ClassCastException here rather than breaking out.
      TextInputLayout axsCreatePasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordEmail == null) {
        break missingId;
      }

      id = R.id.axs_create_password_password;
      TextInputLayout axsCreatePasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordPassword == null) {
        break missingId;
      }

      id = R.id.axs_create_password_repeat;
      TextInputLayout axsCreatePasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordRepeat == null) {
        break missingId;
      }

      id = R.id.axs_create_password_save_btn;
      Button axsCreatePasswordSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordSaveBtn == null) {
        break missingId;
      }

      id = R.id.axs_create_password_save_progress;
      ProgressBar axsCreatePasswordSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsCreatePasswordSaveProgress == null) {
        break missingId;
      }

      // All six views are present at this point. Only now is the root cast to LinearLayout and the
      // binding built.
      return new AxsAccountInfoCreatePasswordFragmentBinding((LinearLayout) rootView, axsCreatePasswordBanner, axsCreatePasswordEmail, axsCreatePasswordPassword, axsCreatePasswordRepeat, axsCreatePasswordSaveBtn, axsCreatePasswordSaveProgress);
    }
    // getResourceName maps the failing numeric id to its package:type/entry string, which the next
    // line appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
