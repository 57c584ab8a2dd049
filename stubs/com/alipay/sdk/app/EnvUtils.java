/*
 * Stand-in for the Alipay SDK's EnvUtils (com.alipay.sdk.app): the chosen environment changes
 * nothing, payments answer unpaid whatever it is (see PayTask).
 */
package com.alipay.sdk.app;

public class EnvUtils {

    public enum EnvEnum {
        ONLINE
    }

    public static void setEnv(EnvEnum envEnum) {
    }
}
