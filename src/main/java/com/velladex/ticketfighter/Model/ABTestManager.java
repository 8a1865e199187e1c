/*
 * Lazily creates one shared ABTestManager and returns it on every later call.
 */
package com.velladex.ticketfighter.Model;

public class ABTestManager {
    private static ABTestManager mInstance;

    private ABTestManager(){

    }

    public static ABTestManager getInstance(){
        if(mInstance==null){
            mInstance = new ABTestManager();
        }
        return mInstance;
    }
}
