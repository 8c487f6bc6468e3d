/*
 * Static helpers that build AlertDialogs and return them already shown, plus one helper that
 * builds a loading dialog without showing it. Each show method wraps the context in a
 * ContextThemeWrapper set to ThemeUtil.getCurrentDialogTheme, so the dialog follows the caller's
 * dialog theme. Each then sets a title and either a message or a WebView, and adds a button only
 * when its label is non-empty. The loading dialog comes from create() rather than show(), so the
 * caller decides when it appears.
 */
package com.rendarex.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.rendarex.common.R;
import com.rendarex.common.view.TextEditFixWebView;
import com.rendarex.data.util.Strings;

public class DialogUtil {

    /**
     * A null dialog counts as not showing, so callers need no separate null check.
     */
    public static boolean isShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    public static AlertDialog showSimpleDialog(Context context, String title, String message, String negativeButton, DialogInterface.OnClickListener listenerNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        // A null or empty label skips the button entirely, and listenerNegative is then never
        // attached; with no label the dialog has no buttons at all.
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, listenerNegative);
        }
        return builder.show();
    }

    public static AlertDialog showSimpleDialog(Context context, String title, String message, String negativeButton, DialogInterface.OnClickListener listenerNegative, boolean isCanceledOnTouchOutside) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, listenerNegative);
        }
        // AppCompat's builder uses this flag for both the back key and an outside touch: true
        // allows either one to cancel the dialog, false blocks both, leaving the buttons as the
        // only way out.
        builder.setCancelable(isCanceledOnTouchOutside);
        return builder.show();
    }

    public static AlertDialog showSimpleErrorDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        // The Close button is always present here and only dismisses the dialog.
        builder.setNegativeButton(context.getString(R.string.close), (dialog, which) -> dialog.dismiss());
        return builder.show();
    }

    /**
     * In this overload the negative button can only dismiss; only the positive button runs caller
     * code.
     */
    public static AlertDialog showSimpleDialog(Context context, String title, String message, String negativeButton, String positiveButton, DialogInterface.OnClickListener listenerPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss());
        }
        if (!Strings.isNullOrEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, listenerPositive);
        }
        return builder.show();
    }

    public static AlertDialog showSimpleDialog(Context context, String title, String message, String negativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss());
        }
        return builder.show();
    }

    /**
     * This is the most general overload: it takes both listeners plus the cancelable flag.
     */
    public static AlertDialog showSimpleDialog(Context context, String title, String message, String negativeButton, DialogInterface.OnClickListener listenerNegative, String positiveButton, DialogInterface.OnClickListener listenerPositive, boolean isCanceledOnTouchOutside) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, listenerNegative);
        }
        if (!Strings.isNullOrEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, listenerPositive);
        }
        builder.setCancelable(isCanceledOnTouchOutside);
        return builder.show();
    }

    public static AlertDialog showEmailDialog(Context context, String title, String message, String negativeButton, DialogInterface.OnClickListener listenerNegative, String positiveButton, DialogInterface.OnClickListener listenerPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(title);
        builder.setMessage(message);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, listenerNegative);
        }
        if (!Strings.isNullOrEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, listenerPositive);
        }
        // The dialog is never cancelable here, so the user has to press one of the buttons to
        // leave it.
        builder.setCancelable(false);
        return builder.show();
    }

    public static AlertDialog showNoInternetDialog(Context context, DialogInterface.OnClickListener basketSettingsListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context)));
        builder.setTitle(context.getString(R.string.error));
        builder.setMessage(context.getString(R.string.no_internet));
        // The caller's listener is attached to the Close button, so it runs when Close is tapped.
        builder.setNegativeButton(context.getString(R.string.close), basketSettingsListener);
        return builder.show();
    }

    public static AlertDialog showWebViewDialog(Context context, String title, String negativeButton, String positiveButton, DialogInterface.OnClickListener listenerPositive, DialogInterface.OnClickListener listenerNegative, String url, boolean isXperiaDevice) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, ThemeUtil.getCurrentDialogTheme(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        builder.setTitle(title);
        // The plain WebView is replaced by TextEditFixWebView only when isXperiaDevice is true;
        // both views are built on the themed context.
        WebView wv = new WebView(themeWrapper);
        if (isXperiaDevice) {
            wv = new TextEditFixWebView(themeWrapper);
        }
        // Loading starts before the dialog is shown, and the page fills in later.
        wv.loadUrl(url);
        builder.setView(wv);
        if (!Strings.isNullOrEmpty(negativeButton)) {
            // A null negative listener falls back to a plain dismiss, so the button still closes
            // the dialog.
            builder.setNegativeButton(negativeButton, listenerNegative == null ? (dialog, which) -> dialog.dismiss() : listenerNegative);
        }
        if (!Strings.isNullOrEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, listenerPositive);
        }
        return builder.show();
    }

    /**
     * Defaults: no title, no message, not cancelable, and no cancel listener.
     */
    public static  AlertDialog createLoadingDialog(Context context) {
        return createLoadingDialog(context,
            null,
            null,
            false,
            null);
    }

    /**
     * isCancelable is unboxed when cancelListener is null, so it must not be null in that case.
     */
    public static  AlertDialog createLoadingDialog(Context context, String title, String message,
                                                   Boolean isCancelable, DialogInterface.OnCancelListener cancelListener) {
        // A null context yields null rather than a dialog, so callers must check the result.
        if (context != null) {
            // Unlike the other helpers, this one uses the context as given, without the
            // dialog-theme wrapper.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            // The view is inflated without a parent because the dialog supplies the container when
            // it is shown.
            @SuppressLint("InflateParams")
            View dView = inflater.inflate(R.layout.progress_dialog_layout, null);
            alertDialogBuilder.setView(dView);
            TextView tvTitle = dView.findViewById(R.id.progress_title);
            TextView tvMessage = dView.findViewById(R.id.progress_message);

            // The title view is made visible only when a title is given; otherwise it keeps the
            // visibility set in the layout.
            if (!Strings.isNullOrEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (!Strings.isNullOrEmpty(message)) {
                tvMessage.setText(message);
            }
            // Supplying a cancel listener forces the dialog to be cancelable so the listener can
            // actually fire; only without a listener does isCancelable decide.
            if (cancelListener != null) {
                alertDialogBuilder.setOnCancelListener(cancelListener);
                alertDialogBuilder.setCancelable(true);
            } else {
                alertDialogBuilder.setCancelable(isCancelable);
            }
            // The dialog is created but not shown.
            return alertDialogBuilder.create();
        } else {
            return null;
        }
    }
}
