package com.velladex.ticketfighter.Screens.Other.Faq;

/**
 * One question and its answer. The expanded flag is kept here so a recycled row shows the state
 * the user left it in; items start collapsed.
 */
public class FaqItem {

    private final String title;
    private final String body;
    private boolean expanded;

    public FaqItem(String title, String body) {
        this.title = title;
        this.body = body;
        this.expanded = false;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
