/*
 * A compound view for attaching one photo as evidence. It inflates its own layout, loads the
 * chosen image into snapPhoto through Glide, and turns taps on its child views into either a full
 * view of the image or listener callbacks to add or delete it. The binding routes all four
 * clickable children to onViewClicked, and viewModeOnly decides whether an add tap opens the image
 * instead of asking the listener. leftDrawable holds the placeholder background that deletion
 * restores.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.R;

import java.io.File;

public class AddEvidenceImageView extends LinearLayout {

    private Context context;

    @BindView(R.id.viewImageTextView)
    TextView viewImageTextView;

    @BindView(R.id.addImageTextView)
    TextView addImageTextView;

    @BindView(R.id.footerTextView)
    TextView footerTextView;

    @BindView(R.id.snapPhoto)
    ImageView snapPhoto;

    @BindView(R.id.deleteImage)
    ImageButton deleteImage;

    private View view;

    /**
     * When true, taps on the image or the add label only display the current image, and deletion
     * does not notify the listener.
     */
    private boolean viewModeOnly = false;
    /**
     * While true, setImageUrl leaves the delete button hidden.
     */
    private boolean disableDelete = true;


    private AddEvidenceImageViewListener listener;

    private String imageUrl;

    /**
     * Placeholder background that setLeftDrawable puts back when the image is deleted.
     */
    int leftDrawable = R.drawable.add_picture_button;

    public AddEvidenceImageView(Context context) {
        super(context);
        this.context = context;

    }

    public AddEvidenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Layout previews skip inflation and binding.
        if (isInEditMode()) {
            return;
        }
        getAttributes(context, attrs);
        onCreateView();
    }

    private View onCreateView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_add_evidence_image, /* This object */ this, true);

        ButterKnife.bind(this, view);





        return view;
    }

    public void setImageFile(File imageFile){
        try{
            // A null file makes getAbsolutePath throw, and the catch then clears the image by
            // passing null.
            String imageUrl = imageFile.getAbsolutePath();
            setImageUrl(imageUrl);
        }catch (Exception ex){
            setImageUrl(null);
        }
    }

    public void setImageUrl(String url){
        // The url is stored after loading so showImage opens the same image; the view-image label
        // is visible only for a non-empty url.
        Glide.with(context).load(url).into(snapPhoto);
        imageUrl = url;

        viewImageTextView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if(!disableDelete) {
            deleteImage.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftDrawable(int leftDrawable){

        this.leftDrawable = leftDrawable;

        // Clearing the drawable first lets the placeholder background show instead of the last
        // loaded photo.
        snapPhoto.setImageDrawable(null);
        snapPhoto.setBackgroundResource(leftDrawable);
    }

    public void setFooterText(String footerText){
        footerTextView.setText(footerText);
        footerTextView.setTextColor(getResources().getColor(R.color.gray_text_color));
        footerTextView.setVisibility(View.VISIBLE);
    }

    private void getAttributes(Context context, AttributeSet attrs) {

    }




    private void showImage(){
        // Nothing opens until a url has been set.
        if(imageUrl != null){
            GeneralUtils.ShowImage(context, imageUrl);
        }
    }

    public String getMainTitle(){
        return addImageTextView.getText().toString();
    }

    public void setMainTitle(String title){
        addImageTextView.setText(title);
    }

    public void disableDelete(){
        disableDelete = true;
        deleteImage.setVisibility(View.GONE);
    }

    @OnClick({R.id.viewImageTextView, R.id.addImageTextView, R.id.snapPhoto, R.id.deleteImage})
    public void onViewClicked(View view) {
        // Example: with viewModeOnly false, a tap on snapPhoto calls addImageTapped; with it true,
        // the same tap opens the stored image.
        switch (view.getId()) {
            case R.id.viewImageTextView:
                showImage();
                break;
            case R.id.addImageTextView:
            case R.id.snapPhoto:
                if(viewModeOnly){
                    showImage();
                }else {
                    if (listener != null) {
                        listener.addImageTapped(this);
                    }
                }
                break;
            case R.id.deleteImage:
                // The visual reset happens even in view-only mode; only the listener call depends
                // on the mode.
                viewImageTextView.setVisibility(View.GONE);
                deleteImage.setVisibility(View.GONE);
                setLeftDrawable(leftDrawable);

                if(!viewModeOnly) {
                    if (listener != null) {
                        listener.deleteTapped(this);
                    }
                }
                break;
        }
    }

    public interface AddEvidenceImageViewListener {
        void addImageTapped(AddEvidenceImageView view);

        void deleteTapped(AddEvidenceImageView view);
    }

    public void setListener(AddEvidenceImageViewListener listener) {
        this.listener = listener;
    }
}
