/*
 * Models a user's promo code stored in the "WIOffer" class, with code, redeemed flag, owner and an
 * optional linked predefined offer. isReferral depends on that linked offer's type. addPromoCode
 * forwards a new code to NetworkManager, while hasPromoCode fetches the user's codes and checks
 * for an unredeemed match; both answer through callbacks.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.content.Context;
import android.text.TextUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.Map;

@ParseClassName("WIOffer")
public class WIPromoCode extends ParseObject{
    public static String ParseClassName = "WIOffer";

    public WIPromoCode(){

    }

    public String getCode(){
        return getString("code");
    }

    public boolean isRedeemed(){
        return getBoolean("redeemed");
    }
    public TFUser getUser(){
        return (TFUser) getParseObject("user");
    }

    /**
     * A missing pointer or one that cannot be cast gives null, which isReferral treats as not a
     * referral.
     */
    public WIPredefinedOffer getPredefinedOffer(){
        try{
            return (WIPredefinedOffer) getParseObject("predefinedOffer");
        }catch(Exception e){
        }
        return null;
    }

    public void setUser(TFUser user){
        this.put("user", user);
    }

    public void setCode(String code){
        this.put("code", code);
    }
    public void setMeta(Map<String,Object> meta){
        this.put("meta", meta);
    }

    public boolean isReferral(){
        WIPredefinedOffer predefinedOffer = getPredefinedOffer();
        if(predefinedOffer == null) return false;
        return predefinedOffer.isReferral();
    }

    public static void addPromoCode(Context ctx, String promoCode, final AddPromoCodeCallback callback){
        NetworkManager.sharedInstance().addPromoCode(ctx,promoCode, wp->{
            callback.added(wp);
        });
    }

    public interface AddPromoCodeCallback {
        void added(WIPromoCode code);
    }

    public interface HasPromoCodeCallback {
        void hasPromoCode(boolean hasPromoCode);
    }

    /**
     * An empty code answers false without a network call. Otherwise codes compare ignoring case,
     * and a redeemed match does not stop the search, so "ABC" redeemed plus "abc" unredeemed still
     * gives true.
     */
    public static void hasPromoCode(String promoCode, HasPromoCodeCallback callback){
        if (TextUtils.isEmpty(promoCode)) {
            callback.hasPromoCode(false);
            return;
        }

        NetworkManager.sharedInstance().fetchPromoCodesWithCompletionHandler(promosList -> {
            boolean hasPromo = false;
            for (WIPromoCode offer : promosList) {
                if (offer.getCode().equalsIgnoreCase(promoCode)){
                    if(!offer.isRedeemed()){
                        hasPromo = true;
                        break;
                    }
                }
            }
            callback.hasPromoCode(hasPromo);
        });
    }
    
}
