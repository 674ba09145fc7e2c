/*
 * Shows a live camera preview, scans barcodes of every format with the Play services vision
 * detector, and toggles the torch from a button. On the first detection it vibrates and replaces
 * the screen with EsitoVerificaQrView, passing the decoded text under "EsitoLetturaQr". The
 * detector, camera source and surface callback are rebuilt in each onResume and released in
 * onPause. superficiePronta tells a resumed fragment whether the preview surface already exists.
 * The torch reaches the Camera through getCamera, which reads it out of CameraSource by
 * reflection.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.lang.reflect.Field;

public class ScannedBarcode extends AbstractFragmentUtility{
    private SurfaceView surfaceView;
    private TextView txtBarcodeValue;
    private Button btnAction;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * The last decoded value; catturato makes only the first detection navigate and is never reset
     * here, so this instance ignores later codes.
     */
    private String intentData = "";
    private boolean catturato = false;

    // LED
    private boolean isFlashOn;
    /**
     * The Camera taken from cameraSource at each toggle, together with the parameters last written
     * to it.
     */
    private Camera camera;
    private Camera.Parameters params;
    // the surface's callback for the current camera source, and whether the surface is there
    private SurfaceHolder.Callback surfaceCallback;
    private boolean superficiePronta;


    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        this.getActivity().setTitle(getResources().getString(R.string.scansiona));

        // Inizializzo il layout per le pubblicità
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Recupero il layout per la pubblicità
        FrameLayout container = v.findViewById(R.id.adView);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.scanQr));
        container.addView(adView);

        //Carica una pubblicità (Se disponibile)
        loadBanner();

        txtBarcodeValue = v.findViewById(R.id.txtBarcodeValue);
        surfaceView = v.findViewById(R.id.surfaceView);
        btnAction = v.findViewById(R.id.btnAction);

        // The torch is treated as off when the view is created, matching the button's initial
        // state.
        isFlashOn = false;// Sicurezza del funzionamento
        // The toggle needs both a flash-capable device and an open camera; if either is missing it
        // only shows a toast.
        btnAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First check if device is supporting flashlight or not
                if (!getContext().getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH)) {
                    // device doesn't support flash
                    // Show alert message
                    Toast.makeText(getContext(), "Impossibile accedere al Led", Toast.LENGTH_SHORT).show();
                } else if (getCamera(cameraSource) == null) {
                    // the camera is not open yet (no preview, or no permission)
                    Toast.makeText(getContext(), "Impossibile accedere al Led", Toast.LENGTH_SHORT).show();
                }else {
                    // if isFlashOn = false, the button click will on the flashlight
                    if (!isFlashOn) {
                        // turn on flash
                        camera = getCamera(cameraSource);
                        // The parameters are read, given the new flash mode and written back,
                        // because Camera applies changes only through setParameters.
                        params = camera.getParameters();
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(params);
                        isFlashOn = true;
                        btnAction.setText(R.string.flashOff);
                        Drawable img = getContext().getResources().getDrawable(R.drawable.ic_flash_on_black_24dp);
                        btnAction.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    } else {
                        // turn off flash
                        camera = getCamera(cameraSource);
                        params = camera.getParameters();
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(params);
                        isFlashOn = false;
                        btnAction.setText(R.string.flashOn);
                        Drawable img = getContext().getResources().getDrawable(R.drawable.ic_flash_off_black_24dp);
                        btnAction.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    }
                }
            }
        });
    }

    /**
     * Called on every resume, because onPause released the previous source and it cannot be
     * restarted.
     */
    private void initialiseDetectorsAndSources() {

        barcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        // The 1920x1080 preview size is a request, not a guarantee, and autofocus helps in reading
        // small codes.
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        // The callback of the source released at the last pause goes, so one callback serves the
        // current source.
        surfaceView.getHolder().removeCallback(surfaceCallback);
        // The callback reads the cameraSource field when it runs, so it always starts or stops the
        // source current at that moment.
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The flag is set before the permission check, so onResume knows the surface
                // exists even when the camera was not started.
                superficiePronta = true;
                try {
                    // Without the CAMERA permission the source is not started and the preview
                    // stays empty; no permission is requested in this class.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(surfaceView.getHolder());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                superficiePronta = false;
                // This only stops the preview, while releasing the source happens in onPause.
                cameraSource.stop();
            }
        };
        surfaceView.getHolder().addCallback(surfaceCallback);


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {

            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                // receiveDetections is called for each processed frame, with an empty array when
                // nothing was found.
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();

                // The device vibrates for every frame that holds codes, before the catturato
                // check, so it can buzz more than once.
                if (qrcodes.size() != 0) {

                    try {
                        Vibrator vibrator = (Vibrator) ScannedBarcode.this.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        // Android 8.0 (API 26) and later use a 400 ms one-shot effect, and older
                        // versions use the 500 ms call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(500);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if (!catturato) {
                        catturato = true;
                        // When several codes are in view, the first entry of the array is taken.
                        intentData = qrcodes.valueAt(0).displayValue;

                        Bundle bundle = new Bundle();
                        bundle.putString("EsitoLetturaQr",intentData);

                        EsitoVerificaQrView fragment = new EsitoVerificaQrView();
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.commit();
                    }

                }
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        // Release frees the camera, so the torch and preview end here and a new source is built in
        // onResume.
        cameraSource.release();
        // the released camera takes the torch with it
        isFlashOn = false;
        btnAction.setText(R.string.flashOn);
        btnAction.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_flash_off_black_24dp), null, null, null);
    }
    @Override
    public void onResume() {
        super.onResume();
        initialiseDetectorsAndSources();
        // A surface that stayed through the pause is not created again: the new source starts on
        // it now.
        if (superficiePronta) {
            // A surface that survived the pause gets no new surfaceCreated call, so it is invoked
            // by hand to start the new source.
            surfaceCallback.surfaceCreated(surfaceView.getHolder());
        }
    }


    //Find the first field whose type is android.hardware.Camera
    public static Camera getCamera(CameraSource cameraSource) {
        // Only the first Camera-typed field of CameraSource is checked. Its value is returned, or
        // null if it is unset or cannot be read, and null is also returned when no such field
        // exists.
        Field[] declaredFields = CameraSource.class.getDeclaredFields();

        for (Field field : declaredFields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    Camera camera = (Camera) field.get(cameraSource);
                    if (camera != null) {
                        return camera;
                    }

                    return null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return null;
    }

}
