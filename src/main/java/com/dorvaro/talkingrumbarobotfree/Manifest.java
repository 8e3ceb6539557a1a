package com.dorvaro.talkingrumbarobotfree;

/**
 * Permission names declared by this app, each prefixed with its package.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission required to use the C2D messaging service
         */
        public static final String C2D_MESSAGE = "com.dorvaro.talkingrumbarobotfree.permission.C2D_MESSAGE";
    }
}
