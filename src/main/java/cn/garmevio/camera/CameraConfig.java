/*
 * Holds fixed camera choices: each flash mode tied to its Camera.Parameters string, and per-device
 * integer settings read through getInt.
 */
package cn.garmevio.camera;

import android.hardware.Camera;

/**
 * Camera settings: the flash modes, and per-device values such as the preview angle correction of
 * each camera (0 where the device needs none).
 */
public class CameraConfig {
    public enum FlashMode {
        Off(Camera.Parameters.FLASH_MODE_OFF),
        On(Camera.Parameters.FLASH_MODE_ON),
        Auto(Camera.Parameters.FLASH_MODE_AUTO),
        Torch(Camera.Parameters.FLASH_MODE_TORCH);

        /**
         * The string handed to Camera.Parameters.setFlashMode; CameraWrapper.setFlashMode skips
         * modes the camera lacks.
         */
        private final String mMode;

        FlashMode(String mode) {
            mMode = mode;
        }

        /**
         * The Camera.Parameters value of the mode.
         */
        public String getMode() {
            return mMode;
        }
    }

    public enum ConfigMap {
        /**
         * Degrees added to the preview of camera 0 (back) and 1 (front).
         */
        PreviewPatch_0(0),
        PreviewPatch_1(0);

        /**
         * The setting's value, in degrees for the preview patches.
         */
        private final int mValue;

        ConfigMap(int value) {
            mValue = value;
        }

        public int getInt() {
            return mValue;
        }
    }
}
