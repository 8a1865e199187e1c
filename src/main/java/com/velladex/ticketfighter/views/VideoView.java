/*
 * Plays one bundled video in a layout that layers the platform VideoView with a background, a
 * thumbnail, a loading spinner and a sound button. start sets the source and the prepare and
 * completion listeners. Once playback is prepared, the spinner hides, the background and sound
 * button swap after 0.3 seconds, and the first playback is unmuted after 3 seconds. Completion and
 * stop both return to the thumbnail state, and a tap on the thumbnail starts playback again.
 * mediaPlayerHandle, set on preparation, is the player that the sound button mutes and unmutes.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.R;

public class VideoView extends LinearLayout{
    private final Context context;
    @BindView(R.id.videoView)
    android.widget.VideoView videoView;
    @BindView(R.id.soundBtn)
    Button soundBtn;
    @BindView(R.id.loadingSpinner)
    AVLoadingIndicatorView loadingSpinner;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.videoBg)
    View videoBg;
    private View view;

    private MediaPlayer mediaPlayerHandle;
    /**
     * Cleared by the 3-second callback; after that, onPrepared no longer forces the sound off.
     */
    private boolean firstPlayback = true;
    /**
     * Current mute state shown on soundBtn. It starts true to match the muted first playback.
     */
    private boolean soundMute = true;



    public VideoView(Context context) {
        super(context);
        this.context = context;


    }

    public VideoView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;

        if (isInEditMode()) {
            return;
        }

        getAttributes(context, attributeSet);
        onCreateView();
    }

    private void getAttributes(Context context, AttributeSet attributeSet) {

    }

    private View onCreateView(){
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        view = inflater.inflate(R.layout.view_video, this, true);

        ButterKnife.bind(this, view);

        // At first only the background shows; the thumbnail and sound button stay hidden until
        // playback is prepared or finished.
        thumbnail.setVisibility(INVISIBLE);
        videoBg.setVisibility(VISIBLE);
        soundBtn.setVisibility(INVISIBLE);

        return view;
    }

    public void start(){



        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);
        // The controller is attached but hidden, so no playback controls appear.
        mediaController.setVisibility(GONE);
        // The source is an android.resource URI built from this app's package name and a fixed
        // numeric resource id.
        Uri video = Uri.parse("android.resource://" + context.getPackageName() + "/2131886080");
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);

        videoView.requestFocus();
        videoView.setVisibility(VISIBLE);
        videoView.setSystemUiVisibility(GONE);
        loadingSpinner.smoothToShow();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerHandle = mp;
                if(firstPlayback) {
                    setSoundMute(mp, true);
                }
                loadingSpinner.smoothToHide();
                DeviceHelper.startAfter(0.3, new DeviceHelper.StartAfterCallback() {
                    @Override
                    public void start() {
                        videoBg.setVisibility(INVISIBLE);
                        soundBtn.setVisibility(VISIBLE);
                        videoView.setSystemUiVisibility(GONE);
                    }
                });

                // After 3 seconds the first playback is unmuted once. The flag check stops any
                // later callback from unmuting again.
                DeviceHelper.startAfter(3.0, new DeviceHelper.StartAfterCallback() {
                    @Override
                    public void start() {
                        if(firstPlayback) {
                            firstPlayback = false;
                            setSoundMute(mp, false);
                        }
                    }
                });

                videoView.requestFocus();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoBg.setVisibility(VISIBLE);
                thumbnail.setVisibility(VISIBLE);
                soundBtn.setVisibility(INVISIBLE);
                videoView.setVisibility(INVISIBLE);
            }
        });

        videoView.start();
    }

    public void stop(){
        videoView.pause();
        videoBg.setVisibility(VISIBLE);
        thumbnail.setVisibility(VISIBLE);
        soundBtn.setVisibility(INVISIBLE);
        videoView.setVisibility(INVISIBLE);
    }

    /**
     * Updates the icon, the flag and the player volume together, with volume 0 or 1 on both
     * channels. An exception from these calls, such as one from a null player, is caught and
     * printed; any change made before it stays.
     */
    private void setSoundMute(MediaPlayer mp, boolean isMuted){
        int iconId = isMuted ? R.drawable.sound_off : R.drawable.sound_on;
        try {
            soundBtn.setBackgroundResource(iconId);
            soundMute = isMuted;
            float volume = isMuted ? 0 : 1;
            mp.setVolume(volume, volume);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.soundBtn)
    public void onSoundClicked(){
        setSoundMute(mediaPlayerHandle, !soundMute);
    }

    /**
     * Leaves the completed or stopped state by reversing the visibility swap that completion and
     * stop apply.
     */
    @OnClick(R.id.thumbnail)
    public void onThumbnailClicked(){
        videoView.setVisibility(VISIBLE);
        videoBg.setVisibility(INVISIBLE);
        thumbnail.setVisibility(INVISIBLE);
        videoView.start();
    }
}
