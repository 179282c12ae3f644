// Stand-in for Kuaishou Turbo's event agent (ad attribution): records nothing.
package com.kwai.monitor.log;

public class TurboAgent {
    public static void init(TurboConfig config) {}

    public static void onRegister() {}

    public static void onOrderPayed(double amount) {}

    public static void reportKeyPathOptimization(String name) {}
}
