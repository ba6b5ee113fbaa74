/*
 * Three date field combinations: year-month-day, year-month and month-day.
 */
package com.garneren.business.ewallet.date.model;

public enum DatePattern {
    YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY
}
