// Stand-in for the BubbleSeekBar library (com.xw.repo.BubbleSeekBar), which no registry serves:
// a platform SeekBar over a min..max range of whole values (no bubble).
package com.xw.repo;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * getProgress() and setProgress(..) work in range values (min..max as given to the config
 * builder). The listener hears every change; getProgressOnFinally comes after a programmatic
 * change and, with getProgressOnActionUp, when the user lets go of the thumb.
 */
public class BubbleSeekBar extends SeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** The range minimum below API 26, where SeekBar has no setMin: its own range is 0..max-min. */
    private int offset;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        super(context);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int rawProgress, boolean fromUser) {
                if (listener != null) {
                    int progress = getProgress();
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    if (!fromUser) {
                        listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    int progress = getProgress();
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder(this);
    }

    private void applyConfig(ConfigBuilder config) {
        int min = Math.round(config.min);
        int max = Math.max(min, Math.round(config.max));
        int value = Math.max(min, Math.min(max, getProgress()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Lower the minimum first so the new maximum is never below it.
            setMin(Math.min(min, getMin()));
            setMax(max);
            setMin(min);
        } else {
            offset = min;
            setMax(max - min);
        }
        setProgress(value);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress - offset);
    }

    @Override
    public synchronized int getProgress() {
        return super.getProgress() + offset;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Collects the range; build() applies it. The thumb radii are accepted, the platform thumb is
     * kept as it is.
     */
    public static class ConfigBuilder {
        private final BubbleSeekBar seekBar;
        private float min;
        private float max;

        ConfigBuilder(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
            this.min = seekBar.getProgressMin();
            this.max = seekBar.getMax() + seekBar.offset;
        }

        public ConfigBuilder thumbRadius(int radius) {
            return this;
        }

        public ConfigBuilder thumbRadiusOnDragging(int radius) {
            return this;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public void build() {
            seekBar.applyConfig(this);
        }
    }

    private int getProgressMin() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getMin() : offset;
    }
}
