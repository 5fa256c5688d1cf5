/*
 * Stand-in for the app store's billing service, which is not rebuilt here. Every purchase
 * answers unpaid unless a test's own call to setPaid(true) says otherwise.
 */
package com.seltavik.ld.dict.stub;

public final class Billing {

    private static boolean paid = false;

    private Billing() {
    }

    /** For tests only: how the store answers the next purchases. */
    public static void setPaid(boolean purchasesPaid) {
        paid = purchasesPaid;
    }

    /** Asks the store to buy the product; true only when it was paid for. */
    public static boolean purchase(String productId) {
        return paid;
    }
}
