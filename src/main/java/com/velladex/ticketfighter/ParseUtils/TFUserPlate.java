/*
 * Models a user's licence plate record stored as a Parse object. It offers typed getters and
 * setters over the record's fields, plus static helpers that read the plate lists cached by
 * NetworkManager. Writes here do not use Parse's own save: createObject, updateObject and the
 * image methods copy fields into a value map and hand it to NetworkManager, which reports back
 * through callbacks. Uploading several images wraps each NetworkManager callback in a jdeferred
 * promise and combines them, so one failed upload fails the whole batch. addOrUpdatePlate first
 * looks up the plate number, then either creates a new record or updates the existing one.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.content.Context;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdeferred2.DeferredManager;
import org.jdeferred2.FailCallback;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.impl.DeferredObject;
import org.jdeferred2.multiple.MasterProgress;
import org.jdeferred2.multiple.MultipleResults;
import org.jdeferred2.multiple.OneReject;

@ParseClassName("UserPlate")
public class TFUserPlate extends ParseObject implements SyncServerInterface {

    /**
     * Public copy of the Parse class name; it is the same string as the annotation on the class.
     */
    public static String ParseClassName = "UserPlate";
    private static ArrayList<TFUserPlate> userPlates;

    private static String PARSE_TABLE_NAME = "UserPlate";

    /**
     * Fallbacks that getVehicleType and getState write into the object when the field is missing.
     */
    private String defaultVehicleType = "PAS";
    private String defaultCountryState = "NY";

    /**
     * Holds the map most recently passed to saveImages; each call replaces it rather than merging
     * into it.
     */
    Map<String, File> filesMapToSave = new HashMap<String, File>();

    /**
     * Returns true for an empty list; otherwise it stops at the first plate with auto-dispute off.
     * For example, flags [true, false, true] return false after checking two plates.
     */
    public static boolean allPlatesAutoDisputeEnabled(List<TFUserPlate> plates){
        boolean allIsAutoDisputeEnabled = true;
        for (TFUserPlate p : plates) {
            if (!p.isAutoDispute()) {
                allIsAutoDisputeEnabled = false;
                break;
            }
        }
        return allIsAutoDisputeEnabled;
    }

    /**
     * Looks the plate up through NetworkManager; addOrUpdatePlate treats a null result as meaning
     * no record exists yet.
     */
    public static TFUserPlate getUserPlate(String enteredPlate) {
        return NetworkManager.sharedInstance().getUserPlateByPlateNumber(enteredPlate);
    }

    public interface DoneCallback {
        void done(boolean success);
    }

    /**
     * Sends only the given field map through NetworkManager; the callback may be null, in which
     * case the result is dropped.
     */
    @Override
    public void updateObject(Map<String, Object> valuesMap, final NetworkManager.SaveNetworkCallback callback) {
        NetworkManager.sharedInstance().updateUserPlate(this, valuesMap, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject object) {
                if (callback!=null){
                    callback.done(success, object);
                }
            }
        });
    }

    public void saveImage(File file, String imageType, final DoneCallback callback){
        // A null file counts as success with nothing uploaded, so callers can pass an optional
        // image.
        if (file ==null){
            callback.done(true);
            return;
        }
        Map<String, Object> valuesMap = new HashMap<String, Object>();
        // The file is sent as an encoded string, and imageType appears both in the map and as a
        // separate argument to NetworkManager.
        valuesMap.put("imageFile", GeneralUtils.imageFileToString(file));
        valuesMap.put("imageType", imageType);
        NetworkManager.sharedInstance().updateUserPlateImage(this, valuesMap, imageType, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject object) {
                if (callback!=null){
                    callback.done(success==true);
                }
            }
        });
    }

    public void saveImages(Map<String, File> filesMap, final DoneCallback toRunWhenDone){
        filesMapToSave = filesMap;
        // toRunWhenDone receives true only once every image promise has resolved, and false when
        // any one is rejected; it must not be null.
        savePlateImages(filesMap).done(new org.jdeferred2.DoneCallback<MultipleResults>() {
            @Override
            public void onDone(MultipleResults results) {
                toRunWhenDone.done(true);
            }
        }).fail(new FailCallback<OneReject<?>>() {
            @Override
            public void onFail(OneReject<?> result) {
                toRunWhenDone.done(false);
            }
        });
    }

    /**
     * Starts one upload per map entry, where each key is the image type and its value the image
     * file. For a map with two entries, two uploads start, and the returned promise resolves with
     * both results or rejects on the first failure.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> savePlateImages(Map<String, File> filesMap) {
        List<Promise<Boolean,Boolean,Void>> promises = new ArrayList<>();
        // Iterates over a snapshot array of the keys, turning each key back into a string for the
        // lookup and the image type.
        for (Object key:filesMap.keySet().toArray()) {
            String keyName = key.toString();
            Map<String, Object> valuesSet = new HashMap<String, Object>();
            valuesSet.put("imageType", keyName);
            valuesSet.put("imageFile", GeneralUtils.imageFileToString(filesMap.get(key.toString())));
            Promise<Boolean,Boolean,Void> promise = saveImagesPlate(valuesSet, key.toString());
            promises.add(promise);
        }

        DeferredManager dm = new DefaultDeferredManager();
        // DefaultDeferredManager combines the list into one promise of MultipleResults, returned
        // here as a raw Promise under the generic signature.
        Promise combinePromise = dm.when(promises);
        return combinePromise;
    }

    /**
     * Wraps savePlateRegistration. Its promise rejects with false when the inner promise rejects
     * or resolves with false.
     */
    Promise<Boolean,Boolean,Void> saveImagesPlate(Map<String, Object> valuesSet, String platePicType) {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<Boolean, Boolean, Void>();
        DeferredManager dm = new DefaultDeferredManager();
        Promise<Boolean, Boolean, Void> promiseSavePlate = savePlateRegistration(valuesSet, platePicType);

        // Turning a false resolve into a reject is what lets a failed upload fail the combined
        // promise in savePlateImages.
        promiseSavePlate.then(new org.jdeferred2.DoneCallback<Boolean>() {
            @Override
            public void onDone(Boolean result) {
                // Boolean.TRUE.equals also treats a null result as failure.
                if (Boolean.TRUE.equals(result)) {
                    deferred.resolve(true);
                } else {
                    deferred.reject(false);
                }
            }
        }).fail(new FailCallback<Boolean>() {
            @Override
            public void onFail(Boolean result) {
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }

    /**
     * Never rejects: a server failure resolves with false, leaving saveImagesPlate to decide what
     * counts as failure.
     */
    Promise<Boolean,Boolean,Void> savePlateRegistration(Map<String, Object> valuesSet, String typeOfImage) {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<Boolean, Boolean, Void>();
        NetworkManager.sharedInstance().updateUserPlateImage(this, valuesSet, typeOfImage, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject object) {
                if (success) {
                    deferred.resolve(true);
                } else {
                    deferred.resolve(false);
                }
            }
        });
        return deferred.promise();
    }

    @Override
    public void createObject(final NetworkManager.SaveNetworkCallback callback) {
        // Builds the full field map from the getters; getState and getVehicleType also write their
        // defaults into this object if those fields are unset.
        Map<String, Object> valuesMap = new HashMap<String, Object>();
        valuesMap.put("isAutoDispute", this.isAutoDispute());
        valuesMap.put("isEnabled", this.isEnabled());
        valuesMap.put("state", this.getState());
        valuesMap.put("plateNumber", this.getPlateNumber());
        valuesMap.put("isMainPlate", this.isMainPlate());
        valuesMap.put("emailNotificationEnabled", this.emailNotificationEnabled());
        valuesMap.put("smsNotificationEnabled", this.smsNotificationEnabled());
        valuesMap.put("vehicleType", this.getVehicleType());

        // Creation goes through NetworkManager rather than this object's own save, and the object
        // NetworkManager returns is what reaches the callback.
        NetworkManager.sharedInstance().createUserPlate(valuesMap, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject object) {
                if (callback!=null) {
                    callback.done(success, object);
                }
            }
        });
    }

    public static List<TFUserPlate> getUserPlates() {
        return NetworkManager.sharedInstance().getLastUserPlates();
    }

    public static List<TFUserPlate> getUserEnabledPlates() {
        return NetworkManager.sharedInstance().getUserEnabledPlates();
    }

    public static List<TFUserPlate> getUserArchivedPlates() {
        return NetworkManager.sharedInstance().getUserDisabledPlates();
    }

    /**
     * Prefers the plate marked main; otherwise takes the first enabled plate in the order
     * NetworkManager returns, or null when there is none.
     */
    public static TFUserPlate getActiveUserPlate() {
        TFUserPlate mainPlate = NetworkManager.sharedInstance().getUserMainPlate();
        if (mainPlate!=null){
            return mainPlate;
        }

        List<TFUserPlate> userPlates = getUserEnabledPlates();
        if (userPlates.isEmpty()) {
            return null;
        }
        return userPlates.get(0);
    }

    public TFUser getUser(){
        return (TFUser) this.getParseObject("user");
    }

    public void setUser(TFUser user){
        this.put("user", user);
    }

    public ParseFile getRegistrationImage(){
        return getParseFile("registrationImage");
    }

    public ParseFile getParkingPermitImage(){
        return getParseFile("parkingPermitImage");
    }

    public ParseFile getPlateEvidenceImage(){
        return getParseFile("plateEvidenceImage");
    }

    public ParseFile getMeterReceiptImage(){
        return getParseFile("meterReceiptImage");
    }

    public String getPlateNumber(){
        return getString("plateNumber");
    }

    public void setPlateNumber(String plateNumber){
        this.put("plateNumber", plateNumber);
    }

    public boolean isAutoDispute(){
        return getBoolean("isAutoDispute");
    }

    public void setIsAutoDispute(boolean autoDispute){
        this.put("isAutoDispute", autoDispute);
    }

    public boolean isMainPlate(){
        return getBoolean("isMainPlate");
    }

    public void setIsMainPlate(boolean isMainPlate){
        this.put("isMainPlate", isMainPlate);
    }

    /**
     * A record without the isEnabled field counts as enabled.
     */
    public boolean isEnabled(){
        if (this.has("isEnabled")){
            return getBoolean("isEnabled");
        } else {
            return true;
        }
    }

    public void setIsEnabled(boolean isEnabled){
        this.put("isEnabled", isEnabled);
    }

    public boolean smsNotificationEnabled(){
        return getBoolean("smsNotificationEnabled");
    }

    public void setSmsNotificationEnabled(boolean smsNotificationEnabled){
        this.put("smsNotificationEnabled", smsNotificationEnabled);
    }

    public boolean emailNotificationEnabled(){
        return getBoolean("emailNotificationEnabled");
    }

    public void setEmailNotificationEnabled(boolean emailNotificationEnabled){
        this.put("emailNotificationEnabled", emailNotificationEnabled);
    }

    public String getVehicleType(){
        // When unset, the default "PAS" is stored on the object as well as returned, so later
        // reads and the next save see it.
        String vehicleType = getString("vehicleType");
        if (vehicleType == null) {
            vehicleType = defaultVehicleType;
            setVehicleType(vehicleType);
        }
        return vehicleType;
    }

    public void setVehicleType(String vType){
        this.put("vehicleType", vType);
    }

    public String getState(){
        // Same pattern as getVehicleType, storing and returning "NY" when the state field is
        // unset.
        String country = getString("state");
        if (country == null) {
            country = defaultCountryState;
            setState(country);
        }
        return country;
    }

    public void setState(String state){
        this.put("state", state);
    }

    /**
     * done receives the object returned by NetworkManager; error carries no detail about the
     * failure.
     */
    public interface AddOrUpdatePlateCallback {
        void done(TFUserPlate userPlate);
        void error();
    }

    public static void addOrUpdatePlate(Context context,
                                        String enteredPlate,
                                        String vehicleType,
                                        String state,
                                        boolean isMainPlate,
                                        boolean isAutoDispute,
                                        boolean runSMSNotificationEnabled,
                                        boolean runEmailNotificationEnabled,
                                        final AddOrUpdatePlateCallback addOrUpdatePlateCallback) {

        // Only a new plate gets linked to the current user; an existing plate keeps its stored
        // user.
        TFUser user = TFUser.currentUser();

        TFUserPlate userPlate = getUserPlate(enteredPlate);

        // A null lookup means a new record: plate number, user and auto-dispute flag are set only
        // in that case, so the isAutoDispute argument is ignored for existing plates.
        boolean addPlate = false;
        if (userPlate==null) {
            addPlate = true;
            userPlate = (TFUserPlate) ParseObject.create(PARSE_TABLE_NAME);
            userPlate.setPlateNumber(enteredPlate);
            userPlate.setUser(user);
            userPlate.setIsAutoDispute(isAutoDispute);
        }
        // These fields are overwritten on both paths; isEnabled is forced to true, so adding a
        // plate again re-enables an archived one.
        userPlate.setSmsNotificationEnabled(runSMSNotificationEnabled);
        userPlate.setEmailNotificationEnabled(runEmailNotificationEnabled);
        userPlate.setIsMainPlate(isMainPlate);
        userPlate.setVehicleType(vehicleType);
        userPlate.setState(state);
        userPlate.setIsEnabled(true);

        if (addPlate) {
            userPlate.createObject(new NetworkManager.SaveNetworkCallback() {
                @Override
                public void done(boolean success, ParseObject object) {
                    if (success){
                        if (addOrUpdatePlateCallback!=null){
                            addOrUpdatePlateCallback.done((TFUserPlate)object);
                        }
                    } else {
                        if (addOrUpdatePlateCallback!=null){
                            addOrUpdatePlateCallback.error();
                        }
                    }
                }
            });
        } else {
            // Same field map as createObject, read back after the setters above, so it carries the
            // new values plus the stored auto-dispute flag.
            Map<String, Object> valuesMap = new HashMap<String, Object>();
            valuesMap.put("isAutoDispute", userPlate.isAutoDispute());
            valuesMap.put("isEnabled", userPlate.isEnabled());
            valuesMap.put("state", userPlate.getState());
            valuesMap.put("plateNumber", userPlate.getPlateNumber());
            valuesMap.put("isMainPlate", userPlate.isMainPlate());
            valuesMap.put("emailNotificationEnabled", userPlate.emailNotificationEnabled());
            valuesMap.put("smsNotificationEnabled", userPlate.smsNotificationEnabled());
            valuesMap.put("vehicleType", userPlate.getVehicleType());

            // Both paths report through the same callback, casting the returned object to
            // TFUserPlate.
            userPlate.updateObject(valuesMap, new NetworkManager.SaveNetworkCallback() {
                @Override
                public void done(boolean success, ParseObject object) {
                    if (success){
                        if (addOrUpdatePlateCallback!=null){
                            addOrUpdatePlateCallback.done((TFUserPlate)object);
                        }
                    } else {
                        if (addOrUpdatePlateCallback!=null){
                            addOrUpdatePlateCallback.error();
                        }
                    }
                }
            });
        }
    }

    /**
     * Shorter form that turns both SMS and email notifications on.
     */
    public static void addOrUpdatePlate(Context context,
                                        String enteredPlate,
                                        String vehicleType,
                                        String state,
                                        boolean isMainPlate,
                                        boolean isAutoDispute,
                                        final AddOrUpdatePlateCallback addOrUpdatePlateCallback) {
        boolean smsNotification = true;
        boolean emailNotification = true;
        addOrUpdatePlate(context, enteredPlate, vehicleType, state, isMainPlate, isAutoDispute, smsNotification, emailNotification, addOrUpdatePlateCallback);
    }

    /**
     * Filters the cached plate list from NetworkManager, keeping its order; the list is raw-typed
     * but only receives TFUserPlate items.
     */
    public static List<TFUserPlate> platesWithoutAutoDispute() {
        List plates = new ArrayList<TFUserPlate>();
        List<TFUserPlate> sourcePlates = NetworkManager.sharedInstance().getLastUserPlates();
        for (TFUserPlate p : sourcePlates) {
            if (!p.isAutoDispute()) {
                plates.add(p);
            }
        }
        return plates;
    }
}
