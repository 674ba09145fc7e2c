/*
 * Plays out the camera scan of a ticket's QR code and checks the outcome screen. cameraSees
 * encodes the text with ZXing into a 300 by 300 PNG and passes its path through the CAMERA_PICTURE
 * system property. openScanner goes through the permission request, the grant and a second open,
 * and scan then calls every surface callback's surfaceCreated and waits for EsitoVerificaQrView
 * with its title filled. The code text picks a win, a loss, an open contest or a system panel, and
 * two further tests drive the torch button and a pause that keeps the surface.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.EsitoVerificaQrView;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.ScannedBarcode;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Scanning a ticket's QR code with the camera, and the torch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTicketJobTest {

    /** The camera's picture: an image file holding the QR code of text. */
    private static void cameraSees(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Each true cell of the matrix becomes a black pixel and each false one a white
                // pixel, one cell per pixel.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The picture goes to a temporary PNG file; tests that need no code set the property to
        // no-picture instead.
        File picture = File.createTempFile("ticket", ".png");
        ImageIO.write(image, "png", picture);
        System.setProperty("CAMERA_PICTURE", picture.getPath());
    }

    /** Opens the scanner as the user does: asked for the camera, granted, chosen again. */
    private static MainActivity openScanner() {
        MainActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_camera);
        // The first open only asks for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted, the second open shows the scanner.
        Screens.open(activity, R.id.nav_camera);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScannedBarcode);
        return activity;
    }

    /** The host shows the camera's surface, and the scan runs until the result is shown. */
    private static MainActivity scan(String qr) throws Exception {
        cameraSees(qr);
        MainActivity activity = openScanner();
        SurfaceView surface = activity.findViewById(R.id.surfaceView);
        // Each registered surface callback is told that the surface exists, as the host would do
        // when it shows the surface.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The result counts as ready only once the outcome fragment is shown and its title has
        // text.
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EsitoVerificaQrView
                && ((TextView) activity.findViewById(R.id.titoloEsitoQrTxt)).getText().length() > 0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scan_winningTicketShowsContestNumbersAmountAndMarkedPanel() throws Exception {
        // This code is expected to win 3 points, so the prize text is built from the premi row for
        // punti = 3.
        MainActivity activity = scan("http://www.qr-se.it?SN=WIN01");
        Map<String, String> latest = StoredDraws.latest(1).get(0);
        // The title carries the contest number and only the year.
        assertEquals("Concorso N° " + latest.get("Concorso") + " del " + latest.get("Anno"), text(activity, R.id.titoloEstrazione));
        assertEquals(latest.get("1_estratto"), text(activity, R.id.estrattoUno));
        assertEquals(latest.get("SuperStar"), text(activity, R.id.estrattoSuper));
        assertEquals(latest.get("Jolly"), text(activity, R.id.estrattoJolly));
        assertEquals("Complimenti!", text(activity, R.id.titoloEsitoQrTxt));
        String prize = StoredDraws.select("select importo from premi where punti = 3").get(0).get("importo");
        assertEquals("Hai Vinto " + new Utility().formatVincita(prize), text(activity, R.id.descEsitoQrTxt));

        RecyclerView panels = activity.findViewById(R.id.rv_pannelli);
        Screens.waitFor(() -> panels.getChildCount() > 0);
        List<String> panel = Screens.texts(panels.getLayoutManager().findViewByPosition(0));
        assertEquals(latest.get("1_estratto"), panel.get(0));
        // On the first panel the first ball has the selected gold background and the fourth has
        // the plain one, showing which numbers matched.
        assertEquals(shadowOf(activity.getDrawable(R.drawable.sfera_oro_sel)).getCreatedFromResId(),
                shadowOf(panels.getLayoutManager().findViewByPosition(0).findViewById(R.id.estrattoUno).getBackground()).getCreatedFromResId());
        assertEquals(shadowOf(activity.getDrawable(R.drawable.sfera_oro)).getCreatedFromResId(),
                shadowOf(panels.getLayoutManager().findViewByPosition(0).findViewById(R.id.estrattoQuattro).getBackground()).getCreatedFromResId());
    }

    @Test
    public void scan_losingTicketByItsPrSNCode() throws Exception {
        // A code in this form is read by its PrSN value rather than by SN.
        MainActivity activity = scan("V=1&PrSN=LOSE01&T=2");
        assertEquals("Peccato Questa Volta Non Hai Vinto!", text(activity, R.id.titoloEsitoQrTxt));
        assertEquals(StoredDraws.latest(1).get(0).get("6_estratto"), text(activity, R.id.estrattoSei));
    }

    @Test
    public void scan_ticketOfAContestNotDrawnYet() throws Exception {
        // An open contest gets a warning title instead of a result.
        MainActivity activity = scan("http://www.qr-se.it?SN=OPEN01");
        assertEquals("Attenzione!", text(activity, R.id.titoloEsitoQrTxt));
        assertEquals("Il Conconcorso è ancora aperto", text(activity, R.id.descEsitoQrTxt));
    }

    @Test
    public void scan_systemPanelIsSplitIntoRowsBesideTheOtherPanels() throws Exception {
        MainActivity activity = scan("http://www.qr-se.it?SN=SYS01");
        RecyclerView panels = activity.findViewById(R.id.rv_pannelli);
        Screens.waitFor(() -> panels.getAdapter() != null);
        // The system panel is split into rows: there are three rows in all, row 1 starts with 14
        // and 15, and row 2 starts with 16.
        assertEquals(3, panels.getAdapter().getItemCount());
        List<String> row = Screens.texts(panels.getLayoutManager().findViewByPosition(1));
        assertEquals(List.of("14", "15"), row.subList(0, 2));
        assertEquals("16", Screens.texts(panels.getLayoutManager().findViewByPosition(2)).get(0));
    }

    @Test
    public void torch_turnsTheFlashOnAndOffOrSaysThereIsNone() throws Exception {
        // No code is shown to the camera here.
        System.setProperty("CAMERA_PICTURE", "no-picture");
        MainActivity activity = openScanner();
        Screens.click(activity, R.id.btnAction);
        // Without the flash feature, the button only shows the no-led toast.
        assertEquals("Impossibile accedere al Led", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Screens.click(activity, R.id.btnAction);
        // With the feature on, a press before the camera exists leaves the label at flashOn.
        assertEquals(activity.getString(R.string.flashOn), text(activity, R.id.btnAction));
        SurfaceView surface = activity.findViewById(R.id.surfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The Camera is read from the fragment's cameraSource field through
        // ScannedBarcode.getCamera.
        Camera camera = ScannedBarcode.getCamera(ReflectionHelpers.getField(
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame), "cameraSource"));
        Screens.click(activity, R.id.btnAction);
        // Each press toggles both the flash mode and the label: torch with flashOff, then off with
        // flashOn.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(activity.getString(R.string.flashOff), text(activity, R.id.btnAction));
        Screens.click(activity, R.id.btnAction);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(activity.getString(R.string.flashOn), text(activity, R.id.btnAction));
    }

    @Test
    public void scan_aPauseThatKeepsTheSurfaceStartsTheNewCamera() {
        System.setProperty("CAMERA_PICTURE", "no-picture");
        MainActivity activity = openScanner();
        SurfaceView surface = activity.findViewById(R.id.surfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Pausing and resuming without destroying the surface must still leave a camera in the
        // fragment's camera source.
        Screens.host.pause().resume();
        assertNotNull(ScannedBarcode.getCamera(ReflectionHelpers.getField(
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame), "cameraSource")));
    }

    @Test
    public void scan_deniedBeforeTheCameraIsAskedForAgainAndTheScannerWaitsForIt() {
        MainActivity activity = Screens.start();
        // The rationale flag makes the camera count as already denied once.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        Screens.open(activity, R.id.nav_camera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is asked for again, and the scanner is not opened until it is granted.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScannedBarcode);
    }
}
