/*
 * A tab bar item showing an icon, a title and a badge count, inflated from view_tab_item.
 * updateContent sets the title, picks one of two fixed text colors depending on whether the tab is
 * active, and sets the icon. updateBadgeCount shows the badge only for a count above zero.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.R;

public class TabItemView extends LinearLayout {

    @BindView(R.id.badgeCount)
    WinItTextView badgeCount;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.titleView)
    TextView titleView;

    private View view;
    private final Context context;
    public TabItemView(Context context) {
        super(context);
        this.context = context;
        onCreateView();
    }


    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The editor preview skips inflation, which leaves the bound fields null.
        if (isInEditMode()) return;
        getAttributes(context, attrs);

        onCreateView();

    }

    private void getAttributes(Context context, AttributeSet attrs) {
    }

    private View onCreateView() {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.view_tab_item, this, true);

        ButterKnife.bind(this, view);

        return view;

    }

    public void updateContent(String title, int imageRecourse, boolean isActive){

        titleView.setText(title);
        if(isActive){
            titleView.setTextColor(0xFF3089F3);

        } else {

            titleView.setTextColor(0xFFD8D8D8);

        }

        // The icon is set as the background rather than the image source, so it is stretched to
        // fill the view's bounds.
        imageView.setBackgroundResource(imageRecourse);
    }

    public void updateBadgeCount(int count){
        // Guards against an unbound badge, as happens when the view was built in the layout
        // editor.
        if(badgeCount == null) return;

        // A count of zero or below hides the badge; a count of 3 shows "3".
        if(count > 0){
            badgeCount.setVisibility(VISIBLE);
            badgeCount.setText(String.valueOf(count));
        } else {
            badgeCount.setVisibility(GONE);
        }
    }

}
