/*
 * Robolectric tests that drive MainActivity's toggle against shadowed camera services. With
 * camera2 the back camera's torch should follow the toggle, and with no back camera the control
 * should snap back off. With SDK_INT forced to 22, the old Camera's flash mode and preview should
 * follow it. Cameras are registered before each activity is built, because onCreate creates and
 * initializes the camera helper.
 */
package com.elletor.smartlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.widget.CompoundButton;

import com.elletor.smartlight.ui.AboutActivity;
import com.elletor.smartlight.ui.HelpActivity;
import com.elletor.smartlight.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Registers a camera with the given lens facing and returns the manager. The first test reads
     * camera "1" through the manager returned for "0", so it relies on the application handing
     * back one shared CameraManager.
     */
    private CameraManager addCamera(String id, int facing) {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(manager).addCamera(id, characteristics);
        return manager;
    }

    private CompoundButton toggle(MainActivity activity) {
        return activity.findViewById(R.id.toggle);
    }

    @Test
    public void toggleDrivesTheBackTorch() throws Exception {
        // The front camera is listed first under id "0", so a lit torch on "1" shows that the
        // back-facing camera is picked, not the first id.
        CameraManager manager = addCamera("0", CameraMetadata.LENS_FACING_FRONT);
        addCamera("1", CameraMetadata.LENS_FACING_BACK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Smart Light", activity.getTitle().toString());

        toggle(activity).setChecked(true);
        assertTrue(shadowOf(manager).getTorchMode("1"));
        // The control staying checked means camera.toggle(true) returned true and the listener did
        // not reset it.
        assertTrue(toggle(activity).isChecked());
        toggle(activity).setChecked(false);
        assertFalse(shadowOf(manager).getTorchMode("1"));
    }

    @Test
    public void withoutBackCameraTheControlGoesBackOff() throws Exception {
        CameraManager manager = addCamera("0", CameraMetadata.LENS_FACING_FRONT);
        // Starting the front torch in a known off state makes the final assertion prove that the
        // toggle never lit it.
        manager.setTorchMode("0", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        toggle(activity).setChecked(true);
        // No back camera makes toggle return false, so the listener sets the control back to
        // unchecked.
        assertFalse(toggle(activity).isChecked());
        assertFalse(shadowOf(manager).getTorchMode("0"));
    }

    @Test
    public void belowApi23TheControlDrivesTheOldCamera() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT 22 makes onCreate choose CameraNormal. The finally block restores the static
        // field, which would otherwise leak into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Reads the private fields "camera" and then "mCamera" by reflection, so renaming
            // either breaks this test.
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "camera"), "mCamera");

            toggle(activity).setChecked(true);
            // Torch on means flash mode torch with a running preview; switching off must revert
            // both.
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
            assertTrue(shadowOf(camera).isPreviewing());
            toggle(activity).setChecked(false);
            assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
            assertFalse(shadowOf(camera).isPreviewing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void menuOpensHelpAndAbout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // getNextStartedActivity takes intents in start order, so Help is checked before About.
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
