package com.velladex.ticketfighter.Screens.Help;

/**
 * Element type of OtherAdapter. The adapter shows its rows from a list of title strings and
 * never stores or reads HelpItem objects, so the type has no members.
 */
public class HelpItem {
}
