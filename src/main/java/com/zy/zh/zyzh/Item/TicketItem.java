/*
 * Holds one ticket used in financing: two type fields, number, amount, start and end, a commitment
 * line and a count field. All are strings with plain accessors and no checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 票据（融资）
 */
public class TicketItem extends BaseItem {
    /**
     * type and ticketType are separate fields; nothing here relates them or sets one from the
     * other.
     */
    private String type;
    private String ticketType;
    private String ticketNumber;
    /**
     * The amount is text and must be parsed before any calculation.
     */
    private String ticketMoney;
    /**
     * Start and end are independent strings; nothing checks that the end comes after the start.
     */
    private String ticketStart;
    private String ticketEnd;
    /**
     * The commitment line and theNumber are stored as given text with no conversion.
     */
    private String commitmentLine;
    private String theNumber;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(String ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    public String getTicketStart() {
        return ticketStart;
    }

    public void setTicketStart(String ticketStart) {
        this.ticketStart = ticketStart;
    }

    public String getTicketEnd() {
        return ticketEnd;
    }

    public void setTicketEnd(String ticketEnd) {
        this.ticketEnd = ticketEnd;
    }

    public String getCommitmentLine() {
        return commitmentLine;
    }

    public void setCommitmentLine(String commitmentLine) {
        this.commitmentLine = commitmentLine;
    }

    public String getTheNumber() {
        return theNumber;
    }

    public void setTheNumber(String theNumber) {
        this.theNumber = theNumber;
    }
}
