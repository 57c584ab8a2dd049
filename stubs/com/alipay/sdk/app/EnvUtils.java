/*
 * Stand-in for the Alipay SDK's EnvUtils (com.alipay.sdk.app): keeps the chosen environment;
 * payments answer unpaid whatever it is (see PayTask).
 */
package com.alipay.sdk.app;

public class EnvUtils {

    public enum EnvEnum {
        ONLINE
    }

    private static EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum envEnum) {
        env = envEnum;
    }
}
