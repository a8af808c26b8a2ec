package unnamed;

/** Outlined API 26 check before a NotificationChannel is made; nothing to do here. */
public final class bn {
    private bn() {
    }

    public static void b() {
    }
}
