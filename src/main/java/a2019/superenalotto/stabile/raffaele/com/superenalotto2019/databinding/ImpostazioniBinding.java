/*
 * Gives typed access to the impostazioni layout: two Spinner and RelativeLayout pairs, a Switch, a
 * Button and the adView container, all under a ConstraintLayout root. inflate builds the view tree
 * from R.layout.impostazioni and passes it to bind. bind resolves the seven children in the order
 * they are declared and hands them to the private constructor. The first missing id ends the
 * lookup with a NullPointerException that carries that id's resource name.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot exposes the ConstraintLayout. Every other view is reached through the public final
 * fields, which are set once in the constructor.
 */
public final class ImpostazioniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Spinner ambiImpostazione;

  @NonNull
  public final RelativeLayout ambiLayout;

  @NonNull
  public final Switch enableNotifications;

  @NonNull
  public final Button gdprBtn;

  @NonNull
  public final Spinner terniImpostazione;

  @NonNull
  public final RelativeLayout terniLayout;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * returned non-null views.
   */
  private ImpostazioniBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Spinner ambiImpostazione, @NonNull RelativeLayout ambiLayout,
      @NonNull Switch enableNotifications, @NonNull Button gdprBtn,
      @NonNull Spinner terniImpostazione, @NonNull RelativeLayout terniLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.ambiImpostazione = ambiImpostazione;
    this.ambiLayout = ambiLayout;
    this.enableNotifications = enableNotifications;
    this.gdprBtn = gdprBtn;
    this.terniImpostazione = terniImpostazione;
    this.terniLayout = terniLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpostazioniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpostazioniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params. When attachToParent is true,
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.impostazioni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpostazioniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.adView is also looked up in other layouts. The search runs under this rootView only,
      // so it finds this layout's container.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several views were missing, the exception would report
      // the first one in this sequence.
      id = R.id.ambiImpostazione;
      Spinner ambiImpostazione = ViewBindings.findChildViewById(rootView, id);
      if (ambiImpostazione == null) {
        break missingId;
      }

      id = R.id.ambiLayout;
      RelativeLayout ambiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambiLayout == null) {
        break missingId;
      }

      id = R.id.enableNotifications;
      Switch enableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (enableNotifications == null) {
        break missingId;
      }

      id = R.id.gdprBtn;
      Button gdprBtn = ViewBindings.findChildViewById(rootView, id);
      if (gdprBtn == null) {
        break missingId;
      }

      id = R.id.terniImpostazione;
      Spinner terniImpostazione = ViewBindings.findChildViewById(rootView, id);
      if (terniImpostazione == null) {
        break missingId;
      }

      id = R.id.terniLayout;
      RelativeLayout terniLayout = ViewBindings.findChildViewById(rootView, id);
      if (terniLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even when
      // all seven lookups succeeded.
      return new ImpostazioniBinding((ConstraintLayout) rootView, adView, ambiImpostazione,
          ambiLayout, enableNotifications, gdprBtn, terniImpostazione, terniLayout);
    }
    // id still holds the id of the failed lookup when execution arrives here, and getResourceName
    // converts it to its textual name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
