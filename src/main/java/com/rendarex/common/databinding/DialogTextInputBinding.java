/*
 * Binds the text-input dialog layout: a LinearLayout root with a title, a description, a
 * MaterialEditText and two ParameterizableButtons, each exposed as a public final field. Inflate
 * delegates to bind after an optional addView to the parent. Bind checks all five children in the
 * fixed order description, edit text, negative button, positive button, title. It fails on the
 * first one missing, so the holder it returns has every field set.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.R;
import com.rendarex.common.view.ParameterizableButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDescription;

  /**
   * Typed as the third-party MaterialEditText, so callers get its API directly without a cast.
   */
  @NonNull
  public final MaterialEditText dialogEditText;

  /**
   * Both buttons use the project's ParameterizableButton type. The layout must declare them as
   * that class, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final ParameterizableButton dialogNegativeButton;

  @NonNull
  public final ParameterizableButton dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  private DialogTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDescription, @NonNull MaterialEditText dialogEditText,
      @NonNull ParameterizableButton dialogNegativeButton,
      @NonNull ParameterizableButton dialogPositiveButton, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDescription = dialogDescription;
    this.dialogEditText = dialogEditText;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the root without attaching it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with the description and edit text present but dialog_negative_button absent, the
      // block breaks at the third check. The positive button and the title are never looked up.
      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text;
      MaterialEditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      ParameterizableButton dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      ParameterizableButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the five children were already verified non-null
      // above.
      return new DialogTextInputBinding((LinearLayout) rootView, dialogDescription, dialogEditText,
          dialogNegativeButton, dialogPositiveButton, dialogTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
