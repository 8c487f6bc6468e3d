/*
 * Gives typed, non-null access to the views of the add-SEPA form layout. inflate builds the tree
 * from R.layout.fragment_add_sepa and passes its root to bind. bind looks up eleven required
 * children by id in a fixed order and throws on the first one it cannot find, so only a fully
 * resolved tree reaches the private constructor. Of the twelve public view fields, one
 * (sepaAddParent) is the root itself. An instance holds nothing but these final references, so it
 * can be read freely once bind returns.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentAddSepaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParameterizableButton addSepaDone;

  @NonNull
  public final MaterialEditText sepaAccountHolderName;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout sepaAddParent;

  @NonNull
  public final MaterialEditText sepaAddressLineOne;

  @NonNull
  public final MaterialEditText sepaCity;

  @NonNull
  public final LinearLayout sepaLayout;

  @NonNull
  public final MaterialEditText sepaNumber;

  @NonNull
  public final TextView sepaPaymentDetails;

  @NonNull
  public final MaterialEditText sepaPostcode;

  @NonNull
  public final LinearLayout sepaSaveLayout;

  @NonNull
  public final Switch sepaSaveSwitch;

  @NonNull
  public final Toolbar toolbarAddSepa;

  /**
   * Private, so every instance comes from bind after each lookup has returned non-null; the
   * constructor only stores references.
   */
  private FragmentAddSepaBinding(@NonNull LinearLayout rootView,
      @NonNull ParameterizableButton addSepaDone, @NonNull MaterialEditText sepaAccountHolderName,
      @NonNull LinearLayout sepaAddParent, @NonNull MaterialEditText sepaAddressLineOne,
      @NonNull MaterialEditText sepaCity, @NonNull LinearLayout sepaLayout,
      @NonNull MaterialEditText sepaNumber, @NonNull TextView sepaPaymentDetails,
      @NonNull MaterialEditText sepaPostcode, @NonNull LinearLayout sepaSaveLayout,
      @NonNull Switch sepaSaveSwitch, @NonNull Toolbar toolbarAddSepa) {
    this.rootView = rootView;
    this.addSepaDone = addSepaDone;
    this.sepaAccountHolderName = sepaAccountHolderName;
    this.sepaAddParent = sepaAddParent;
    this.sepaAddressLineOne = sepaAddressLineOne;
    this.sepaCity = sepaCity;
    this.sepaLayout = sepaLayout;
    this.sepaNumber = sepaNumber;
    this.sepaPaymentDetails = sepaPaymentDetails;
    this.sepaPostcode = sepaPostcode;
    this.sepaSaveLayout = sepaSaveLayout;
    this.sepaSaveSwitch = sepaSaveSwitch;
    this.toolbarAddSepa = toolbarAddSepa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSepaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_sepa, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSepaBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Any break leaves this block, skips the return and lands on the throw, with id still holding
    // the view that failed.
    missingId: {
      id = R.id.addSepaDone;
      // findChildViewById searches only the root's descendants, never the root itself; a view
      // whose type differs from the declared local fails with ClassCastException at this
      // assignment.
      ParameterizableButton addSepaDone = ViewBindings.findChildViewById(rootView, id);
      if (addSepaDone == null) {
        break missingId;
      }

      id = R.id.sepaAccountHolderName;
      MaterialEditText sepaAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (sepaAccountHolderName == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, so it is cast directly; a layout
      // whose root is not a LinearLayout throws ClassCastException here.
      LinearLayout sepaAddParent = (LinearLayout) rootView;

      id = R.id.sepaAddressLineOne;
      MaterialEditText sepaAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (sepaAddressLineOne == null) {
        break missingId;
      }

      id = R.id.sepaCity;
      MaterialEditText sepaCity = ViewBindings.findChildViewById(rootView, id);
      if (sepaCity == null) {
        break missingId;
      }

      id = R.id.sepaLayout;
      LinearLayout sepaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepaLayout == null) {
        break missingId;
      }

      id = R.id.sepaNumber;
      MaterialEditText sepaNumber = ViewBindings.findChildViewById(rootView, id);
      if (sepaNumber == null) {
        break missingId;
      }

      id = R.id.sepaPaymentDetails;
      TextView sepaPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (sepaPaymentDetails == null) {
        break missingId;
      }

      id = R.id.sepaPostcode;
      MaterialEditText sepaPostcode = ViewBindings.findChildViewById(rootView, id);
      if (sepaPostcode == null) {
        break missingId;
      }

      id = R.id.sepaSaveLayout;
      LinearLayout sepaSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepaSaveLayout == null) {
        break missingId;
      }

      id = R.id.sepaSaveSwitch;
      Switch sepaSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sepaSaveSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarAddSepa;
      Toolbar toolbarAddSepa = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddSepa == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new FragmentAddSepaBinding((LinearLayout) rootView, addSepaDone, sepaAccountHolderName,
          sepaAddParent, sepaAddressLineOne, sepaCity, sepaLayout, sepaNumber, sepaPaymentDetails,
          sepaPostcode, sepaSaveLayout, sepaSaveSwitch, toolbarAddSepa);
    }
    // Lookups run in a fixed order, so if sepaCity and sepaPostcode are both absent, the message
    // names sepaCity, as the package name followed by ":id/sepaCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
