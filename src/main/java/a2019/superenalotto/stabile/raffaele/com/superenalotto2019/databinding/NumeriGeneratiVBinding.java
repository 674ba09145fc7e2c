/*
 * Wraps an inflated numeri_generati_v layout, holding typed references to its root
 * ConstraintLayout and fourteen children: adView, two Switches, a Button, seven estratto
 * TextViews, the scelta LinearLayout, the start ImageView and textScelta. Both inflate overloads
 * hand the inflated root to bind, which looks up each child by id in field order. The private
 * constructor runs only after all fourteen lookups succeed; the first missing id ends the search
 * and is reported in a NullPointerException. The binding only stores references, so text, switch
 * state and click handling are all left to callers.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumeriGeneratiVBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * android.widget.Switch is bound rather than a compat or Material switch, so the layout must
   * declare this exact class or the assignment in bind fails.
   */
  @NonNull
  public final Switch addAmbi;

  @NonNull
  public final Button btnSalvaNumeri;

  @NonNull
  public final Switch delLastEstr;

  /**
   * The seven estratto TextViews are separate fields in alphabetical order of their ids, not in
   * any numeric order, so code filling them must name each field explicitly.
   */
  @NonNull
  public final TextView estrattoCinque;

  @NonNull
  public final TextView estrattoDue;

  @NonNull
  public final TextView estrattoQuattro;

  @NonNull
  public final TextView estrattoSei;

  @NonNull
  public final TextView estrattoSuper;

  @NonNull
  public final TextView estrattoTre;

  @NonNull
  public final TextView estrattoUno;

  @NonNull
  public final LinearLayout scelta;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView textScelta;

  /**
   * Fifteen views arrive in bind's lookup order; with seven TextView parameters in a row, a
   * misordered argument would compile and put text in the wrong view.
   */
  private NumeriGeneratiVBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Switch addAmbi, @NonNull Button btnSalvaNumeri, @NonNull Switch delLastEstr,
      @NonNull TextView estrattoCinque, @NonNull TextView estrattoDue,
      @NonNull TextView estrattoQuattro, @NonNull TextView estrattoSei,
      @NonNull TextView estrattoSuper, @NonNull TextView estrattoTre, @NonNull TextView estrattoUno,
      @NonNull LinearLayout scelta, @NonNull ImageView start, @NonNull TextView textScelta) {
    this.rootView = rootView;
    this.adView = adView;
    this.addAmbi = addAmbi;
    this.btnSalvaNumeri = btnSalvaNumeri;
    this.delLastEstr = delLastEstr;
    this.estrattoCinque = estrattoCinque;
    this.estrattoDue = estrattoDue;
    this.estrattoQuattro = estrattoQuattro;
    this.estrattoSei = estrattoSei;
    this.estrattoSuper = estrattoSuper;
    this.estrattoTre = estrattoTre;
    this.estrattoUno = estrattoUno;
    this.scelta = scelta;
    this.start = start;
    this.textScelta = textScelta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static NumeriGeneratiVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumeriGeneratiVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.numeri_generati_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumeriGeneratiVBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id first, so at a break id holds the missing view's id; if addAmbi and
    // start were both absent, the message would name addAmbi, which is checked earlier.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Declared as Switch, so the view found under this id must be a Switch; any other widget
      // there fails at this assignment rather than producing null.
      id = R.id.addAmbi;
      Switch addAmbi = ViewBindings.findChildViewById(rootView, id);
      if (addAmbi == null) {
        break missingId;
      }

      id = R.id.btnSalvaNumeri;
      Button btnSalvaNumeri = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvaNumeri == null) {
        break missingId;
      }

      id = R.id.delLastEstr;
      Switch delLastEstr = ViewBindings.findChildViewById(rootView, id);
      if (delLastEstr == null) {
        break missingId;
      }

      id = R.id.estrattoCinque;
      TextView estrattoCinque = ViewBindings.findChildViewById(rootView, id);
      if (estrattoCinque == null) {
        break missingId;
      }

      id = R.id.estrattoDue;
      TextView estrattoDue = ViewBindings.findChildViewById(rootView, id);
      if (estrattoDue == null) {
        break missingId;
      }

      id = R.id.estrattoQuattro;
      TextView estrattoQuattro = ViewBindings.findChildViewById(rootView, id);
      if (estrattoQuattro == null) {
        break missingId;
      }

      id = R.id.estrattoSei;
      TextView estrattoSei = ViewBindings.findChildViewById(rootView, id);
      if (estrattoSei == null) {
        break missingId;
      }

      id = R.id.estrattoSuper;
      TextView estrattoSuper = ViewBindings.findChildViewById(rootView, id);
      if (estrattoSuper == null) {
        break missingId;
      }

      id = R.id.estrattoTre;
      TextView estrattoTre = ViewBindings.findChildViewById(rootView, id);
      if (estrattoTre == null) {
        break missingId;
      }

      id = R.id.estrattoUno;
      TextView estrattoUno = ViewBindings.findChildViewById(rootView, id);
      if (estrattoUno == null) {
        break missingId;
      }

      id = R.id.scelta;
      LinearLayout scelta = ViewBindings.findChildViewById(rootView, id);
      if (scelta == null) {
        break missingId;
      }

      // The start view is bound as an ImageView; click handling on it, if any, is set by the
      // caller.
      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textScelta;
      TextView textScelta = ViewBindings.findChildViewById(rootView, id);
      if (textScelta == null) {
        break missingId;
      }

      // Runs only after all fourteen checks pass; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new NumeriGeneratiVBinding((ConstraintLayout) rootView, adView, addAmbi,
          btnSalvaNumeri, delLastEstr, estrattoCinque, estrattoDue, estrattoQuattro, estrattoSei,
          estrattoSuper, estrattoTre, estrattoUno, scelta, start, textScelta);
    }
    // The resource name makes the exception message identify the view, for example one ending in
    // id/estrattoSuper, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
