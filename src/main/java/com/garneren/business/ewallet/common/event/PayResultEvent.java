package com.garneren.business.ewallet.common.event;

/**
 * Posted when a pay result page is shown, so the pay flow's screens behind it can close.
 */
public class PayResultEvent extends EventMessage {
}
