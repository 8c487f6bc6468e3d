/*
 * Holds typed references to the views of the fragment_login_clive layout, so callers reach them
 * without repeated id lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind resolves each id in a fixed order and creates the holder only after every lookup has
 * returned a view. If a lookup comes back empty, bind throws NullPointerException naming that id,
 * so a returned binding never holds a null view. The root is a LinearLayout, reachable through
 * getRoot and through the public root field; the class keeps no state beyond these view
 * references.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rendarex.sdk.view.tooltip.TooltipView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentLoginCliveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object bind received; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParameterizableButton cliveAlreadyAccountButton;

  @NonNull
  public final AppCompatTextView cliveForgotPasswordButton;

  @NonNull
  public final ParameterizableButton cliveLoginButton;

  @NonNull
  public final AppCompatTextView cliveShowPasswordButton;

  @NonNull
  public final ParameterizableButton cliveSignUpButton;

  @NonNull
  public final MaterialEditText dobEditText;

  @NonNull
  public final MaterialEditText emailEditText;

  @NonNull
  public final TooltipView emailTooltip;

  @NonNull
  public final TextView loginContent;

  @NonNull
  public final LinearLayout passwordButtons;

  @NonNull
  public final MaterialEditText passwordEditText;

  @NonNull
  public final MaterialEditText phoneEditText;

  @NonNull
  public final TooltipView phoneNumberTooltip;

  @NonNull
  public final TextView pushDescription;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * Looked up on its own like the four RadioButton fields; bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioNotSay;

  @NonNull
  public final RadioButton radioTransgender;

  @NonNull
  public final MaterialEditText registerFirstName;

  @NonNull
  public final MaterialEditText registerLastName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so root and getRoot() give the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tandcDescription;

  @NonNull
  public final RelativeLayout tandcLayout;

  @NonNull
  public final SwitchCompat tandcSwitch;

  @NonNull
  public final TextView termsConditionsLink;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a view. The argument order must match the call at the end of bind: many parameters
   * share a type (five MaterialEditText, three ParameterizableButton), and swapping two of them
   * would still compile.
   */
  private FragmentLoginCliveBinding(@NonNull LinearLayout rootView,
      @NonNull ParameterizableButton cliveAlreadyAccountButton,
      @NonNull AppCompatTextView cliveForgotPasswordButton,
      @NonNull ParameterizableButton cliveLoginButton,
      @NonNull AppCompatTextView cliveShowPasswordButton,
      @NonNull ParameterizableButton cliveSignUpButton, @NonNull MaterialEditText dobEditText,
      @NonNull MaterialEditText emailEditText, @NonNull TooltipView emailTooltip,
      @NonNull TextView loginContent, @NonNull LinearLayout passwordButtons,
      @NonNull MaterialEditText passwordEditText, @NonNull MaterialEditText phoneEditText,
      @NonNull TooltipView phoneNumberTooltip, @NonNull TextView pushDescription,
      @NonNull RelativeLayout pushLayout, @NonNull SwitchCompat pushSwitch,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroupGender,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioNotSay,
      @NonNull RadioButton radioTransgender, @NonNull MaterialEditText registerFirstName,
      @NonNull MaterialEditText registerLastName, @NonNull LinearLayout root,
      @NonNull TextView tandcDescription, @NonNull RelativeLayout tandcLayout,
      @NonNull SwitchCompat tandcSwitch, @NonNull TextView termsConditionsLink,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cliveAlreadyAccountButton = cliveAlreadyAccountButton;
    this.cliveForgotPasswordButton = cliveForgotPasswordButton;
    this.cliveLoginButton = cliveLoginButton;
    this.cliveShowPasswordButton = cliveShowPasswordButton;
    this.cliveSignUpButton = cliveSignUpButton;
    this.dobEditText = dobEditText;
    this.emailEditText = emailEditText;
    this.emailTooltip = emailTooltip;
    this.loginContent = loginContent;
    this.passwordButtons = passwordButtons;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.phoneNumberTooltip = phoneNumberTooltip;
    this.pushDescription = pushDescription;
    this.pushLayout = pushLayout;
    this.pushSwitch = pushSwitch;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.radioNotSay = radioNotSay;
    this.radioTransgender = radioTransgender;
    this.registerFirstName = registerFirstName;
    this.registerLastName = registerLastName;
    this.root = root;
    this.tandcDescription = tandcDescription;
    this.tandcLayout = tandcLayout;
    this.tandcSwitch = tandcSwitch;
    this.termsConditionsLink = termsConditionsLink;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
   * parent; the caller adds getRoot() to a container later.
   */
  @NonNull
  public static FragmentLoginCliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentLoginCliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the new view, and bind needs the layout's own root. A non-null parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_login_clive, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the inflated root as the value that is bound
      // below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. findChildViewById returns a generic type, so
   * a view whose class differs from the declared field type fails with ClassCastException at its
   * assignment rather than with the missing-view error.
   */
  @NonNull
  public static FragmentLoginCliveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A break leaves the labelled block as soon as a lookup is null, and id still holds the
    // identifier just tried, which the code after the block reports. Because lookups run in this
    // fixed order, only the first missing view is named: a layout lacking both pushSwitch and
    // toolbar reports pushSwitch.
    missingId: {
      id = R.id.cliveAlreadyAccountButton;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id.
      ParameterizableButton cliveAlreadyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cliveAlreadyAccountButton == null) {
        break missingId;
      }

      id = R.id.cliveForgotPasswordButton;
      AppCompatTextView cliveForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (cliveForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.cliveLoginButton;
      ParameterizableButton cliveLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (cliveLoginButton == null) {
        break missingId;
      }

      id = R.id.cliveShowPasswordButton;
      AppCompatTextView cliveShowPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (cliveShowPasswordButton == null) {
        break missingId;
      }

      id = R.id.cliveSignUpButton;
      ParameterizableButton cliveSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (cliveSignUpButton == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      MaterialEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      MaterialEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling (email_tooltip, tandc_Layout,
      // terms_conditions_link), while the fields use camelCase forms of them.
      id = R.id.email_tooltip;
      TooltipView emailTooltip = ViewBindings.findChildViewById(rootView, id);
      if (emailTooltip == null) {
        break missingId;
      }

      id = R.id.loginContent;
      TextView loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.passwordButtons;
      LinearLayout passwordButtons = ViewBindings.findChildViewById(rootView, id);
      if (passwordButtons == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      MaterialEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      MaterialEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_tooltip;
      TooltipView phoneNumberTooltip = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTooltip == null) {
        break missingId;
      }

      id = R.id.pushDescription;
      TextView pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      RelativeLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioNotSay;
      RadioButton radioNotSay = ViewBindings.findChildViewById(rootView, id);
      if (radioNotSay == null) {
        break missingId;
      }

      id = R.id.radioTransgender;
      RadioButton radioTransgender = ViewBindings.findChildViewById(rootView, id);
      if (radioTransgender == null) {
        break missingId;
      }

      id = R.id.registerFirstName;
      MaterialEditText registerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstName == null) {
        break missingId;
      }

      id = R.id.registerLastName;
      MaterialEditText registerLastName = ViewBindings.findChildViewById(rootView, id);
      if (registerLastName == null) {
        break missingId;
      }

      // No lookup and no null check: the root view itself becomes the root field. A rootView that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tandcDescription;
      TextView tandcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tandcDescription == null) {
        break missingId;
      }

      id = R.id.tandc_Layout;
      RelativeLayout tandcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tandcLayout == null) {
        break missingId;
      }

      id = R.id.tandcSwitch;
      SwitchCompat tandcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tandcSwitch == null) {
        break missingId;
      }

      id = R.id.terms_conditions_link;
      TextView termsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument repeats the cast made for
      // root, so both fields hold the same object.
      return new FragmentLoginCliveBinding((LinearLayout) rootView, cliveAlreadyAccountButton,
          cliveForgotPasswordButton, cliveLoginButton, cliveShowPasswordButton, cliveSignUpButton,
          dobEditText, emailEditText, emailTooltip, loginContent, passwordButtons,
          passwordEditText, phoneEditText, phoneNumberTooltip, pushDescription, pushLayout,
          pushSwitch, radioFemale, radioGroupGender, radioMale, radioNotSay, radioTransgender,
          registerFirstName, registerLastName, root, tandcDescription, tandcLayout, tandcSwitch,
          termsConditionsLink, toolbar);
    }
    // getResourceName gives the full name in the form package:id/entry (for a missing toolbar it
    // ends in :id/toolbar), so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
