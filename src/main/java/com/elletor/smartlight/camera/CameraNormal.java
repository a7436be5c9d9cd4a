/*
 * Drives the flashlight through the legacy Camera API. init opens the default camera and caches
 * its parameters. toggle writes the torch or off flash mode back and starts or stops the preview
 * with it. release frees the camera and clears both fields. An open failure is shown as a toast
 * and leaves the fields null, so toggle then returns false.
 */
package com.elletor.smartlight.camera;

import android.content.Context;
import android.hardware.Camera;
import android.widget.Toast;

public class CameraNormal implements ICamera {

    private Context mContext;
    private Camera mCamera;
    private Camera.Parameters mCameraParams;

    @Override
    public void init(Context context) {
        this.mContext = context;
        try {
            mCamera = Camera.open();
            mCameraParams = mCamera.getParameters();
        } catch (RuntimeException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean toggle(boolean state) {
        // The parameters can still be null if open succeeded but getParameters threw.
        if (mCamera != null && mCameraParams != null) {
            if (state) {
                mCameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(mCameraParams);
                mCamera.startPreview();
            } else {
                mCameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(mCameraParams);
                mCamera.stopPreview();
            }
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        if (mCamera != null) {
            mCamera.release();
            // Clearing both fields makes later toggle calls return false and a repeated release a
            // no-op.
            mCamera = null;
            mCameraParams = null;
        }
    }
}
