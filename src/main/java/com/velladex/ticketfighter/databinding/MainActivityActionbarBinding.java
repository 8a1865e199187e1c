/*
 * Wraps the root RelativeLayout of main_activity_actionbar behind ViewBinding; no children are
 * bound, so bind only rejects a null root and casts it.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velladex.ticketfighter.R;

public final class MainActivityActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MainActivityActionbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // at addView; otherwise parent only lends layout parameters.
    View root = inflater.inflate(R.layout.main_activity_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityActionbarBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainActivityActionbarBinding((RelativeLayout) rootView);
  }
}
