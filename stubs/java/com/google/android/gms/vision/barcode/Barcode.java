// Stand-in for the vision SDK: one code read from a frame.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;

    public String rawValue;
    public String displayValue;

    public Barcode(String value) {
        this.rawValue = value;
        this.displayValue = value;
    }
}
