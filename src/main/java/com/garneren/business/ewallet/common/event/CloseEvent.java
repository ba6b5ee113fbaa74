package com.garneren.business.ewallet.common.event;

/**
 * Asks the screens of a finished flow (e.g. SMS verification) to close.
 */
public class CloseEvent extends EventMessage {
}
