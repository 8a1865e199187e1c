/*
 * Stateless helpers for validating phone numbers, email addresses and ticket IDs, opening fixed
 * web pages, images and PDFs, and Base64-encoding text and images. Validators either return a
 * boolean, optionally raising an error alert through AlertHelper, or return an error message with
 * null meaning the input passed. Image encoding decodes a downsampled bitmap, compresses it to
 * JPEG and Base64-encodes the bytes.
 */
package com.velladex.ticketfighter.General;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import androidx.core.content.FileProvider;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.MessageFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralUtils {

    /**
     * Matches the literal OTHER or any run of three capital letters; OTHER is tried first at each
     * position.
     */
    static Pattern pattern = Pattern.compile("OTHER|[A-Z]{3}");
    /**
     * The reluctant quantifiers make no difference under matches(), which still needs exactly
     * three letters then seven digits, e.g. ABC1234567.
     */
    static Pattern trafficTicketIdpattern = Pattern.compile("[a-zA-Z]{3}?\\d{7}?");

    public static String vehicleTypeAcronymous(String vehicleName){
        // find() takes the first match anywhere in the name, e.g. "Sedan SDN" gives "SDN"; with no
        // match the name is returned unchanged.
        Matcher m = pattern.matcher(vehicleName);
        if (m.find()) {
            return m.group();
        }
        return vehicleName;
    }

    public static boolean isPhoneNumberValid(Context context, String phone, boolean showAlert){
        boolean valid = false;
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone)){
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // Numbers without a leading + are read with US as the default region; a parse
                // failure leaves valid false.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "US");
                valid = phoneUtil.isValidNumber(phoneNumber);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        // The alert is shown for empty input as well as for unparseable or invalid numbers.
        if(!valid && showAlert){
            AlertHelper.ShowAlertOneButtonMessage(context, context.getResources().getString(R.string.error), context.getResources().getString(R.string.invalid_phone_number), null);
        }

        return valid;
    }

    public static String getPhoneNumberWithCountryCode(String phone){
        if(!TextUtils.isEmpty(phone)) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "US");
                // The national number becomes a String first so MessageFormat doesn't add grouping
                // commas as it would for a long, e.g. "(212) 555-0100" becomes "+12125550100".
                String phoneFormatted = MessageFormat.format("+{0}{1}", phoneNumber.getCountryCode(), String.valueOf(phoneNumber.getNationalNumber()));
                return phoneFormatted;
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        // Empty input and unparseable numbers both yield an empty string.
        return "";
    }

    public static boolean isEmailValid(Context context, String email, boolean showAlert){
        boolean valid = false;

        if(!TextUtils.isEmpty(email)){
            valid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        if(!valid && showAlert){
            AlertHelper.ShowAlertOneButtonMessage(context, context.getResources().getString(R.string.error), context.getResources().getString(R.string.invalid_email), null);
        }

        return valid;
    }

    /**
     * Each Show...Page method opens one fixed address with ACTION_VIEW, leaving the choice of app
     * to the system.
     */
    public static void ShowTermsWebPage(Context context){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://parkpro.example/terms-of-service"));
        context.startActivity(browserIntent);
    }

    public static void ShowContactWintWebPage(Context context){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parkpro.example/contact"));
        context.startActivity(browserIntent);
    }

    public static void ShowPrivacyWebPage(Context context){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://parkpro.example/privacy-policy"));
        context.startActivity(browserIntent);
    }

    public static void ShowRefundPolicyPage(Context context){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parkpro.example/cancellation-refund-policy"));
        context.startActivity(browserIntent);
    }

    public static void ShowFaqWebPage(Context context) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parkpro.example/faq"));
        context.startActivity(browserIntent);
    }

    public static void ShowImage(Context context, String url) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        File file = new File(url);
        // A path that exists on disk is shared through the FileProvider authority with a temporary
        // read grant, since the viewer runs in another app; anything else is treated as a URI
        // string.
        if(file.exists()){
            Uri uri = FileProvider.getUriForFile(context, "com.velladex.ticketfighter.provider", file);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else {
            intent.setDataAndType(Uri.parse(url), "image/*");
        }
        context.startActivity(intent);
    }

    public static void ShowPDFUrl(Context context, String url) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        String googleDocsUrl = "http://docs.google.com/viewer?url=";
        // The given url is appended to a web document viewer address and opened as an HTML page
        // rather than handed to a PDF app.
        intent.setDataAndType(Uri.parse(googleDocsUrl + url), "text/html");
        context.startActivity(intent);
    }

    public static String capitalize(String str) {
        // Null or empty input gives an empty string; only the first character is changed.
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public static String isValidParkingTicketID(String ticketId){
        // Checks run in order and the first hit wins: a 10-character ID with any non-digit, then
        // any length other than 10, then a leading 4 or 5; e.g. "5123456789" gets the camera
        // message. The input must be non-null because the second check reads its length.
        if(!TextUtils.isEmpty(ticketId) && ticketId.length() == 10 && !TextUtils.isDigitsOnly(ticketId)){
            return "Sorry, this is a camera moving violation. At this time, we can process parking and traffic tickets issued in NYC.";
        }else if(ticketId.length() != 10){
            return "NYC parking ticket IDs contain 10 digits.\nPlease note that we only fight tickets issued in the five boroughs of NYC,\nand cannot process camera violations.\nTo submit a traffic ticket for dispute, please return to the Dashboard.";
        }else if(ticketId.startsWith("4") || ticketId.startsWith("5")){
            return "Sorry, this is a camera moving violation. At this time, we can process parking and traffic tickets issued in NYC.";
        }
        return null;
    }

    public static String isValidParkingTicketCode(String violationCode){
        if(TextUtils.isEmpty(violationCode)){
            return "Missing violation code";
        }else if(violationCode.equalsIgnoreCase("5") || violationCode.equalsIgnoreCase("7") || violationCode.equalsIgnoreCase("36")){
            return "Sorry, this is a camera moving violation. At this time, we can process parking and traffic tickets issued in NYC.";
        }
        return null;
    }

    public static String isTrafficTicketIdValid(String ticketID){
        Matcher m = trafficTicketIdpattern.matcher(ticketID);
        if(!m.matches()){
            return "NYC traffic ticket IDs contain 3 letters and 7 numbers.";
        }else if(ticketID.startsWith("5") || ticketID.startsWith("5")){
            return "ParkPro can beat your parking and traffic tickets, but unfortunately, we can't dispute camera moving violations at this time. We apologize for any inconvenience.";
        }
        return null;
    }

    public static String random(int len){
        Random rnd = new Random();

        StringBuilder sb = new StringBuilder();
        for(int i=0; i<len; i++){
            // Each step yields one digit: nextInt(96) + 32 lies in 32..127 and % 10 keeps the last
            // digit, e.g. 5 + 32 = 37 gives 7. A len of 0 or less gives an empty string.
            sb.append((rnd.nextInt(96) + 32) % 10);
        }
        return sb.toString();
    }

    public static String convert(Bitmap bitmap)
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Base64.DEFAULT inserts line breaks into the output, unlike the NO_WRAP used in
        // base64Encode.
        bitmap.compress(Bitmap.CompressFormat.JPEG, getCompressionQuality(), outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    private static int getCompressionQuality(){
        return 70;
    }

    public static String base64Encode(String str) {
        // Bytes come from the platform default charset and NO_WRAP keeps the output on one line.
        return Base64.encodeToString(str.toString().getBytes(), Base64.NO_WRAP);
    }

    public static String imageFileToString(File file){
        // Prefixes a JPEG data-URI header to the encoding downsampled against a 2000 by 2000 pixel
        // target.
        return "data:image/jpeg;base64," + imageFileToString(file, 2000, 2000);
    }

    public static String imageFileToString(File file, int reqWidthPx, int reqHeightPx){
        String imagePath = file.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // Integer division picks the factor from the smaller ratio, e.g. 4000x3000 against
        // 2000x2000 gives min(2, 1) = 1, so no downsampling; the decoder treats factors below 1 as
        // 1. Both required sizes must be non-zero.
        int inSampleSize = Math.min(imageWidth/reqWidthPx, imageHeight/reqHeightPx);
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        String str = convert(bitmap);
        return str;
    }
}
