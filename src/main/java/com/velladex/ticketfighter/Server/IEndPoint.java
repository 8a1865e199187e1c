/*
 * Contract for a server endpoint: supplies its URL and a name.
 */
package com.velladex.ticketfighter.Server;

public interface IEndPoint {

    String getUrl();

    String getName();

}
