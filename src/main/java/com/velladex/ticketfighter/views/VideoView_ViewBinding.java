/*
 * Connects a VideoView to its layout. It looks up the player, spinner, background, sound button
 * and thumbnail, and installs debounced click listeners on the sound button and thumbnail that
 * call onSoundClicked and onThumbnailClicked. unbind nulls every bound field and removes both
 * listeners.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;

public class VideoView_ViewBinding implements Unbinder {
  private VideoView target;

  /**
   * Sound button, kept so unbind can detach its listener.
   */
  private View view2131362823;

  /**
   * Thumbnail, kept so unbind can detach its listener.
   */
  private View view2131362951;

  public VideoView_ViewBinding(VideoView target) {
    this(target, target);
  }

  public VideoView_ViewBinding(final VideoView target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", android.widget.VideoView.class);
    // soundBtn is both a field and a click target, so it is found as a plain View, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.soundBtn, "field 'soundBtn' and method 'onSoundClicked'");
    target.soundBtn = Utils.castView(view, R.id.soundBtn, "field 'soundBtn'", Button.class);
    view2131362823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClicked();
      }
    });
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail' and method 'onThumbnailClicked'");
    target.thumbnail = Utils.castView(view, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    view2131362951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbnailClicked();
      }
    });
    // videoBg is stored as a plain View, so no type cast is needed.
    target.videoBg = Utils.findRequiredView(source, R.id.videoBg, "field 'videoBg'");
  }

  @Override
  public void unbind() {
    VideoView target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.soundBtn = null;
    target.loadingSpinner = null;
    target.thumbnail = null;
    target.videoBg = null;

    view2131362823.setOnClickListener(null);
    view2131362823 = null;
    view2131362951.setOnClickListener(null);
    view2131362951 = null;
  }
}
