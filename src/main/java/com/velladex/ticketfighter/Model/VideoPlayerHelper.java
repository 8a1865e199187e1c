package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velladex.ticketfighter.R;

import java.util.List;

public class VideoPlayerHelper {
    public static void play(final Context context, final String videoUrlString) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("video/*");
        final List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(intent, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.share_dialog_title));
        final ShareIntentListAdapter adapter = new ShareIntentListAdapter((Activity)context, R.layout.share_list_item, resInfos.toArray());

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ResolveInfo resInfo = (ResolveInfo) adapter.getItem(which);
                final Intent intent = new Intent();

                // Naming the tapped activity directly skips the system chooser; the URL is parsed
                // only after the tap.
                intent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);

                Uri uri = Uri.parse(videoUrlString);
                intent.setDataAndType(uri, "video/*");
                context.startActivity(intent);


            }
        });

        builder.create().show();

    }
}
