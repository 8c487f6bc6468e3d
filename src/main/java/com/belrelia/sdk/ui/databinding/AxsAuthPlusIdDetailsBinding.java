/*
 * Collects typed references to the twenty child views of a details form whose root must be a
 * LinearLayout, so callers reach them without repeated lookups. Either inflate overload creates
 * the layout and hands its root to bind. bind can also be called directly on a root that is
 * already inflated. It fetches each view by id in declaration order, stops at the first one that
 * is absent and throws with that view's resource name. Only when every view is present does it
 * cast the root and build the binding, whose public final fields are set once by the private
 * constructor.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot. The override narrows the return type to
 * LinearLayout, so callers holding this type need no cast.
 */
@SuppressWarnings("unused")
public final class AxsAuthPlusIdDetailsBinding implements ViewBinding {
  /**
   * This is the object passed to bind, kept with its checked LinearLayout type. It is not one of
   * the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsAuthPlusIdDetailsBanner;

  @NonNull
  public final NestedScrollView axsAuthPlusIdDetailsScroll;

  @NonNull
  public final LinearLayout axsAuthPlusIdDetailsForm;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsLastName;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsFirstName;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsLastNameAlt;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsFirstNameAlt;

  /**
   * The field is typed as ExtendSpinner, so bind requires the view under this id to be of that
   * class. A view of another class fails during binding rather than on later use.
   */
  @NonNull
  public final ExtendSpinner axsAuthPlusIdDetailsGender;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsBirthday;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsCountry;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsZipcode;

  @NonNull
  public final ExtendSpinner axsAuthPlusIdDetailsPrefecture;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsCity;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsAddress1;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsAddress2;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsPhoneNumber1;

  @NonNull
  public final TextInputLayout axsAuthPlusIdDetailsPhoneNumber2;

  @NonNull
  public final FrameLayout axsAuthPlusIdDetailsButtonFrame;

  @NonNull
  public final Button axsAuthPlusIdDetailsContinue;

  @NonNull
  public final ProgressBar axsAuthPlusIdDetailsProgress;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * every argument for null before calling it.
   */
  private AxsAuthPlusIdDetailsBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsAuthPlusIdDetailsBanner, @NonNull NestedScrollView axsAuthPlusIdDetailsScroll, @NonNull LinearLayout axsAuthPlusIdDetailsForm, @NonNull TextInputLayout axsAuthPlusIdDetailsLastName, @NonNull TextInputLayout axsAuthPlusIdDetailsFirstName, @NonNull TextInputLayout axsAuthPlusIdDetailsLastNameAlt, @NonNull TextInputLayout axsAuthPlusIdDetailsFirstNameAlt, @NonNull ExtendSpinner axsAuthPlusIdDetailsGender, @NonNull TextInputLayout axsAuthPlusIdDetailsBirthday, @NonNull TextInputLayout axsAuthPlusIdDetailsCountry, @NonNull TextInputLayout axsAuthPlusIdDetailsZipcode, @NonNull ExtendSpinner axsAuthPlusIdDetailsPrefecture, @NonNull TextInputLayout axsAuthPlusIdDetailsCity, @NonNull TextInputLayout axsAuthPlusIdDetailsAddress1, @NonNull TextInputLayout axsAuthPlusIdDetailsAddress2, @NonNull TextInputLayout axsAuthPlusIdDetailsPhoneNumber1, @NonNull TextInputLayout axsAuthPlusIdDetailsPhoneNumber2, @NonNull FrameLayout axsAuthPlusIdDetailsButtonFrame, @NonNull Button axsAuthPlusIdDetailsContinue, @NonNull ProgressBar axsAuthPlusIdDetailsProgress) {
    this.rootView = rootView;
    this.axsAuthPlusIdDetailsBanner = axsAuthPlusIdDetailsBanner;
    this.axsAuthPlusIdDetailsScroll = axsAuthPlusIdDetailsScroll;
    this.axsAuthPlusIdDetailsForm = axsAuthPlusIdDetailsForm;
    this.axsAuthPlusIdDetailsLastName = axsAuthPlusIdDetailsLastName;
    this.axsAuthPlusIdDetailsFirstName = axsAuthPlusIdDetailsFirstName;
    this.axsAuthPlusIdDetailsLastNameAlt = axsAuthPlusIdDetailsLastNameAlt;
    this.axsAuthPlusIdDetailsFirstNameAlt = axsAuthPlusIdDetailsFirstNameAlt;
    this.axsAuthPlusIdDetailsGender = axsAuthPlusIdDetailsGender;
    this.axsAuthPlusIdDetailsBirthday = axsAuthPlusIdDetailsBirthday;
    this.axsAuthPlusIdDetailsCountry = axsAuthPlusIdDetailsCountry;
    this.axsAuthPlusIdDetailsZipcode = axsAuthPlusIdDetailsZipcode;
    this.axsAuthPlusIdDetailsPrefecture = axsAuthPlusIdDetailsPrefecture;
    this.axsAuthPlusIdDetailsCity = axsAuthPlusIdDetailsCity;
    this.axsAuthPlusIdDetailsAddress1 = axsAuthPlusIdDetailsAddress1;
    this.axsAuthPlusIdDetailsAddress2 = axsAuthPlusIdDetailsAddress2;
    this.axsAuthPlusIdDetailsPhoneNumber1 = axsAuthPlusIdDetailsPhoneNumber1;
    this.axsAuthPlusIdDetailsPhoneNumber2 = axsAuthPlusIdDetailsPhoneNumber2;
    this.axsAuthPlusIdDetailsButtonFrame = axsAuthPlusIdDetailsButtonFrame;
    this.axsAuthPlusIdDetailsContinue = axsAuthPlusIdDetailsContinue;
    this.axsAuthPlusIdDetailsProgress = axsAuthPlusIdDetailsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout_ attributes on the XML root are not turned into LayoutParams.
   * The returned root is not attached anywhere.
   */
  @NonNull
  public static AxsAuthPlusIdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthPlusIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent, and bind needs that root. The parent, when given, only supplies LayoutParams for the
    // root's layout_ attributes. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.axs_auth_plus_id_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthPlusIdDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can read the id of the
    // lookup that failed.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. Its return type is inferred from the variable, so a
      // view of another class under this id raises ClassCastException here instead of being
      // skipped.
      id = R.id.axs_auth_plus_id_details_banner;
      AXSBanner axsAuthPlusIdDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsBanner == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_scroll;
      NestedScrollView axsAuthPlusIdDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsScroll == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_form;
      LinearLayout axsAuthPlusIdDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsForm == null) {
        break missingId;
      }

      // If this lookup fails, the banner, scroll and form checks have already passed. The
      // exception message then ends with a name such as
      // <package>:id/axs_auth_plus_id_details_last_name.
      id = R.id.axs_auth_plus_id_details_last_name;
      TextInputLayout axsAuthPlusIdDetailsLastName = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsLastName == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_first_name;
      TextInputLayout axsAuthPlusIdDetailsFirstName = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsFirstName == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_last_name_alt;
      TextInputLayout axsAuthPlusIdDetailsLastNameAlt = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsLastNameAlt == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_first_name_alt;
      TextInputLayout axsAuthPlusIdDetailsFirstNameAlt = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsFirstNameAlt == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_gender;
      ExtendSpinner axsAuthPlusIdDetailsGender = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsGender == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_birthday;
      TextInputLayout axsAuthPlusIdDetailsBirthday = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsBirthday == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_country;
      TextInputLayout axsAuthPlusIdDetailsCountry = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsCountry == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_zipcode;
      TextInputLayout axsAuthPlusIdDetailsZipcode = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsZipcode == null) {
        break missingId;
      }

      // A second ExtendSpinner. As with the gender view, its class is checked by the assignment,
      // not by the null test.
      id = R.id.axs_auth_plus_id_details_prefecture;
      ExtendSpinner axsAuthPlusIdDetailsPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsPrefecture == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_city;
      TextInputLayout axsAuthPlusIdDetailsCity = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsCity == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_address1;
      TextInputLayout axsAuthPlusIdDetailsAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_address2;
      TextInputLayout axsAuthPlusIdDetailsAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsAddress2 == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_phone_number1;
      TextInputLayout axsAuthPlusIdDetailsPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_phone_number2;
      TextInputLayout axsAuthPlusIdDetailsPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsPhoneNumber2 == null) {
        break missingId;
      }

      // The button frame, the continue button and the progress bar are looked up separately. Each
      // must exist even though the button and progress bar may sit inside the frame.
      id = R.id.axs_auth_plus_id_details_button_frame;
      FrameLayout axsAuthPlusIdDetailsButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsButtonFrame == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_continue;
      Button axsAuthPlusIdDetailsContinue = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsContinue == null) {
        break missingId;
      }

      id = R.id.axs_auth_plus_id_details_progress;
      ProgressBar axsAuthPlusIdDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthPlusIdDetailsProgress == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new AxsAuthPlusIdDetailsBinding((LinearLayout) rootView, axsAuthPlusIdDetailsBanner, axsAuthPlusIdDetailsScroll, axsAuthPlusIdDetailsForm, axsAuthPlusIdDetailsLastName, axsAuthPlusIdDetailsFirstName, axsAuthPlusIdDetailsLastNameAlt, axsAuthPlusIdDetailsFirstNameAlt, axsAuthPlusIdDetailsGender, axsAuthPlusIdDetailsBirthday, axsAuthPlusIdDetailsCountry, axsAuthPlusIdDetailsZipcode, axsAuthPlusIdDetailsPrefecture, axsAuthPlusIdDetailsCity, axsAuthPlusIdDetailsAddress1, axsAuthPlusIdDetailsAddress2, axsAuthPlusIdDetailsPhoneNumber1, axsAuthPlusIdDetailsPhoneNumber2, axsAuthPlusIdDetailsButtonFrame, axsAuthPlusIdDetailsContinue, axsAuthPlusIdDetailsProgress);
    }
    // The only way to reach this line is through a break. getResourceName maps the int id kept
    // from the failed step to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so the message is the only way to tell
    // which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
