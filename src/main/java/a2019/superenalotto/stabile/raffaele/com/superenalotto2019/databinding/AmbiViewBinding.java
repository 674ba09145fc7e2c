/*
 * Wraps an inflated ambi_view layout so callers reach its root and its two required children
 * through fields instead of repeated lookups. inflate builds the view tree and hands it to bind,
 * which finds each child by id and throws at once if one is absent, so a binding that exists
 * always holds all three views.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.ambi_view, with a ConstraintLayout root holding adView and rv_ambi.
 */
public final class AmbiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RecyclerView rvAmbi;

  private AmbiViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull RecyclerView rvAmbi) {
    this.rootView = rootView;
    this.adView = adView;
    this.rvAmbi = rvAmbi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmbiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false leaves the attach step to the line below; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.ambi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbiViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for; e.g. if rv_ambi is absent, the message names the rv_ambi resource.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rv_ambi;
      RecyclerView rvAmbi = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AmbiViewBinding((ConstraintLayout) rootView, adView, rvAmbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
