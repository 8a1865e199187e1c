/*
 * Represents one piece of evidence attached to a parking ticket, typed by the EvidenceType enum
 * stored in "wiType". Static helpers map a screen title to a type and test a list for a signature.
 * The two replace methods bundle new content with its type and send it through
 * NetworkManager.updateParkingTicketEvidenceImage, then pass the server's success flag to the
 * caller's callback.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.media.ExifInterface;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

@ParseClassName("WIParkingEvidence")
public class WIParkingEvidence extends ParseObject{
    public static String ParseClassName = "WIParkingEvidence";
    /**
     * Every constant's text equals its own name, so toString output can be read back by both
     * fromString and valueOf.
     */
    public enum EvidenceType {
        evidence("evidence"),
        workOrderInvoice("workOrderInvoice"),
        tripReceiptInvoice("tripReceiptInvoice"),
        muniMeter("muniMeter"),
        registration("registration"),
        inspection("inspection"),
    signature("signature"),
    optional1("optional1"),
    optional2("optional2"),
    optional3("optional3"),
    optional4("optional4"),
    optional5("optional5");

    private final String text;

        private EvidenceType(final String text) {
            this.text = text;
        }
        @Override
        public String toString() {
            return text;
        }

        /**
         * Case-insensitive, unlike valueOf; an unmatched or null text returns null.
         */
        public static EvidenceType fromString(String text) {
            for(EvidenceType b : EvidenceType.values()){
                if(b.text.equalsIgnoreCase(text)){
                    return b;
                }
            }
            return null;
        }
    }

    public interface SaveEvidenceCallback {
        void done(boolean succeeded);
    }

    /**
     * Tests substrings in fixed order and defaults to plain evidence, e.g. "Upload Muni Meter
     * Receipt" gives muniMeter and "Photo" gives evidence; the title must not be null.
     */
    public static EvidenceType evidenceTypeFromTitle(String title){
        return (title.contains("Muni Meter")) ?( EvidenceType.muniMeter) : (title.contains("Registration Document")) ? (EvidenceType.registration) : (title.contains("Inspection Document")) ? (EvidenceType.inspection) : (EvidenceType.evidence);
    }

    public WIParkingEvidence(){

    }

    /**
     * valueOf is case-sensitive, so a stored "Signature" gives null, as does a missing field.
     */
    public EvidenceType getWiType(){
        try {
            return EvidenceType.valueOf(this.getString("wiType"));
        }catch (IllegalArgumentException | NullPointerException e){
            return null;
        }
    }

    public ParseFile getFile(){
        return getParseFile("file");
    }

    /**
     * A null list, or one with no signature-typed entry, gives false.
     */
    public static boolean hasSignature(List<WIParkingEvidence> evidences){
        if(evidences == null) return false;
        for(WIParkingEvidence ev : evidences){
            if(ev.getWiType() == EvidenceType.signature){
                return true;
            }
        }
            return false;
    }

    /**
     * A null file reports success at once with no network call. Otherwise the file is turned into
     * a string and sent with the type name and the image's EXIF data as JSON.
     */
    public void replaceEvidenceImage(File file, EvidenceType type, final TFTicket.SaveEvidenceCallback callback){
        if(file == null){
            callback.done(true);
            return;
        }

        ExifInterface exif = ImageImporter.getExifForFile(file);

        HashMap<String, Object> params = new HashMap <>();
        params.put("evidenceImage", GeneralUtils.imageFileToString(file));
        params.put("evidenceType", type.toString());
        params.put("imageExif", ImageImporter.getJSONForFile(exif));
        NetworkManager.sharedInstance().updateParkingTicketEvidenceImage(this, params, new NetworkManager.SaveNetworkCallback(){
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if(callback != null){
                    callback.done(succeeded);
                }
            }
        });
    }

    /**
     * Same flow as the image path, but the signature string is sent as-is in "evidenceImage" and
     * no EXIF data is included.
     */
    public void replaceEvidenceSignature(String signature, EvidenceType type, final TFTicket.SaveEvidenceCallback callback){
        if(signature == null){
            callback.done(true);
            return;
        }

        HashMap<String, Object> params = new HashMap <>();
        params.put("evidenceImage", signature);
        params.put("evidenceType", type.toString());
        NetworkManager.sharedInstance().updateParkingTicketEvidenceImage(this, params, new NetworkManager.SaveNetworkCallback(){
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if(callback != null){
                    callback.done(succeeded);
                }
            }
        });
    }

}
