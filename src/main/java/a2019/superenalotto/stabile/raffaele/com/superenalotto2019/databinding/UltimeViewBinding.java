/*
 * Binds the ultime_view layout: a ConstraintLayout root with a FrameLayout, a LinearLayout, nine
 * TextViews and a RecyclerView. It also has a nested InfoContatoreBinding built from the view with
 * id pannelloInfo. inflate creates the tree and passes it to bind. bind checks each id in a fixed
 * order and returns a binding only when all of them resolve; a missing id ends in a
 * NullPointerException naming it. Unlike StoricoViewBinding, there is no mioJolly field here.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: ultime_view.xml
 */
@SuppressWarnings("unused")
public final class UltimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoMieiNumeri;

  /**
   * The only LinearLayout child in this binding. It is referenced directly, alongside the
   * TextViews inside it or near it, which have their own fields.
   */
  @NonNull
  public final LinearLayout llMieiNumeri;

  @NonNull
  public final TextView mioCinque;

  @NonNull
  public final TextView mioDue;

  @NonNull
  public final TextView mioQuattro;

  @NonNull
  public final TextView mioSei;

  @NonNull
  public final TextView mioSuper;

  @NonNull
  public final TextView mioTre;

  @NonNull
  public final TextView mioUno;

  /**
   * Holds a nested binding object rather than a View. It is built by InfoContatoreBinding.bind
   * from the view found under id pannelloInfo, and the inner views are reached through it.
   */
  @NonNull
  public final InfoContatoreBinding pannelloInfo;

  @NonNull
  public final RecyclerView rvUltime;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has been checked for
   * null before it gets here.
   */
  private UltimeViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView info, @NonNull TextView infoMieiNumeri,
      @NonNull LinearLayout llMieiNumeri, @NonNull TextView mioCinque, @NonNull TextView mioDue,
      @NonNull TextView mioQuattro, @NonNull TextView mioSei, @NonNull TextView mioSuper,
      @NonNull TextView mioTre, @NonNull TextView mioUno, @NonNull InfoContatoreBinding pannelloInfo,
      @NonNull RecyclerView rvUltime) {
    this.rootView = rootView;
    this.adView = adView;
    this.info = info;
    this.infoMieiNumeri = infoMieiNumeri;
    this.llMieiNumeri = llMieiNumeri;
    this.mioCinque = mioCinque;
    this.mioDue = mioDue;
    this.mioQuattro = mioQuattro;
    this.mioSei = mioSei;
    this.mioSuper = mioSuper;
    this.mioTre = mioTre;
    this.mioUno = mioUno;
    this.pannelloInfo = pannelloInfo;
    this.rvUltime = rvUltime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ultime_view root, which bind needs. The manual
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ultime_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimeViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Lookups run from adView to rv_ultime in a fixed order. Only the first missing id in that
    // order is reported, even if several are absent.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoMieiNumeri;
      TextView infoMieiNumeri = ViewBindings.findChildViewById(rootView, id);
      if (infoMieiNumeri == null) {
        break missingId;
      }

      id = R.id.llMieiNumeri;
      LinearLayout llMieiNumeri = ViewBindings.findChildViewById(rootView, id);
      if (llMieiNumeri == null) {
        break missingId;
      }

      id = R.id.mioCinque;
      TextView mioCinque = ViewBindings.findChildViewById(rootView, id);
      if (mioCinque == null) {
        break missingId;
      }

      id = R.id.mioDue;
      TextView mioDue = ViewBindings.findChildViewById(rootView, id);
      if (mioDue == null) {
        break missingId;
      }

      id = R.id.mioQuattro;
      TextView mioQuattro = ViewBindings.findChildViewById(rootView, id);
      if (mioQuattro == null) {
        break missingId;
      }

      id = R.id.mioSei;
      TextView mioSei = ViewBindings.findChildViewById(rootView, id);
      if (mioSei == null) {
        break missingId;
      }

      id = R.id.mioSuper;
      TextView mioSuper = ViewBindings.findChildViewById(rootView, id);
      if (mioSuper == null) {
        break missingId;
      }

      id = R.id.mioTre;
      TextView mioTre = ViewBindings.findChildViewById(rootView, id);
      if (mioTre == null) {
        break missingId;
      }

      id = R.id.mioUno;
      TextView mioUno = ViewBindings.findChildViewById(rootView, id);
      if (mioUno == null) {
        break missingId;
      }

      // This entry is looked up as a plain View and then handed to InfoContatoreBinding.bind. The
      // inner layout's checks therefore run here, before rv_ultime is checked. Any exception
      // thrown from that call leaves this method directly instead of going through the missingId
      // path.
      id = R.id.pannelloInfo;
      View pannelloInfo = ViewBindings.findChildViewById(rootView, id);
      if (pannelloInfo == null) {
        break missingId;
      }
      InfoContatoreBinding binding_pannelloInfo = InfoContatoreBinding.bind(pannelloInfo);

      id = R.id.rv_ultime;
      RecyclerView rvUltime = ViewBindings.findChildViewById(rootView, id);
      if (rvUltime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the nested bind succeeded. The cast requires a
      // ConstraintLayout root.
      return new UltimeViewBinding((ConstraintLayout) rootView, adView, info, infoMieiNumeri,
          llMieiNumeri, mioCinque, mioDue, mioQuattro, mioSei, mioSuper, mioTre, mioUno,
          binding_pannelloInfo, rvUltime);
    }
    // Only reached through a break. The resource name of the last assigned id is put into the
    // message, and the method throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
