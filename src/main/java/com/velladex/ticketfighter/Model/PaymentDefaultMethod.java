/*
 * Plain bean describing a saved default payment method through private fields with getters and
 * setters. No value is validated or derived, so every field stays null until its setter is called.
 */
package com.velladex.ticketfighter.Model;

public class PaymentDefaultMethod {

    private String cardType;

    private String dateAdded;

    /**
     * Stored as Double rather than an integer, so callers comparing or formatting months must
     * handle decimal values and null.
     */
    private Double expirationMonth;

    private Double expirationYear;

    /**
     * Kept as a String so leading zeros in the last four digits survive.
     */
    private String last4;

    private String paymentType;

    public String getCardType ()
    {
        return cardType;
    }

    public String getDateAdded ()
    {
        return dateAdded;
    }

    public Double getExpirationMonth ()
    {
        return expirationMonth;
    }

    public Double getExpirationYear ()
    {
        return expirationYear;
    }

    public String getLast4 ()
    {
        return last4;
    }

    public String getPaymentType ()
    {
        return paymentType;
    }

    public void setCardType (String cardType)
    {
        this.cardType = cardType;
    }

    public void setDateAdded (String dateAdded)
    {
        this.dateAdded = dateAdded;
    }

    public void setExpirationMonth (Double expirationMonth)
    {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear (Double expirationYear)
    {
        this.expirationYear = expirationYear;
    }

    public void setLast4 (String last4)
    {
        this.last4 = last4;
    }

    public void setPaymentType (String paymentType)
    {
        this.paymentType = paymentType;
    }


}
