package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.velladex.ticketfighter.WinItApplication;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Static helpers for the device: keyboard, units, version and platform texts, device id,
 * install source, connectivity, clipboard, dialer and delayed main-thread work.
 */
public class DeviceHelper {

    /**
     * Package name of the store's installer. A build installed by anything else (adb, a test
     * host, another store) is not a store version.
     */
    private static final String STORE_INSTALLER_PACKAGE = "com.android.vending";

    private static final String DEVICE_PREFS = "DeviceHelper";
    private static final String GENERATED_DEVICE_ID_KEY = "generatedDeviceId";

    /**
     * A well-known ANDROID_ID shared by many devices of one old build; it identifies nothing.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    public interface StartAfterCallback {
        void start();
    }

    /**
     * Hides the soft keyboard when ENTER is pressed in the field it is attached to. The ENTER key
     * is consumed, so no new line is typed; every other key is left to the view.
     */
    public static View.OnKeyListener dismissOnReturnListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return true;
        }
    };

    // Keyboard

    /**
     * Hides the soft keyboard of the activity's window, whichever view holds the focus. A null or
     * windowless activity is ignored.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and asks for the soft keyboard on it.
     */
    public static void showKeyboardForView(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // Units

    /**
     * Converts density-independent pixels to whole pixels, rounded: 10dp on a 2.0 density screen
     * gives 20.
     */
    public static int toPixel(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Converts density-independent pixels to pixels without rounding, for float-sized values such
     * as a card's corner radius.
     */
    public static float toDensity(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // Version and platform

    /**
     * The app's version as "Android <versionName> (<versionCode>)", read from the installed
     * package. Without an application context or package info, the version reads "unknown".
     */
    public static String versionString() {
        String versionName = "unknown";
        long versionCode = 0;
        Context context = WinItApplication.getContext();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionName != null) {
                    versionName = info.versionName;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = info.getLongVersionCode();
                } else {
                    versionCode = info.versionCode;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "Android " + versionName + " (" + versionCode + ")";
    }

    /**
     * One line describing the OS, the device and the app version, for support mails and the
     * user's "platform" field.
     */
    public static String getPlatformDescription() {
        return "Android OS " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), "
                + Build.MANUFACTURER + " " + Build.MODEL + ", app " + versionString();
    }

    /**
     * The device's ANDROID_ID. When the device gives none (or the known shared value), a random
     * id is generated once and kept in the app's preferences, so the same id comes back on later
     * calls.
     */
    public static String getDeviceId(Context context) {
        String androidId = null;
        try {
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }

        SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        String generated = prefs.getString(GENERATED_DEVICE_ID_KEY, null);
        if (TextUtils.isEmpty(generated)) {
            generated = UUID.randomUUID().toString();
            prefs.edit().putString(GENERATED_DEVICE_ID_KEY, generated).apply();
        }
        return generated;
    }

    /**
     * True only when the store app installed this package. Development and test installs are
     * not store versions.
     */
    public static boolean isStoreVersion(Context context) {
        if (context == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            String installer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
            return STORE_INSTALLER_PACKAGE.equals(installer);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Recognises the usual emulator builds by their build properties.
     */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.startsWith("sdk_")
                || "sdk".equals(Build.PRODUCT);
    }

    // Connectivity

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // Nothing to ask; the request itself will report a failure.
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Returns true when the device is online. When it is offline, an alert tells the user and
     * false is returned, so the caller stops what it was about to send.
     */
    public static boolean checkIfOfflineAndNotifyUser(Activity activity) {
        if (activity == null || isOnline(activity)) {
            return true;
        }
        AlertHelper.ShowAlertOneButtonMessage(activity, "No Internet Connection",
                "You appear to be offline. Please check your network connection and try again.", null);
        return false;
    }

    /**
     * Shows a short notice when the device is offline; does nothing when it is online.
     */
    public static void showOfflineStateIfNeeded(Activity activity) {
        if (activity == null || activity.isFinishing() || isOnline(activity)) {
            return;
        }
        AlertHelper.showToast(activity, "You are offline. Some information may be out of date.");
    }

    // Clipboard, action bar, dialer

    /**
     * Copies the text into the clipboard. With showToast set, a toast confirms it: the given
     * message, or "Copied to clipboard" when the message is null.
     */
    public static void copyTextIntoClipboard(Context context, String text, boolean showToast, String toastMessage) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        if (showToast) {
            AlertHelper.showToast(context, toastMessage != null ? toastMessage : "Copied to clipboard");
        }
    }

    /**
     * Makes the action bar show its overflow menu even on devices with a hardware menu key, then
     * rebuilds the activity's options menu. The overflow switch is best effort.
     */
    public static void EnableActionBarMenu(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            ViewConfiguration config = ViewConfiguration.get(activity);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            // Not available on this platform; the menu keeps its default behaviour.
        }
        activity.invalidateOptionsMenu();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call. An empty number does
     * nothing.
     */
    public static void call(Activity activity, String phone) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertHelper.showToast(activity, "No app available to place a call");
        }
    }

    // Timing

    /**
     * Runs the callback on the main thread after the given number of seconds.
     */
    public static void startAfter(double seconds, final StartAfterCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.start();
            }
        }, (long) (seconds * 1000));
    }
}
