/*
 * Butter Knife binding that looks up the loader GIF view under a root view and assigns it to the
 * activity's field. unbind clears that field and the held target.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

import pl.droidsonroids.gif.GifImageView;

public class AnimatedLoaderActivity_ViewBinding implements Unbinder {
  private AnimatedLoaderActivity target;

  public AnimatedLoaderActivity_ViewBinding(AnimatedLoaderActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnimatedLoaderActivity_ViewBinding(AnimatedLoaderActivity target, View source) {
    this.target = target;

    target.loaderView = Utils.findRequiredViewAsType(source, R.id.loaderView, "field 'loaderView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    AnimatedLoaderActivity target = this.target;
    // A second unbind call throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderView = null;
  }
}
