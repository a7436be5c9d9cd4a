/*
 * Wraps the camera2 torch API so the flashlight can be switched on and off without opening a
 * camera device. init looks up the system camera service and records the ID of a back-facing
 * camera. toggle then sets the torch mode on that ID. Nothing is opened, so release has nothing to
 * free. Camera access failures are shown to the user as a short toast instead of being thrown.
 */
package com.elletor.smartlight.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.widget.Toast;

public class CameraMarshmallow implements ICamera {

    private Context mContext;
    private CameraManager mCameraManager;
    private String mCameraID;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void init(Context context) {
        this.mContext = context;

        mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

        try {
            // There is no break, so if several cameras face back, the last one listed wins.
            for (String cameraID : mCameraManager.getCameraIdList()) {
                int cameraFacing = mCameraManager.getCameraCharacteristics(cameraID).get(CameraCharacteristics.LENS_FACING);
                if (cameraFacing == CameraMetadata.LENS_FACING_BACK) {
                    mCameraID = cameraID;
                }
            }
        } catch (CameraAccessException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean toggle(boolean state) {
        try {
            // A null ID means init found no back-facing camera or failed, so the call reports
            // false.
            if (mCameraID != null) {
                mCameraManager.setTorchMode(mCameraID, state);
                return true;
            }
        } catch (CameraAccessException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // This is reached when there is no camera ID or setTorchMode threw.
        return false;
    }

    @Override
    public void release() {
        // do nothing
    }
}
