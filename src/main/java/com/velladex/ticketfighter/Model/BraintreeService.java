/*
 * Declares a class in the model package that has no members.
 */
package com.velladex.ticketfighter.Model;

public class BraintreeService {
}
