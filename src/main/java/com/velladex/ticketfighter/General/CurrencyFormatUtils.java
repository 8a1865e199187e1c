/*
 * Formats a stored double as a US-dollar string, dropping cents for whole amounts and showing
 * exactly two decimals otherwise. The value comes from the constructor, SetNumber or setValue, and
 * each formatting call re-tunes the one shared NumberFormat from the amount about to be printed,
 * so the object can be reused for different amounts.
 */
package com.velladex.ticketfighter.General;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatUtils {

    Locale mLocale;
    BigDecimal bd;
    NumberFormat defaultFormat;
    private double value;

    public CurrencyFormatUtils(double value){
        mLocale = new Locale("en", "US");
        defaultFormat = NumberFormat.getCurrencyInstance(mLocale);
        defaultFormat.setMaximumFractionDigits(2);
        SetNumber(value);
    }

    public CurrencyFormatUtils SetNumber(double dValue){
        this.value = dValue;
        bd = new BigDecimal(dValue);
        // The BigDecimal copy rounds to cents half-even, e.g. 3.999 becomes 4.00, and only that
        // rounded copy decides whether fraction digits are dropped here; value keeps the unrounded
        // input.
        bd = bd.setScale(2, RoundingMode.HALF_EVEN);

        if (bd.doubleValue() == bd.intValue()){
            // Set maximumFractionDigits
            defaultFormat.setMaximumFractionDigits(0);
            defaultFormat.setParseIntegerOnly(true);
        }

        return this;
    }

    private void updateFormatterForValue(double value){
        if(value == (int)value) {
            // Set maximumFractionDigits
            defaultFormat.setMaximumFractionDigits(0);
            defaultFormat.setParseIntegerOnly(true);
        } else {
            // Set maximumFractionDigits
            defaultFormat.setMaximumFractionDigits(2);
            defaultFormat.setMinimumFractionDigits(2);
            defaultFormat.setParseIntegerOnly(false);
        }
    }

    public String getFormattedString(){
        updateFormatterForValue(value);
        return defaultFormat.format(value);
    }

    public String getFormattedStringByHalf(){
        updateFormatterForValue(value/2);
        return defaultFormat.format(value/2);
    }

    public CurrencyFormatUtils setValue(double value) {
        this.value = value;
        return this;
    }
}
