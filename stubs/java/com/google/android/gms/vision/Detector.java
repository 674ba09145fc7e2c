// Stand-in for the vision SDK: a detector hands what it finds in a frame to its processor.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    public abstract SparseArray<T> detect(Bitmap frame);

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Detects in the frame and hands the result to the processor. */
    public void receiveFrame(Bitmap frame) {
        SparseArray<T> items = detect(frame);
        if (processor != null) {
            processor.receiveDetections(new Detections<>(items));
        }
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }
}
