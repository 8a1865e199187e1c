/*
 * Holds one plate-check record as public string fields that callers read and write directly, with
 * no logic.
 */
package com.velladex.ticketfighter.Model;

public class CheckPlateJsonResponse{
	public String browser;
	public String issuedOn;
	public String liability;
	public String violationName;
	public String pending;
	public String plateId;
	public String balance;
	public String userID;
	public String batchID;
	public String summonsNumber;
}
