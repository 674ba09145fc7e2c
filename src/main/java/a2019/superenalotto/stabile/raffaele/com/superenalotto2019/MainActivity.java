/*
 * Hosts a navigation drawer and swaps screens into content_frame, recording them on a static back
 * stack. onNavigationItemSelected maps a drawer item id to a new fragment. It appends the fragment
 * to history, clears the static selection lists and commits a replace. onCreate calls it with null
 * so the first screen is UltimiConcorsi. Toolbar actions look up the matching drawer item and go
 * through the same method. onBackPressed pops history, or asks to quit when one entry is left. The
 * info_terzo action appears only while the last chosen item is the LeggeDelTerzo screen.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.AbstractFragmentUtility;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.AmbiTerniFrequenti;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.GeneraNumeri;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.Impostazioni;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.Info;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.InserimentoNumeriManuale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.LeggeDelTerzo;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.MieSchedine;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.NumeriFrequenti;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.NumeriRitardatari;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.ScannedBarcode;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.StoricoEstrazioni;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.SuperStarFrequenti;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.SuperStarRitardatari;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments.UltimiConcorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static back stack whose last element is the fragment on screen. Each successful navigation
     * appends one entry and each back press removes one. Being static, it outlives this activity
     * instance for as long as the class stays loaded.
     */
    public static LinkedList<Fragment> history = new LinkedList<>();
    private FragmentTransaction ft;
    /**
     * Numbers picked on the grid by RvInsertNumeriAdapter, shared statically with it. It is
     * replaced with a fresh empty list on every navigation, together with selezioneSuper, so picks
     * do not carry over between screens.
     */
    public static List<Integer>    listaSelezione;
    public static List<Integer>    selezioneSuper;

    /**
     * When true, onCreateOptionsMenu hides the info_terzo action. onNavigationItemSelected sets it
     * to false only for nav_legge_del_terzo.
     */
    private boolean hideInfoTerzo = true;

    /**
     * Request code passed to requestPermissions. Nothing in this class assigns it, so it keeps the
     * int default of 0.
     */
    private int MY_PERMISSIONS_CAMERA;
    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Subscribes the device to a messaging topic. Only success is logged; no failure listener
        // is attached.
        FirebaseMessaging.getInstance().subscribeToTopic("newConcorsoNotification")
                .addOnSuccessListener(aVoid -> Log.d("FirebaseMessaging","Topic set on FirebaseMessaging"));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar icon to the drawer, and syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Lists are created before the first navigation, so the grid adapter finds non-null lists
        // even before any item is chosen.
        listaSelezione = new ArrayList<>();
        selezioneSuper = new ArrayList<>();
        // A null item selects the default UltimiConcorsi screen and makes it the first history
        // entry.
        onNavigationItemSelected(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        try {
            // Steps are checked in order: an open drawer is closed first. Otherwise, with two or
            // more entries the current one is dropped and the previous instance is shown again.
            // For example, [UltimiConcorsi, GeneraNumeri] becomes [UltimiConcorsi]. With exactly
            // one entry a quit dialog opens, and with zero nothing happens. super.onBackPressed is
            // never called, so back alone does not finish the activity.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (history.size()>1){
                history.removeLast();
                Fragment fragment = history.getLast();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.content_frame, fragment);
                ft.commit();
            } else if (history.size() == 1) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Uscita");
                dialog.setMessage("Vuoi Uscire?");
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // On Si the task is sent to the background and the process is ended.
                            // Any exception is swallowed so the click cannot crash the app.
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        } catch (Exception e) {}
                    }
                });
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Runs each time invalidateOptionsMenu rebuilds the menu, so the action's visibility
        // follows the latest hideInfoTerzo value.
        if (hideInfoTerzo){
            menu.findItem(R.id.info_terzo).setVisible(false);
        } else {
            menu.findItem(R.id.info_terzo).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each toolbar shortcut routes through onNavigationItemSelected with the drawer's own
        // item. It therefore gets the same history push, selection reset and camera permission
        // check as a drawer tap. action_mie maps to nav_mie_estrazioni.
        if (id == R.id.action_qr) {
            MenuItem camera = navigationView.getMenu().findItem(R.id.nav_camera);
            onNavigationItemSelected(camera);
        }else if (id == R.id.action_genera) {
            MenuItem genera = navigationView.getMenu().findItem(R.id.nav_generanumeri);
            onNavigationItemSelected(genera);
        }else if (id == R.id.action_mie) {
            MenuItem genera = navigationView.getMenu().findItem(R.id.nav_mie_estrazioni);
            onNavigationItemSelected(genera);
        }else if (id == R.id.action_exit) {
            MenuItem exit = navigationView.getMenu().findItem(R.id.nav_exit);
            onNavigationItemSelected(exit);
        } else if (id == R.id.info_terzo){
            // info_terzo only opens an explanation dialog; it does not navigate or touch history.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.leggeDelTerzo));
            dialog.setMessage(getResources().getString(R.string.leggeTerzoDesc));
            dialog.setPositiveButton(getString(R.string.grazie), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }

        // The superclass result is returned whether or not an id above matched.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // fragmentNavigation stays null for nav_exit, for the camera without permission, and for
        // any unmatched id. In those cases nothing is pushed or committed, but the drawer is still
        // closed.
        AbstractFragmentUtility fragmentNavigation = null;
        Bundle bundle = null;
        int i;

        if (item == null){
            fragmentNavigation = new UltimiConcorsi();
            // Zero matches no resource id, so the nav_legge_del_terzo check below treats the
            // startup call as any other screen and hides the info action.
            i = 0;
        } else {
            i=item.getItemId();
            if (i == R.id.nav_ultime) {
                fragmentNavigation = new UltimiConcorsi();
            } else if (i == R.id.nav_generanumeri) {
                fragmentNavigation = new GeneraNumeri();
            } else if (i == R.id.nav_camera) {
                // Without camera permission the system request is started and no fragment is
                // shown. The item has to be chosen again once the permission is granted.
                if (verificaPermessiFotocamera()){
                    fragmentNavigation = new ScannedBarcode();
                } else {
                    fragmentNavigation = null;
                }
            } else if (i == R.id.nav_ver_manuale) {
                fragmentNavigation = new InserimentoNumeriManuale();
            } else if (i == R.id.nav_frequenti) {
                fragmentNavigation = new NumeriFrequenti();
            } else if (i == R.id.nav_super_frequenti) {
                fragmentNavigation = new SuperStarFrequenti();
            } else if (i == R.id.nav_legge_del_terzo) {
                fragmentNavigation = new LeggeDelTerzo();
            } else if (i == R.id.nav_ritardatari) {
                fragmentNavigation = new NumeriRitardatari();
            } else if (i == R.id.nav_super_ritardatari) {
                fragmentNavigation = new SuperStarRitardatari();
            } else if (i == R.id.nav_ambi) {
                // Ambi and terni share AmbiTerniFrequenti, told apart only by the isTerni
                // argument: false here, true for nav_terni.
                bundle = new Bundle();
                bundle.putBoolean("isTerni",false);
                fragmentNavigation = new AmbiTerniFrequenti();
                fragmentNavigation.setArguments(bundle);
            } else if (i == R.id.nav_terni) {
                bundle = new Bundle();
                bundle.putBoolean("isTerni",true);
                fragmentNavigation = new AmbiTerniFrequenti();
                fragmentNavigation.setArguments(bundle);
            } else if (i == R.id.nav_mie_estrazioni) {
                fragmentNavigation = new MieSchedine();
            } else if (i == R.id.nav_storico) {
                fragmentNavigation = new StoricoEstrazioni();
            } else if (i == R.id.nav_conf) {
                fragmentNavigation = new Impostazioni();
            } else if (i == R.id.nav_test_numeri) {
                // The test screen reuses InserimentoNumeriManuale with isTest set to true. It also
                // sets the static punti field to StaticElements.TEST_DUE before the fragment is
                // committed. Nothing in this class resets punti afterwards.
                bundle = new Bundle();
                bundle.putBoolean("isTest",true);
                fragmentNavigation = new InserimentoNumeriManuale();
                fragmentNavigation.setArguments(bundle);
                InserimentoNumeriManuale.punti = StaticElements.TEST_DUE;
            } else if (i == R.id.nav_info) {
                fragmentNavigation = new Info();
            } else if (i == R.id.nav_exit) {
                // The exit path leaves fragmentNavigation null, so the code below pushes nothing.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }

        // Runs for every selection, including the null startup call, so the action's visibility
        // always matches the item just chosen.
        if (i == R.id.nav_legge_del_terzo){
            hideInfoTerzo = false;
            invalidateOptionsMenu();
        }else {
            hideInfoTerzo = true;
            invalidateOptionsMenu();
        }

        if (fragmentNavigation != null) {
            // Every navigation appends a new instance, even when the same item is chosen twice.
            // History can therefore hold repeated screens, each popped separately by back.
            history.addLast(fragmentNavigation);
            listaSelezione = new ArrayList<>();
            selezioneSuper = new ArrayList<>();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragmentNavigation);
            ft.commit();
        }

        // The drawer is closed in every case, including when no fragment was shown.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns whether the scanner may open. If the permission is granted, it returns true.
     * Otherwise, with or without a rationale due, it requests the permission and returns
     * MY_PERMISSIONS_CAMERA > 0, which is false while the field stays 0, so the item must be
     * chosen again once granted.
     */
    private boolean verificaPermessiFotocamera() {

        // verifico se ho i permessi
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // se non ho i permessi chiedo l'autorizzazione
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                // denied before: asked again, the scanner opens only once it is granted
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);
            }
            return MY_PERMISSIONS_CAMERA>0;
        } else {
            // permessi gia' concessi
            return true;
        }
    }

}
