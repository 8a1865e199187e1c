/*
 * Declares the TFSuggestionsCourts class, which has no fields, constructors or methods of its own.
 */
package com.velladex.ticketfighter.Model;

public class TFSuggestionsCourts {
}
