// Stand-in for the vision SDK's camera source. The camera is a device, so this opens
// android.hardware.Camera into a field (as the real one does) and takes its picture from the
// image file named by the system property CAMERA_PICTURE, handing it to the detector on a
// background thread.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;

public class CameraSource {
    private final Detector<?> detector;
    private Camera camera;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
        }
        String picture = System.getProperty("CAMERA_PICTURE");
        if (picture != null) {
            new Thread(() -> {
                try (FileInputStream in = new FileInputStream(picture)) {
                    Bitmap frame = BitmapFactory.decodeStream(in);
                    if (frame != null) {
                        detector.receiveFrame(frame);
                    }
                } catch (IOException e) {
                    // no picture: nothing is seen
                }
            }).start();
        }
        return this;
    }

    public void stop() {
    }

    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        detector.release();
    }
}
