/*
 * Callbacks sent by a Pager when its page count or current page changes.
 */
package com.velladex.ticketfighter.Screens.Login;

public interface OnPageChangeListener {
    void onPageCountChange(Pager sender);

    void onPageChange(Pager sender);
}
