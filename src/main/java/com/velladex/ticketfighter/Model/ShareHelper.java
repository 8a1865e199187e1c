/*
 * Builds and launches share flows for inviting people to the app. An instance holds a subject, a
 * body, a separate body for one target, a download link and an optional image. share() lists
 * installed send targets, keeps only a fixed set of package-name fragments, shows them in a dialog
 * and, on tap, builds an intent tailored to the chosen package. Static helpers send pre-filled
 * SMS, email, link-share or tweet intents, open the store listing, and fetch the user's referral
 * text before sharing it. The instance's context must be an Activity, because the dialog adapter
 * and the link-share dialog cast it.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ShareHelper {
    /**
     * Channels accepted by the static share(Context, ShareType, String); each one maps to exactly
     * one of the static send helpers.
     */
    public enum ShareType{
        Fb,
        Twitter,
        Sms,
        Email
    }

    /**
     * Receives the referral text, or null when no referral data came back.
     */
    public interface GenerateReferralMessageCallback {
        public void referralMessage(String text);
    }

    /**
     * Receives the package name of the target the user tapped, before that target is launched.
     */
    public interface shareCallback {
        public void selectedServiceName(String name);
    }

    /**
     * JSON key that parseBranchLinkAndSave reads to find the referral code; it is static but not
     * final, so any code can reassign it.
     */
    public static String BRANCH_REFERRING_CODE_KEY = "code";
    Context context;
    String subject;
    String body;

    /**
     * Text used only by the branch for com.twitter.android, so that message can differ from body.
     */
    String twitterBody;
    /**
     * Resource URI of the share image, computed once in the constructor and attached by the
     * fallback branch of share().
     */
    Uri uri;
    /**
     * Image that the mail and chat branches save to a file and attach; when it is null, those
     * branches send plain text instead.
     */
    private Bitmap bitmap;
    /**
     * Creates an invite helper. Each message is a string resource, a space, then the
     * cross-platform link resource, and the image is decoded from the bundled share drawable.
     */
    public static ShareHelper ShareWithFriends(Context context) {

        String shareMessage = context.getString(R.string.INVITE_FRIENDS_TEXT) + " " + context.getString(R.string.CROSS_PLATFORM_SHARE_LINK);
        String twitterShareMessage = context.getString(R.string.TWITTER_INVITE_FRIENDS_TEXT) + " " +context.getString(R.string.CROSS_PLATFORM_SHARE_LINK);

        return new ShareHelper( context, "WinIt app", shareMessage, twitterShareMessage, context.getString(R.string.DOWNLOAD_URL), BitmapFactory.decodeResource(context.getResources(),R.drawable.facebook_share_image ));
    }

    /**
     * Link placed in the link-share content when the tapped package name contains facebook.
     */
    String downloadUrl;

    public ShareHelper(Context context, String subject, String body, String twitterBody, String downloadUrl, Bitmap bitmap) {
        this.context = context;
        this.subject = subject;
        this.body = body;
        this.twitterBody=  twitterBody;
        // getUrl reads this.context, so this line depends on context having been assigned above.
        this.uri = getUrl(R.drawable.facebook_share_image);
        this.downloadUrl= downloadUrl;
        this.bitmap = bitmap;
    }

    public void share(final shareCallback callback) {

        // Querying with a plain-text SEND intent collects the activities that can receive shared
        // text; flags 0 applies no extra filtering.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        final List<ResolveInfo> resInfos = this.context.getPackageManager().queryIntentActivities(intent, 0);

        // Narrows the list to the supported packages, keeping one entry per package.
        final ArrayList<ResolveInfo> filteredResInfoList = filerSupportedActivities(resInfos);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        builder.setTitle(this.context.getString(R.string.share_dialog_title));
        // Casts the context to Activity, so a context that is not an Activity throws
        // ClassCastException here.
        final ShareIntentListAdapter adapter = new ShareIntentListAdapter((Activity) this.context, R.layout.share_list_item, filteredResInfoList.toArray());

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ResolveInfo resInfo = (ResolveInfo) adapter.getItem(which);
                final Intent intent = new Intent();
                // Targeting the tapped activity directly means no system chooser appears; the
                // branches below only add the action, the type and the extras.
                intent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
                // The callback is optional and fires before any launch, even if that launch later
                // fails.
                if(callback!=null){
                    callback.selectedServiceName(resInfo.activityInfo.packageName);
                }
                // Branches are tested in order with contains(), so the first matching fragment
                // wins. Packages that pass the filter but match no branch, such as
                // com.android.email or com.linkedin.android, fall through to the final else.
                if (resInfo.activityInfo.packageName.contains("facebook")) {
                    // This branch never starts the intent built above; it opens the SDK link-share
                    // dialog with downloadUrl only, and body is not sent.
                    final ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(downloadUrl))
                            .build();
                    ShareDialog shareDialog = new ShareDialog((Activity) ShareHelper.this.context);
                    shareDialog.show(content);
                } else if (resInfo.activityInfo.packageName.contains("com.google.android.talk")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/*");
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                } else if (resInfo.activityInfo.packageName.contains("com.sgiggle.production")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/*");
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                } else if (resInfo.activityInfo.packageName.contains("com.viber.voip")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage("com.viber.voip");
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                } else if (resInfo.activityInfo.packageName.contains("com.android.mms")) {

                    // Sends body as sms_body and attaches the share image by its resource URI,
                    // with the type set to PNG.
                    intent.setAction(Intent.ACTION_SEND);

                    intent.putExtra("sms_body", body);
                    intent.putExtra(Intent.EXTRA_STREAM, getUrl(R.drawable.facebook_share_image));

                    intent.setType("image/png");
                    ShareHelper.this.context.startActivity(intent);

                }
                else if (resInfo.activityInfo.packageName.contains("com.twitter.android")) {
                    intent.setAction(Intent.ACTION_SEND);
                    // Uses twitterBody rather than body. The setClassName call below repeats the
                    // target that was already set before the branches.
                    intent.putExtra(Intent.EXTRA_TEXT, twitterBody);
                    intent.putExtra(Intent.EXTRA_STREAM, getUrl(R.drawable.facebook_share_image));
                    intent.setType("text/plain");
                    intent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
                    ShareHelper.this.context.startActivity(intent);

                } else if (resInfo.activityInfo.packageName.contains("com.google.apps.plus")) {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                } else if (resInfo.activityInfo.packageName.contains("com.yahoo.mobile.client.android.mail") || resInfo.activityInfo.packageName.contains("com.google.android.gm")) {

                    // With a bitmap, the image is first written to a JPEG file and attached; when
                    // bitmap is null, only the text extras are sent, as text/plain.
                    if (bitmap != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savebitmap(bitmap)));
                        intent.setType("image/*");
                    } else {
                        intent.setType("text/plain");
                    }
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                } else if(resInfo.activityInfo.packageName.contains("com.whatsapp")) {
                    if (bitmap != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savebitmap(bitmap)));
                        intent.setType("image/jpeg");
                        // Grants the receiving app read access to the attached file URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        intent.setType("text/plain");
                    }
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    ShareHelper.this.context.startActivity(intent);

                }else {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");

                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    ShareHelper.this.context.startActivity(intent);

                }
            }
        });

        // share() returns as soon as the dialog is shown; every launch happens later, inside the
        // click listener.
        builder.create().show();

    }

    /**
     * Keeps the first ResolveInfo for each package whose name contains one of the listed
     * fragments, so an app exposing several send activities appears only once; an empty input
     * gives an empty list. For example, two entries from com.whatsapp and one from
     * com.example.notes yield a single entry: the first com.whatsapp activity.
     */
    private ArrayList<ResolveInfo> filerSupportedActivities(List<ResolveInfo> resInfos) {
        ArrayList<ResolveInfo> filteredResInfoList = new ArrayList<ResolveInfo>();

        Set<String> uniqueNames = new HashSet<String>();

        for (ResolveInfo resolveInfo : resInfos) {
            String pName = resolveInfo.activityInfo.packageName;

            if (!uniqueNames.contains(pName)) {
                if (pName.contains("facebook")
                        || pName.contains("com.android.mms")
                        || pName.contains("com.android.email")

                        || pName.contains("com.linkedin.android")
                        || pName.contains("com.whatsapp")

                        || pName.contains("com.google.android.gm")
                        || pName.contains("com.yahoo.mobile.client.android.mail")
                        || pName.contains("com.twitter.android")

                        ) {

                    uniqueNames.add(pName);
                    filteredResInfoList.add(resolveInfo);

                }
            }
        }

        return filteredResInfoList;
    }

    public Uri getUrl(int source) {
        return Uri.parse("android.resource://"+this.context.getPackageName()+"/" + source);

    }

    public static void rateInGooglePlay(Context context){
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            AlertHelper.showToast(context, "Couldn't launch the market");
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 70 to winItTemp/WinIt.jpg under external storage,
     * replacing any earlier file, and returns that file. Every call reuses the same path. On any
     * exception it prints the stack trace and returns null.
     */
    private File savebitmap(Bitmap bitmap) {
        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString();
        OutputStream outStream = null;

        File newDir = new File(extStorageDirectory + "/winItTemp");
        newDir.mkdirs();
        File file = new File(extStorageDirectory + "/winItTemp", "WinIt.jpg");
        if (file.exists()) {
            file.delete();
            file = new File(extStorageDirectory + "/winItTemp", "WinIt.jpg");
        }

        try {
            outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
            outStream.flush();
            outStream.close();
            return file;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Opens an SMS composer addressed to the recipients joined by semicolons; an empty list gives
     * just smsto:. Any exception, including a missing handler, is swallowed.
     */
    public static void SendSms(Context c, String message, List<String> recipients) {
        try{
            String uri = "smsto:" + android.text.TextUtils.join(";", recipients);
            Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
            i.putExtra("sms_body", message);
            c.startActivity(i);
        }catch (Exception e){

        }
    }


    /**
     * Puts every recipient in BCC, so the recipients do not see each other's addresses, and asks
     * for a handler of the rfc822 mail type. Exceptions are swallowed.
     */
    public static void SendEmails(Context c, String subject, String message, List<String> recipients) {

        try{

            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_BCC, recipients
                    .toArray(new String[recipients.size()]));
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_TEXT, message);

            c.startActivity(i);
        }catch (Exception e){

        }
    }


    /**
     * Shows the SDK link-share dialog with a fixed link and the given quote; c must be an Activity
     * because of the cast.
     */
    public static void SendFacebook(Context c, String quote) {

        final ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://link.example/invite"))
                .setQuote(quote)
                .build();
        ShareDialog dialog = new ShareDialog((Activity)c);
        dialog.show(content);

    }

    /**
     * Looks for a default-category SEND handler whose package starts with com.twitter.android and
     * targets it directly; the first match wins.
     */
    public static void ShareTwitter(Context c, String message) {

        Intent tweetIntent = new Intent(Intent.ACTION_SEND);
        tweetIntent.putExtra(Intent.EXTRA_TEXT, message);
        tweetIntent.setType("text/plain");

        PackageManager packManager = c.getPackageManager();
        List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

        boolean resolved = false;
        for(ResolveInfo resolveInfo: resolvedInfoList){
            if(resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")){
                tweetIntent.setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name );
                resolved = true;
                break;
            }
        }
        if(resolved){
            c.startActivity(tweetIntent);
        }else{
            // When no handler matches, it fires a VIEW intent that carries only the text extra,
            // and shows a toast if nothing handles it.
            Intent i = new Intent();
            i.putExtra(Intent.EXTRA_TEXT, message);
            i.setAction(Intent.ACTION_VIEW);
            try {
                c.startActivity(i);
            } catch (ActivityNotFoundException e) {
                AlertHelper.showToast(c, "Couldn't open Twitter");
            }
        }


    }

    /**
     * Fetches the current user's referral data asynchronously and passes its message to the
     * callback. errorMessage is ignored, so any failure simply yields null.
     */
    public static void generateReferralMessage(final Context context, final GenerateReferralMessageCallback callback){
        TFUser.currentUser().getReferralData(context, new TFUser.ReferralDataCallback() {
            @Override
            public void referralData(final WIReferralData data, final String errorMessage) {
                if(data!=null){
                    callback.referralMessage(data.message);
                    return;
                }

                callback.referralMessage(null);

            }
        });
    }


    /**
     * For a non-null referral text, it shares that text through an instance with a null bitmap, so
     * the mail and chat branches send plain text. For null, it shows an error alert instead.
     */
    public static void generateReferralLinkAndShare(final Context context, final shareCallback callback) {
        generateReferralMessage(context, new GenerateReferralMessageCallback() {
            @Override
            public void referralMessage(String text) {
                if(text!=null) {
                    String subject = context.getString(R.string.REFFER_FRIENDS_TITLE);
                    String body = text;
                    String twitterBody = body;
                    String downloadUrl = context.getString(R.string.DOWNLOAD_URL);
                    new ShareHelper(context, subject, body, twitterBody, downloadUrl, null).share(callback);
                }else{
                    AlertHelper.ShowAlertOneButtonMessage(context, "Sorry", "Oups: it seems we're having an issue. Please close the app and try again.\nIf you need further assistance please contact us at: help@support.example or 555.010.0100", null );
                }
            }
        });
    }

    /**
     * Saves the referral code found under BRANCH_REFERRING_CODE_KEY. optString returns "" when the
     * key is missing, and the isEmpty check then skips saving. referringParams must be non-null.
     */
    public static void parseBranchLinkAndSave(JSONObject referringParams) {
        String referringCode = referringParams.optString(BRANCH_REFERRING_CODE_KEY, "");
        if(!TextUtils.isEmpty(referringCode)){
            TFConfig.saveReferralCode(referringCode);
        }

    }

    /**
     * Fills the CODEUSER and USERNAME placeholders of a string resource and sends the result
     * through the helper for the chosen channel. For example, the template "Try CODEUSER by
     * USERNAME" with code "AB1" and name "N" gives "Try AB1 by N". The current user's name must be
     * non-null, because String.replace rejects a null replacement.
     */
    public static void share(Context context,ShareType type , String code){
        String emailText = context.getString(R.string.share_email_content);
        String otherText = context.getString(R.string.share_other_content);
        String twitterText = context.getString(R.string.share_twitter_content);
        TFUser user = TFUser.currentUser();
        switch (type){
            case Twitter:
                 ShareTwitter(context,twitterText.replace("CODEUSER",code).replace("USERNAME",user.getName()));
                break;
            case Fb:
                SendFacebook(context,otherText.replace("CODEUSER",code).replace("USERNAME",user.getName()));
                break;
            case Sms:
                // The SMS and email cases pass empty recipient lists, so no address is pre-filled.
                SendSms(context,otherText.replace("CODEUSER",code).replace("USERNAME",user.getName()),new ArrayList<>());
                break;
            case Email:
                SendEmails(context,"A new service I love \ud83d\ude0d",emailText.replace("CODEUSER",code).replace("USERNAME",user.getName()),new ArrayList<>());
                break;
        }
    }
}
