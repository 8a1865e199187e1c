/*
 * Holds an endpoint string for subclasses; checkValidEndPoint throws IllegalStateException until
 * setEndpoint has stored a non-null value.
 */
package com.velladex.ticketfighter.Server;

public abstract class EndPointBase implements IEndPoint {

    protected String mEndPoint;

    protected void checkValidEndPoint(){
        if(mEndPoint == null)
            throw new IllegalStateException("Endpoint not set.");
    }

    public void setEndpoint(String endPoint){
        mEndPoint = endPoint;
    }
}
