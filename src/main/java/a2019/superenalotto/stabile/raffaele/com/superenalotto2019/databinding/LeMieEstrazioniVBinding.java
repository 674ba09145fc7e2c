/*
 * Wraps an inflated le_mie_estrazioni_v layout and holds typed references to its root
 * ConstraintLayout and four child views: adView, emptyText, fab and rvMieEstrazioni. Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all four
 * are found; otherwise it throws a NullPointerException naming the first id that was not found.
 * Callers read the public fields directly and use getRoot as the view to display.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LeMieEstrazioniVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rvMieEstrazioni;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LeMieEstrazioniVBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView emptyText, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView rvMieEstrazioni) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.fab = fab;
    this.rvMieEstrazioni = rvMieEstrazioni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and the view
   * is left unattached.
   */
  @NonNull
  public static LeMieEstrazioniVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeMieEstrazioniVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent only supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.le_mie_estrazioni_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeMieEstrazioniVBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Views are checked in field order, so if both emptyText and fab are absent only emptyText's
    // id is reported.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv_mie_estrazioni;
      RecyclerView rvMieEstrazioni = ViewBindings.findChildViewById(rootView, id);
      if (rvMieEstrazioni == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LeMieEstrazioniVBinding((ConstraintLayout) rootView, adView, emptyText, fab,
          rvMieEstrazioni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
