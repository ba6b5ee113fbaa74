package com.garneren.business.ewallet.common.event;

/**
 * Base of the events EventDispatcher carries between the e-wallet screens.
 */
public class EventMessage {
}
