// Stand-in for the Google Analytics v1 e-commerce transaction (not served), for building here: the
// members the older classes call. It only holds its values.
package com.google.android.apps.analytics;

public class Transaction {
    private final String orderId;
    private final double totalCost;
    private final String storeName;

    private Transaction(Builder builder) {
        orderId = builder.orderId;
        totalCost = builder.totalCost;
        storeName = builder.storeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public String getStoreName() {
        return storeName;
    }

    public static class Builder {
        private final String orderId;
        private final double totalCost;
        private String storeName;

        public Builder(String orderId, double totalCost) {
            this.orderId = orderId;
            this.totalCost = totalCost;
        }

        public Builder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
