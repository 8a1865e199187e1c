/*
 * Fills each list row by inflating the row layout only when no recycled view is offered, caching
 * its two child views in a ViewHolder kept as the view's tag, then loading the label and icon of
 * the ResolveInfo at that position through the activity's PackageManager.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velladex.ticketfighter.R;

/**
 * Chooser rows for apps that can handle an intent: each item is a ResolveInfo, shown with the
 * app's icon and label. The row layout must hold an ImageView share_app_logo and a TextView
 * share_app_title.
 */
public class ShareIntentListAdapter extends ArrayAdapter<Object> {

    /**
     * The activity supplies both the inflater for new rows and the PackageManager that loads
     * labels and icons.
     */
    private final Activity context;
    private final int layoutId;

    public ShareIntentListAdapter(Activity context, int layoutId, Object[] items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Holds the child lookups made once per inflated row, so reused rows skip findViewById.
     */
    static class ViewHolder {
        ImageView logo;
        TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.logo = convertView.findViewById(R.id.share_app_logo);
            holder.title = convertView.findViewById(R.id.share_app_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Items are cast to ResolveInfo, so any other element type throws ClassCastException here.
        ResolveInfo info = (ResolveInfo) getItem(position);
        PackageManager pm = context.getPackageManager();
        // findViewById returns null for an id the layout lacks; such a row simply shows nothing
        // there.
        if (holder.title != null) {
            holder.title.setText(info.loadLabel(pm));
        }
        if (holder.logo != null) {
            holder.logo.setImageDrawable(info.loadIcon(pm));
        }
        return convertView;
    }
}
