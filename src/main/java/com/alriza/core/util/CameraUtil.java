/*
 * Keeps at most one open camera and one preview surface, tied to the activity and frame given to
 * the constructor. initiateCamera closes whatever is open and picks the camera id for the wanted
 * facing. It then opens that camera, turns its preview to match the screen, and adds a new
 * SurfaceView whose callbacks start the preview once the surface exists. switchCamera flips the
 * facing and reruns initiateCamera. getCurrentRotation derives the turn for a taken picture from
 * the same camera info and screen rotation.
 */
package com.alriza.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import timber.log.Timber;

/**
 * Drives the photo booth camera: opens the chosen camera (back first), shows its preview as the
 * bottom child of the given frame, switches between front and back, and tells how a captured
 * picture must be turned to stand upright.
 */
@SuppressWarnings("deprecation")
public class CameraUtil {

    /** JPEG quality, 0-100, of the pictures the photo booth compresses. */
    public static int pictureQuality = 90;

    public static int getPictureQuality() {
        return pictureQuality;
    }

    private final Activity activity;
    private final FrameLayout frameLayout;
    private Camera camera;
    private SurfaceView preview;
    /**
     * This is the wanted facing. initiateCamera replaces it with camera 0's facing when no camera
     * has it.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Holds -1 until initiateCamera first runs; getCurrentRotation falls back to camera 0 while it
     * is -1.
     */
    private int cameraId = -1;

    public CameraUtil(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public boolean checkCameraHardware() {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && Camera.getNumberOfCameras() > 0;
    }

    /** Opens the camera of the current facing (or the first one) and starts its preview. */
    public void initiateCamera() {
        // Closing first frees the camera and removes the old preview view, so repeated calls or a
        // switch do not leave two cameras or two surfaces.
        releaseCamera();
        cameraId = findCamera(facing);
        if (cameraId < 0) {
            cameraId = 0;
            facing = cameraInfo(0).facing;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Timber.e(e, "Camera could not be opened");
            // With camera null and no preview view added, startPreview and the surface callback do
            // nothing until initiateCamera is called again.
            camera = null;
            return;
        }
        // This turns only the on-screen preview, not the picture data; the turn for a picture
        // comes from getCurrentRotation.
        camera.setDisplayOrientation(displayOrientation());
        preview = new SurfaceView(activity);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // A size or format change restarts the preview on the holder, and startPreview
                // stops it first.
                startPreview(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        });
        // Index 0 makes the preview the first child, so every other child of the frame draws above
        // it.
        frameLayout.addView(preview, 0);
    }

    /** Turns to the other facing camera, if the device has one. */
    public void switchCamera() {
        int other = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // When the device has no camera of the other facing, the call does nothing and the current
        // camera stays open.
        if (findCamera(other) < 0) {
            return;
        }
        facing = other;
        initiateCamera();
    }

    public boolean isFrontFacing() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Degrees clockwise that a picture from the open camera must be turned to stand upright. */
    public int getCurrentRotation() {
        Camera.CameraInfo info = cameraInfo(cameraId < 0 ? 0 : cameraId);
        int degrees = screenDegrees();
        // Example: a back camera mounted at 90 with the screen at 90 gives (90 - 90 + 360) % 360 =
        // 0. A front camera at 270 with the screen at 90 gives (270 + 90) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private int displayOrientation() {
        Camera.CameraInfo info = cameraInfo(cameraId);
        int degrees = screenDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so its turn is counted the other way. A front camera
            // at 270 with the screen at 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void startPreview(SurfaceHolder holder) {
        // The surface callbacks can arrive after the camera was released or failed to open, so a
        // null camera is checked here.
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // Stopping first lets the preview be attached again to a surface whose size or format
            // changed.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Camera preview could not start");
        }
    }

    /**
     * Each part is checked for null on its own, so this does nothing for a part already released.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (preview != null) {
            frameLayout.removeView(preview);
            preview = null;
        }
    }

    private int screenDegrees() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }

    private static int findCamera(int facing) {
        // Returns the lowest id with that facing, or -1 when none has it.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            if (cameraInfo(i).facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private static Camera.CameraInfo cameraInfo(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        return info;
    }
}
