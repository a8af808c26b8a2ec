package unnamed;

import java.net.Proxy;

// Switch table from Proxy.Type ordinals to case numbers.
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] cases = new int[Proxy.Type.values().length];
        // Only DIRECT gets a case number, 1; other types stay 0. The catch lets class setup finish
        // if the constant is absent.
        try {
            cases[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = cases;
    }
}
