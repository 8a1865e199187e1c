package com.velladex.ticketfighter.Server;

public class WinItApiEndpoint extends EndPointBase implements IEndPoint{

    @Override
    public String getUrl() {
        // Fails fast instead of returning a null address.
        checkValidEndPoint();
        return mEndPoint;
    }

    @Override
    public String getName() {
        // Fixed label; it does not depend on the stored address.
        return "WinItApiEndpoint";
    }
}
