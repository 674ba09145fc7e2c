/*
 * Wraps an inflated legge_del_terzo_view layout, holding typed references to its root
 * ConstraintLayout and fourteen child views: two Guidelines, three LinearLayouts, three
 * RecyclerViews, five TextViews and the adView FrameLayout. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks each child up by id in field order. Only when
 * every lookup succeeds does bind call the private constructor; the first missing id stops the
 * search and is reported in a NullPointerException. The binding stores the views and sets nothing
 * on them, so adapters, text and visibility are left to the caller.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeggeDelTerzoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Guideline is a ConstraintLayout helper view; it is still a required view here, so a layout
   * variant without it fails bind just as a missing list would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final LinearLayout piuDiUnaVolta;

  @NonNull
  public final TextView piuDiUnaVoltaLabel;

  /**
   * Each of the three RecyclerView fields refers to a separate list in the layout; the binding
   * only holds them and configures none of them.
   */
  @NonNull
  public final RecyclerView rvRitFreq;

  @NonNull
  public final RecyclerView rvUnaVolte;

  @NonNull
  public final RecyclerView rvZeroVolte;

  @NonNull
  public final LinearLayout unaVolta;

  @NonNull
  public final TextView unaVolteLabel;

  @NonNull
  public final TextView unoVuotoLabel;

  @NonNull
  public final LinearLayout zeroVolte;

  @NonNull
  public final TextView zeroVolteLabel;

  @NonNull
  public final TextView zeroVuotoLabel;

  /**
   * Takes fifteen views in the same order bind finds them; since many parameters share a type,
   * swapping two same-typed arguments would still compile but bind the wrong view to a field.
   */
  private LeggeDelTerzoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull Guideline guideline, @NonNull Guideline guidelineH,
      @NonNull LinearLayout piuDiUnaVolta, @NonNull TextView piuDiUnaVoltaLabel,
      @NonNull RecyclerView rvRitFreq, @NonNull RecyclerView rvUnaVolte,
      @NonNull RecyclerView rvZeroVolte, @NonNull LinearLayout unaVolta,
      @NonNull TextView unaVolteLabel, @NonNull TextView unoVuotoLabel,
      @NonNull LinearLayout zeroVolte, @NonNull TextView zeroVolteLabel,
      @NonNull TextView zeroVuotoLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.guideline = guideline;
    this.guidelineH = guidelineH;
    this.piuDiUnaVolta = piuDiUnaVolta;
    this.piuDiUnaVoltaLabel = piuDiUnaVoltaLabel;
    this.rvRitFreq = rvRitFreq;
    this.rvUnaVolte = rvUnaVolte;
    this.rvZeroVolte = rvZeroVolte;
    this.unaVolta = unaVolta;
    this.unaVolteLabel = unaVolteLabel;
    this.unoVuotoLabel = unoVuotoLabel;
    this.zeroVolte = zeroVolte;
    this.zeroVolteLabel = zeroVolteLabel;
    this.zeroVuotoLabel = zeroVuotoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static LeggeDelTerzoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeggeDelTerzoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent; parent is used
    // only for layout params. With attachToParent true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.legge_del_terzo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fourteen lookups; any one returning null skips the remaining lookups and jumps to the
   * error path below the labelled block.
   */
  @NonNull
  public static LeggeDelTerzoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, at a break, it holds the id of the view that
      // was not found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.piuDiUnaVolta;
      LinearLayout piuDiUnaVolta = ViewBindings.findChildViewById(rootView, id);
      if (piuDiUnaVolta == null) {
        break missingId;
      }

      id = R.id.piuDiUnaVoltaLabel;
      TextView piuDiUnaVoltaLabel = ViewBindings.findChildViewById(rootView, id);
      if (piuDiUnaVoltaLabel == null) {
        break missingId;
      }

      // From here the ids use snake_case while the fields use camelCase; both forms must stay in
      // step with the layout file.
      id = R.id.rv_rit_freq;
      RecyclerView rvRitFreq = ViewBindings.findChildViewById(rootView, id);
      if (rvRitFreq == null) {
        break missingId;
      }

      id = R.id.rv_una_volte;
      RecyclerView rvUnaVolte = ViewBindings.findChildViewById(rootView, id);
      if (rvUnaVolte == null) {
        break missingId;
      }

      id = R.id.rv_zero_volte;
      RecyclerView rvZeroVolte = ViewBindings.findChildViewById(rootView, id);
      if (rvZeroVolte == null) {
        break missingId;
      }

      id = R.id.unaVolta;
      LinearLayout unaVolta = ViewBindings.findChildViewById(rootView, id);
      if (unaVolta == null) {
        break missingId;
      }

      id = R.id.unaVolteLabel;
      TextView unaVolteLabel = ViewBindings.findChildViewById(rootView, id);
      if (unaVolteLabel == null) {
        break missingId;
      }

      id = R.id.unoVuotoLabel;
      TextView unoVuotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (unoVuotoLabel == null) {
        break missingId;
      }

      id = R.id.zeroVolte;
      LinearLayout zeroVolte = ViewBindings.findChildViewById(rootView, id);
      if (zeroVolte == null) {
        break missingId;
      }

      id = R.id.zeroVolteLabel;
      TextView zeroVolteLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeroVolteLabel == null) {
        break missingId;
      }

      id = R.id.zeroVuotoLabel;
      TextView zeroVuotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeroVuotoLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when all children were found.
      return new LeggeDelTerzoViewBinding((ConstraintLayout) rootView, adView, guideline, guidelineH,
          piuDiUnaVolta, piuDiUnaVoltaLabel, rvRitFreq, rvUnaVolte, rvZeroVolte, unaVolta,
          unaVolteLabel, unoVuotoLabel, zeroVolte, zeroVolteLabel, zeroVuotoLabel);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view,
    // for example one ending in id/guidelineH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
