package com.telsavia.kitabhukum.common;

/**
 * Posted on EventBus when the user asks to remove the ads; MainActivity starts the purchase.
 */
public class PremiumEvent {
}
