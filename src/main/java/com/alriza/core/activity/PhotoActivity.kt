/*
 * Runs a camera photo booth screen. It checks camera permission, shows the live camera under a
 * pager of frame overlays, and captures a picture whose raw bytes go to PhotoViewModel for
 * processing. The processed bitmap comes back through LiveData observed in onCreate, switches the
 * screen to PREVIEW, and is saved in memory under savedPreviewName. From the preview the user can
 * share through a system share intent or post to a photo wall. Both paths first merge the bitmap
 * with the frame at the pager's current page through PhotoPresenter, which drives this view
 * through PhotoView callbacks between bindView in onCreate and unBindView in onDestroy.
 * currentScreenState is changed only by switchScreen, and it decides which controls show and what
 * presentCamera does.
 */
package com.alriza.core.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alriza.core.R
import com.alriza.core.adapter.LayerAdapter
import com.alriza.core.databinding.ActivityPhotoMaterialBinding
import com.alriza.core.fragment.PhotoDescriptionFragment
import com.alriza.core.fragment.photo.PhotoPresenter
import com.alriza.core.fragment.photo.PhotoView
import com.alriza.core.util.CameraUtil
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setUpToolbarWithBackButton
import com.rendarex.data.client.model.v2.response.PostCard
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.fragment.PermissionFragment
import com.rendarex.sdk.fragment.PermissionFragment.OnSelectOption
import com.rendarex.sdk.util.BitmapUtil
import com.rendarex.sdk.util.IntentBuilder
import com.rendarex.sdk.util.isNoInternet
import javax.inject.Inject
import timber.log.Timber

/**
 * View of Photo booth
 */
class PhotoActivity : CliveAppCompatActivity(), PermissionFragment.OnSelectOption, PhotoView {

    /**
     * Injected in onCreate by the application component; it must be filled before bindView is
     * called on it.
     */
    @Inject lateinit var photoPresenter: PhotoPresenter

    private lateinit var binding: ActivityPhotoMaterialBinding

    /**
     * Set on the first failed check, so the next failed check finishes the activity instead of
     * asking again.
     */
    private var cameraPermissionAlreadyDenied = false
    /**
     * Blocks a second photo wall post of the same capture; set by presentShared(true) and cleared
     * by retakeCapture.
     */
    private var photoShared = false
    private val photoViewModel: PhotoViewModel by viewModels()

    @Keep
    enum class ScreenState {
        // CAMERA shows the live view and capture controls, PROCESSING only the progress indicator,
        // and PREVIEW the result with redo and share buttons.
        CAMERA, PROCESSING, PREVIEW
    }

    private var currentScreenState = ScreenState.CAMERA

    /**
     * Rebuilt in each onStart; its camera is released and nulled in onPause.
     */
    @get:JvmName("getCameraUtil")
    var cameraUtil: CameraUtil? = null

    @get:JvmName("getProgressDialog")
    var progressDialog: AlertDialog? = null

    /**
     * The processed picture shown in PREVIEW and the source for both share paths;
     * switchScreen(CAMERA) clears it.
     */
    @get:JvmName("getCurrentBitmapPicture")
    var currentBitmapPicture: Bitmap? = null

    /**
     * Passed into processing with each capture, then replaced by the JPEG bytes of the merged
     * picture before a photo wall upload.
     */
    @get:JvmName("getCurrentPicture")
    var currentPicture: ByteArray? = null

    /**
     * Key from BitmapUtil.saveBitmapToMemory, used by presentCamera's PREVIEW branch to reload the
     * image.
     */
    @get:JvmName("getSavedPreviewName")
    var savedPreviewName: String? = null

    /**
     * Animate the view method and run the scheduled task in UI thread.
     */
    private fun animateReverseCamera(mAnimationDoneRunnable: Runnable?) {
        // The runnable is posted, not run, so it executes on a later pass of the calling thread's
        // looper; a null runnable schedules nothing.
        if (mAnimationDoneRunnable != null) {
            Handler().post(mAnimationDoneRunnable)
        }
    }

    /**
     * Create a picture from the current camera view
     */
    private fun capture() {
        // The fallback runs when either cameraUtil or its camera is null, because the inner let
        // then yields null; with a camera present, both try branches yield Unit, so the fallback
        // is skipped.
        cameraUtil?.let { cameraCpy ->
            cameraCpy.camera?.let { camera ->
                switchScreen(ScreenState.PROCESSING)
                try {
                    camera.takePicture(null, null, picture)
                } catch (ex: RuntimeException) {
                    Timber.e(ex, "Exception in camera capture")
                    ex.message?.let(this::presentMessage)
                    // Returning to CAMERA after a failed capture lets the user try again.
                    switchScreen(ScreenState.CAMERA)
                }
            }
        } ?: run {
            Toast.makeText(this, getString(R.string.no_camera), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Check if we have camera permission, request for hem.
     */
    private fun checkCameraPermission(): Boolean {
        // Returns true only when permission is already granted. Otherwise it either finishes the
        // activity or shows PermissionFragment and returns false, and the user's choice arrives
        // later in onSelect.
        var hasPermission = true
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false
            if (cameraPermissionAlreadyDenied) {
                Toast.makeText(this, R.string.require_permission_camera, Toast.LENGTH_LONG).show()
                finish()
            } else {
                cameraPermissionAlreadyDenied = true
                PermissionFragment.newInstance(
                        getString(R.string.camera_permission_title),
                        getString(R.string.camera_permission_description),
                        getString(R.string.camera_permission_button), R.drawable.ic_permission_camera, PermissionFragment.Permissions.CAMERA)
                        .let { it.show(supportFragmentManager, it.tag) }
            }
        }
        return hasPermission
    }

    /**
     * Show the option to share the current picture.
     */
    private fun displaySharePopup(anchorView: View) {
        val window = PopupWindow(this)
        val layout = layoutInflater.inflate(R.layout.share_popup_content, null)
        window.contentView = layout
// Set content width and height
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
// Closes the popup window when touch outside of it - when looses focus
        window.isOutsideTouchable = true
        window.isFocusable = true

        // Social sharing merges the picture with the frame first, then hands it to sharePicture.
        layout.findViewById<View>(R.id.share_social_media).setOnClickListener {
            preShareBitmap()
            window.dismiss()
        }
        layout.findViewById<View>(R.id.share_photo_wall).setOnClickListener {
            // The photo wall path first asks for consent with Permissions.NONE; only an ENABLE
            // answer in onSelect posts the picture.
            PermissionFragment.newInstance(
                    getString(R.string.selfie_permission_title),
                    getString(R.string.selfie_permission_description),
                    getString(R.string.selfie_permission_button), R.drawable.ic_permission_camera, PermissionFragment.Permissions.NONE)
                    .let { it.show(supportFragmentManager, it.tag) }
            window.dismiss()
        }
// Show anchored to button
        window.showAsDropDown(anchorView, 0, -anchorView.height)
    }

    /**
     * Get the displayed capture information.
     */
    private val picture = Camera.PictureCallback { data, camera ->
        camera.stopPreview()
        // The frame layout's on-screen size and DISPLAY_RATIO are sent with the captured bytes to
        // processBitmap; the result returns through processedBitmap to showProcessedBitmap.
        val imageWidth = binding.imageFrameLayout.width
        val imageHeight = binding.imageFrameLayout.height
        photoViewModel.processBitmap(PhotoViewModel.TargetImage(data, currentBitmapPicture, currentPicture, imageWidth, imageHeight, DISPLAY_RATIO), cameraUtil)
    }

    /**
     * Share the picture using customer's available method, must save temporarily on the device.
     */
    private fun intentSharePicture(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The URI is the MediaStore entry created in sharePicture.
            putExtra(Intent.EXTRA_STREAM, uri)
            type = IMAGE_JPEG
        }
        startActivity(shareIntent)
    }

    /**
     * Listen to processed bitmap.
     */
    private fun listenViewModel() {
        // Tied to this activity's lifecycle, so results are delivered only while it is started;
        // null results are handled too.
        photoViewModel.processedBitmap.observe(this, this::showProcessedBitmap)
    }

    /**
     * Log for social share analytics.
     */
    private fun logSocialShareAnalytics() {
        Bundle().apply {
            putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
            putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
            // The event is logged inside apply, so it receives the bundle just filled.
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PHOTOBOOTH_SHARE_SOCIAL.type, this)
        }
    }

    /**
     * Merge the photo and the image layer choosen on the carousel.
     */
    private fun preShareBitmap() {
        val callback = object : PhotoPresenter.PhotoCallback {
            override fun onPictureMerged(bitmap: Bitmap?) {
                sharePicture(bitmap)
            }
        }
        // The frame is the pager's current item, which cannot change in PREVIEW because paging is
        // disabled there.
        photoPresenter.mergePictureWithFrame(currentBitmapPicture, callback, binding.imageViewpager.currentItem)
    }

    /**
     * Share on photo wall the merged photo, compressed with [Bitmap.CompressFormat.JPEG] and [CameraUtil.getPictureQuality].
     */
    private fun shareOnPhotoWall(bitmap: Bitmap?) {
        if (!photoShared) {
            // The merged bitmap is JPEG-compressed at CameraUtil's picture quality and kept in
            // currentPicture before the upload and the selfie permission update.
            currentPicture = BitmapUtil.bitmapToByteArray(bitmap, Bitmap.CompressFormat.JPEG, CameraUtil.getPictureQuality())
            photoPresenter.loadImageServer(currentPicture)
            photoPresenter.updateUserSelfiePermission()
        } else {
            presentMessage(getString(R.string.already_shared))
        }
    }

    /**
     * Share the picture using customer's available method.
     */
    private fun sharePicture(bitmap: Bitmap?) {
        // Without storage permission it only requests it; a grant in onRequestPermissionsResult
        // restarts from preShareBitmap, so the merge runs again.
        if (ContextCompat.checkSelfPermission(this@PhotoActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE_PERMISSION)
        } else {
            // insertImage yields null when the image cannot be stored, which leads to the
            // out-of-space toast; the analytics event is logged in both outcomes.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, getString(R.string.app_name), null)
                    ?.let(Uri::parse)
                    ?.let(this::intentSharePicture)
                    ?: run {
                        Toast.makeText(this@PhotoActivity, R.string.enospc_error, Toast.LENGTH_LONG).show()
                    }
            logSocialShareAnalytics()
        }
    }

    /**
     * Merge the viewed photo with the selected frame and share it on photo wall.
     */
    private fun shareToLiveWall() {
        val callback = object : PhotoPresenter.PhotoCallback {
            override fun onPictureMerged(bitmap: Bitmap?) {
                shareOnPhotoWall(bitmap)
            }
        }
        photoPresenter.mergePictureWithFrame(currentBitmapPicture, callback, binding.imageViewpager.currentItem)
    }

    /**
     * Display the processed imaged.
     */
    private fun showProcessedBitmap(bitmap: Bitmap?) {
        // The field is assigned before the null check, so a null result clears every picture field
        // and returns to the camera through retakeCapture.
        currentBitmapPicture = bitmap

        currentBitmapPicture?.let {
            binding.capturePreview?.setImageBitmap(bitmap)
            // The saved copy lets presentCamera restore the preview without keeping the capture
            // bytes.
            savedPreviewName = BitmapUtil.saveBitmapToMemory(this, bitmap)
            switchScreen(ScreenState.PREVIEW)
        } ?: run {
            currentPicture = null
            currentBitmapPicture = null
            savedPreviewName = null
            retakeCapture()
        }
    }

    /**
     * Switch the current camera.
     */
    private fun switchCamera() {
        animateReverseCamera(
                Runnable {
                    cameraUtil?.switchCamera()
                }
        )
    }

    /**
     * Update the user camera permission through the presenter.
     */
    private fun updateCameraPermission() {
        photoPresenter.updateUserCameraPermission()
    }

    override fun isUsingDynamicTheme() = true

    /**
     * Only the first frame of the list supplies the id and title; a null or empty list logs the
     * event without them.
     */
    override fun logPhotoWallShareAnalytics(frameList: List<PostCard>?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
            putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
            frameList?.firstOrNull()?.let { frame ->
                putInt(FirebaseAnalyticsCustomParameter.PHOTOFRAME_ID.type, frame.id)
                putString(FirebaseAnalyticsCustomParameter.PHOTOFRAME_TITLE.type, frame.title)
            }
        }
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PHOTOBOOTH_SHARE_PHOTOWALL.type, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before bindView, so any PhotoView callback the presenter makes
        // can reach the views.
        binding = ActivityPhotoMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must precede the photoPresenter calls below, or the lateinit access throws.
        BaseApplication.get(this).component.inject(this)
        listenViewModel()
        photoPresenter.bindView(this)

        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.PHOTO_BOOTH_VIEW.type, null)
        // The share button stays hidden until switchScreen(PREVIEW) shows it.
        binding.fab.hide()
        setUpToolbarWithBackButton(binding.toolbar)
        binding.buttonCapture.setOnClickListener { capture() }
        binding.buttonSwitchCamera.setOnClickListener { switchCamera() }
        binding.buttonRedoCapture.setOnClickListener { retakeCapture() }
        binding.fab.setOnClickListener {
            val fabButton = binding.fab
            displaySharePopup(fabButton)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        photoPresenter.unBindView()
    }

    override fun onPause() {
        super.onPause()
        // The camera is released and nulled so other apps can use it; retakeCapture's fallback
        // reopens it through initiateCamera.
        cameraUtil?.let {
            it.camera?.stopPreview()
            it.camera?.release()
            it.camera = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CAMERA ->
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                        grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    photoPresenter.onCameraAndPermissionReady()
                }
            // A storage grant restarts the social share from the merge step.
            REQUEST_WRITE_STORAGE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    preShareBitmap()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any capture or preview in progress is dropped on resume, so the screen always comes back
        // to the live camera before the presenter resumes.
        if (currentScreenState != ScreenState.CAMERA) {
            switchScreen(ScreenState.CAMERA)
        }
        photoPresenter.onResume()
    }

    /**
     * For CAMERA, NOT_NOW or CANCEL leaves the screen and any other answer records the permission
     * through the presenter. For NONE, which is the photo wall consent, only ENABLE posts the
     * picture.
     */
    override fun onSelect(type: OnSelectOption.OptionType?, permission: PermissionFragment.Permissions?) {
        when (permission) {
            PermissionFragment.Permissions.CAMERA -> {
                if (type == OnSelectOption.OptionType.NOT_NOW || type == OnSelectOption.OptionType.CANCEL) {
                    onBackPressed()
                } else {
                    updateCameraPermission()
                }
            }
            PermissionFragment.Permissions.NONE -> {
                if (type == PermissionFragment.OnSelectOption.OptionType.ENABLE) {
                    shareToLiveWall()
                }
            }
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh helper is bound to the frame layout on every start.
        cameraUtil = CameraUtil(this, binding.imageFrameLayout)
    }

    override fun presentCamera() {
        binding.imageFrameLayout.visibility = View.VISIBLE
        // CAMERA opens the camera when hardware exists, PREVIEW restores the saved bitmap, and
        // PROCESSING leaves the view unchanged.
        when (currentScreenState) {
            ScreenState.CAMERA -> cameraUtil?.apply {
                if (checkCameraHardware()) {
                    initiateCamera()
                } else {
                    binding.imageFrameLayout.visibility = View.INVISIBLE
                }
            }
            ScreenState.PREVIEW -> {
                binding.capturePreview.setImageBitmap(BitmapUtil.getBitmapFromMemory(this, savedPreviewName))
                if (binding.capturePreview.parent == null) {
                    // capturePreview is reattached only if switchScreen(CAMERA) removed it, since
                    // adding a view that already has a parent would throw.
                    binding.imageFrameLayout.addView(binding.capturePreview, 1)
                }
            }
            else -> Unit //NOOP
        }
    }

    override fun presentError(throwable: Throwable) {
        // Without network the message is the generic no-internet text; otherwise it comes from the
        // backend error.
        val description =
                if (throwable.isNoInternet()) {
                    getString(R.string.no_internet)
                } else {
                    throwable.getBackendErrorMessage()
                }

        // The only action closes the activity, so any error ends the photo booth.
        DialogUtil.showSimpleDialog(this,
                getString(R.string.selfie_disabled),
                description,
                getString(R.string.close)) { _, _ -> finish() }
    }

    override fun presentFrames(frameList: List<PostCard>) {
        val adapter = LayerAdapter(this, frameList, R.layout.postcard_view_layout)
        binding.imageViewpager.adapter = adapter
        // A limit equal to the frame count keeps every frame page alive while paging; with 4
        // frames, all 4 stay instantiated.
        binding.imageViewpager.offscreenPageLimit = frameList.size
        binding.indicator.setupWithViewPager(binding.imageViewpager)
        if (frameList.isNotEmpty()) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun presentIntro() {
        startActivity(IntentBuilder(this, PhotoDescriptionFragment::class.java)
                .setTitle(getString(R.string.hub_name_selfie))
                .create())
    }

    override fun presentMessage(message: String) {
        Snackbar.make(binding.photoActivityLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun presentPermission() {
        if (checkCameraPermission()) {
            photoPresenter.onCameraAndPermissionReady()
        } else {
            binding.imageFrameLayout.visibility = View.INVISIBLE
        }
    }

    override fun presentProgress(isShown: Boolean) {
        if (isShown) {
            // createLoadingDialog can return null, leaving progressDialog null, so the later
            // dismiss does nothing.
            progressDialog = DialogUtil.createLoadingDialog(this@PhotoActivity, getString(R.string.loading), getString(R.string.please_wait), false, null)?.apply {
                show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun presentShared(success: Boolean) {
        if (success) {
            // Only a successful post sets the flag, so a failed one can be retried from the same
            // preview.
            photoShared = true
            presentMessage(getString(R.string.success_share))
        } else {
            presentMessage(getString(R.string.fail_share))
        }
    }

    /**
     * Reset state when [PhotoActivity] is loaded and ready for a new camera capture.
     */
    fun retakeCapture() {
        photoShared = false
        // apply returns the non-null camera, so the fallback runs only when no camera is open. The
        // preview stopped in the picture callback is restarted; if startPreview throws, the screen
        // stays in its current state.
        cameraUtil?.camera?.apply {
            cameraUtil.let {
                try {
                    startPreview()
                    switchScreen(ScreenState.CAMERA)
                } catch (ex: RuntimeException) {
                    Timber.e(ex, "retake Picture exception")
                }
            }
        } ?: run {
            // The camera was released in onPause or never opened, so the screen switches to CAMERA
            // first and then reopens the camera if the hardware exists.
            switchScreen(ScreenState.CAMERA)
            if (cameraUtil?.checkCameraHardware() == true) {
                cameraUtil?.initiateCamera()
            } else {
                binding.imageFrameLayout.visibility = View.INVISIBLE
            }
        }
    }

    @SuppressLint("NewApi")
    fun switchScreen(screenState: ScreenState) {
        // This is the only place currentScreenState changes after its initial value; onResume and
        // presentCamera read it.
        this.currentScreenState = screenState
        when (screenState) {
            ScreenState.CAMERA -> {
                binding.buttonCapture.visibility = View.VISIBLE
                binding.buttonSwitchCamera.visibility = View.VISIBLE
                binding.buttonRedoCapture.visibility = View.GONE
                binding.progressCapture.visibility = View.GONE
                binding.capturePreview.visibility = View.GONE
                // The image is cleared and the view detached, and both picture fields are nulled,
                // so leaving the preview discards the capture.
                binding.capturePreview.setImageResource(android.R.color.transparent)
                binding.imageFrameLayout.removeView(binding.capturePreview)
                binding.indicator.visibility = View.VISIBLE
                binding.imageViewpager.setPagingEnabled(true)
                currentBitmapPicture = null
                currentPicture = null
                binding.fab.hide()
            }
            ScreenState.PREVIEW -> {
                binding.buttonCapture.visibility = View.GONE
                binding.buttonSwitchCamera.visibility = View.GONE
                binding.progressCapture.visibility = View.GONE
                binding.indicator.visibility = View.GONE
                binding.buttonRedoCapture.visibility = View.VISIBLE
                binding.capturePreview.visibility = View.VISIBLE
                if (binding.capturePreview.parent == null) {
                    // Index 1 places the preview above the layout's first child, because later
                    // children draw on top of earlier ones.
                    binding.imageFrameLayout.addView(binding.capturePreview, 1)
                }
                // Paging is locked so the frame read from currentItem during merging matches the
                // one on screen.
                binding.imageViewpager.setPagingEnabled(false)
                binding.fab.show()
            }
            ScreenState.PROCESSING -> {
                binding.buttonCapture.visibility = View.GONE
                binding.buttonSwitchCamera.visibility = View.GONE
                binding.buttonRedoCapture.visibility = View.GONE
                binding.capturePreview.visibility = View.GONE
                binding.indicator.visibility = View.GONE
                binding.progressCapture.visibility = View.VISIBLE
                binding.imageViewpager.setPagingEnabled(false)
                binding.fab.hide()
            }
        }
    }

    companion object {
        /**
         * These request codes tell the results apart in onRequestPermissionsResult.
         */
        private const val REQUEST_WRITE_STORAGE_PERMISSION: Int = 254
        private const val MY_PERMISSIONS_REQUEST_CAMERA: Int = 123
        /**
         * Passed unchanged into every TargetImage sent for processing.
         */
        private const val DISPLAY_RATIO = 1.0
        private const val IMAGE_JPEG = "image/jpeg"
    }
}
