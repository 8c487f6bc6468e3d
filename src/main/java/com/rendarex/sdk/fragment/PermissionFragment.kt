/*
 * Shows a full-screen bottom sheet that asks the user to grant one runtime permission, using the
 * title, description, button label, icon and permission kind passed to newInstance. The dialog is
 * built in onCreateDialog: it injects dependencies, reads the arguments and binds the views. Its
 * two buttons then request the matching Android permission through the host activity, report
 * ENABLE or NOT_NOW to the listener, and dismiss the sheet. The listener comes from attachListener
 * or from a host context that implements OnSelectOption. The sheet also closes when the fragment
 * pauses or the sheet is swiped hidden.
 */
package com.rendarex.sdk.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class PermissionFragment : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    private var listener: OnSelectOption? = null
    /**
     * Filled from the arguments in onCreateDialog. It stays null until then, or when no permission
     * was passed, so early callbacks report null.
     */
    private var permissionRequested: Permissions? = null

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * NONE, like null, requests nothing when Enable is pressed; the listener is still told ENABLE.
     */
    enum class Permissions {
        BLUETOOTH, PUSH, CAMERA, LOCATION, NONE;
    }

    companion object {
        private const val PERMISSIONS_TITLE = "permission_title"
        private const val PERMISSIONS_DESCRIPTION = "permission_description"
        private const val PERMISSIONS_BUTTON = "permission_button"
        private const val PERMISSIONS_DRAWABLE = "permission_drawable"
        private const val PERMISSIONS_REQUESTED = "permission_requested"
        private const val PERMISSIONS_REQUEST_CAMERA = 123
        /**
         * The public request codes let the host activity match results in its
         * onRequestPermissionsResult, since the requests are issued on the activity and not on
         * this fragment.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 10
        const val PERMISSIONS_REQUEST_BLUETOOTH = 1994
        const val PERMISSIONS_REQUEST_POST_NOTIFICATIONS = 456
        private const val EMPTY = ""
        private const val ZERO = 0

        /**
         * The values go into the arguments Bundle so they survive recreation of the fragment.
         * isCancelable is false, so the back key and outside taps do not close the sheet.
         */
        fun newInstance(
            title: String?,
            description: String?,
            buttonText: String?,
            drawable: Int,
            permission: Permissions?
        ) =
            PermissionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(PERMISSIONS_TITLE, title)
                        putString(PERMISSIONS_DESCRIPTION, description)
                        putString(PERMISSIONS_BUTTON, buttonText)
                        putInt(PERMISSIONS_DRAWABLE, drawable)
                        putSerializable(PERMISSIONS_REQUESTED, permission)
                    }
                    isCancelable = false
                }
    }

    fun attachListener(listener: OnSelectOption) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after any earlier attachListener call. If the host context implements the
        // interface, it replaces a listener set before the fragment was shown.
        if (context is OnSelectOption) {
            listener = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onSelect(OnSelectOption.OptionType.CANCEL, permissionRequested)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Injection has to happen here, before any click handler runs, because the camera branch
        // uses firebaseManager.
        RendaRex.getComponent().inject(this)
        dialog.setOnShowListener(this)
        // The content view must be set before the findViewById calls below, or they find nothing.
        dialog.setContentView(View.inflate(context, R.layout.fragment_permission, null))

        val title = arguments?.getString(PERMISSIONS_TITLE, EMPTY)
        val description = arguments?.getString(PERMISSIONS_DESCRIPTION, EMPTY)
        val buttonName = arguments?.getString(PERMISSIONS_BUTTON, EMPTY)
        // icon is null only when there are no arguments. With arguments but no drawable it is
        // ZERO, and setBackgroundResource(0) removes the background.
        val icon = arguments?.getInt(PERMISSIONS_DRAWABLE, ZERO)
        // A missing entry yields null, which falls through to the empty else branch of the click
        // handler.
        permissionRequested = arguments?.getSerializable(PERMISSIONS_REQUESTED) as Permissions?
        val permissionTitle = dialog.findViewById<TextView>(R.id.permissionTitle)
        val permissionDescription = dialog.findViewById<TextView>(R.id.permissionDescription)
        val permissionIcon = dialog.findViewById<ImageView>(R.id.permissionIcon)
        val enableButton = dialog.findViewById<Button>(R.id.enableButton)
        val noButton = dialog.findViewById<Button>(R.id.noButton)

        permissionTitle.text = title
        permissionDescription.text = description
        enableButton.text = buttonName

        if (icon != null) {
            permissionIcon.setBackgroundResource(icon)
        }

        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)

        // Requests go through ActivityCompat on the host activity, so nothing is requested while
        // the fragment is detached (activity null).
        enableButton.setOnClickListener {
            when (permissionRequested) {
                Permissions.LOCATION -> {
                    val activity = activity
                    if (activity != null) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                }
                Permissions.CAMERA -> {
                    val activity = activity
                    if (activity != null) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(Manifest.permission.CAMERA),
                            PERMISSIONS_REQUEST_CAMERA
                        )
                    }
                    // Logged even when activity is null and no request was made.
                    firebaseManager.logEnableCameraPermissionAnalytics()
                }
                Permissions.BLUETOOTH -> {
                    val activity = activity
                    // On versions before S no request is made. The listener still receives ENABLE
                    // and the sheet closes.
                    if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ),
                            PERMISSIONS_REQUEST_BLUETOOTH
                        )
                    }
                }
                Permissions.PUSH -> {
                    val activity = activity
                    // Notification permission exists only from TIRAMISU. On earlier versions only
                    // the ENABLE callback and dismiss happen.
                    if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS ),
                            PERMISSIONS_REQUEST_POST_NOTIFICATIONS
                        )
                    }
                }
                else -> {}
            }
            // Reported right after the request is fired, not after the user answers. The grant
            // result has to be read from the activity's permission callback.
            listener?.onSelect(OnSelectOption.OptionType.ENABLE, permissionRequested)
            dialog.dismiss()
        }

        noButton.setOnClickListener {
            listener?.onSelect(OnSelectOption.OptionType.NOT_NOW, permissionRequested)
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Any pause of the host, for example leaving the app, closes the sheet, so a later resume does
     * not show it again.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    /**
     * Stretches the dialog window to fill the screen once it is shown.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The permission argument may be null when none was passed or when the callback arrives before
     * onCreateDialog.
     */
    interface OnSelectOption {
        enum class OptionType {
            CANCEL,
            ENABLE,
            NOT_NOW
        }

        fun onSelect(type: OptionType?, permission: Permissions?)
    }

    // Closes the fragment once the bottom sheet has been swiped away
    private val mBottomSheetBehaviorCallback: BottomSheetCallback =
        object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // dismiss() does not go through onCancel, so no CANCEL callback reaches the
                // listener on this path.
                if (newState == STATE_HIDDEN) {
                    dismiss()
                }
            }
        }
}
