/*
 * Gives typed access to the freq_rit_view layout: a ConstraintLayout root holding adView,
 * btnOrdina, rvRitFreq and tilte. The inflate methods inflate that layout and delegate to bind.
 * bind looks up the four children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field set.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the ConstraintLayout that bind cast from the supplied root view.
 */
public final class FreqRitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnOrdina;

  @NonNull
  public final RecyclerView rvRitFreq;

  @NonNull
  public final LinearLayout tilte;

  private FreqRitViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button btnOrdina, @NonNull RecyclerView rvRitFreq, @NonNull LinearLayout tilte) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnOrdina = btnOrdina;
    this.rvRitFreq = rvRitFreq;
    this.tilte = tilte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreqRitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreqRitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.freq_rit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreqRitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnOrdina;
      Button btnOrdina = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdina == null) {
        break missingId;
      }

      // The resource id is rv_rit_freq, while the field holds it as rvRitFreq. A rename in the
      // layout has to match this id, not the field name.
      id = R.id.rv_rit_freq;
      RecyclerView rvRitFreq = ViewBindings.findChildViewById(rootView, id);
      if (rvRitFreq == null) {
        break missingId;
      }

      id = R.id.tilte;
      LinearLayout tilte = ViewBindings.findChildViewById(rootView, id);
      if (tilte == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after the four lookups.
      return new FreqRitViewBinding((ConstraintLayout) rootView, adView, btnOrdina, rvRitFreq,
          tilte);
    }
    // Reached only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
