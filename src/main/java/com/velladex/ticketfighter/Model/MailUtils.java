/*
 * Opens the device email chooser with prefilled messages: a support request tagged with the
 * current Parse user's ID and device description, and an attorney request carrying the user's
 * contact details and a ticket number.
 */
package com.velladex.ticketfighter.Model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.parse.ParseUser;
import com.velladex.ticketfighter.ParseUtils.TFUser;

public class MailUtils {

	public static void sendSupportEmail(Context context, String myEmail){

		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto",myEmail, null));


		// Any failure getting or casting the current user is swallowed and leaves this null, which
		// the subject and body then report as an unregistered user.
		TFUser currentParseUser = null;
		try{

			currentParseUser = (TFUser) ParseUser.getCurrentUser();

		}catch(Exception e){

		}

		String subject = currentParseUser == null ? "Need Assistance -- user not registered" : "Need Assistance --  user ID " + currentParseUser.getObjectId();
		String userID = currentParseUser == null ? "user not registered" : currentParseUser.getObjectId();
		String deviceInfo = DeviceHelper.getPlatformDescription();

		// The leading blank lines leave space above the device and ID details for the user's own
		// message.
		String mailBody = "\r\n\r\n" + deviceInfo + "\r\n\r\nUser ID: " + userID;

		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, mailBody);
		context.startActivity(Intent.createChooser(intent, "Send email..."));
	}

	public static void sendEmailToAttorney(Context context, String attorneyEmail, String ticketNumber){
		// Assumes a logged-in user; the getters below are called on the result without a null
		// check.
		TFUser currentUser = TFUser.currentUser();

		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse("mailto:"));

		String mailBody = "\r\n\r\n" + "\r\n\r\n" + "\r\n\r\n" +  "\r\n\r\n" + "Name: " + currentUser.getName() + "\r\n\r\nEmail:" + currentUser.getEmail() + "\r\n\r\nPhone: " + currentUser.getPhoneNumber() + "\r\n\r\nTicket #: " + ticketNumber;

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{attorneyEmail});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Requesting Assistance");
		emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody);

		// The mailto selector restricts the chooser to email apps while the ACTION_SEND intent
		// still carries the recipient, subject and body.
		emailIntent.setSelector( intent );
		context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
	}
}
