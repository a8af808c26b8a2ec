package unnamed;

/**
 * One row of an icon list in the settings (SwitchableComposeLambda case 3): its title, subtitle
 * and icon resource.
 */
public final class IconEntry {
    public final String title;
    public final String subtitle;
    public final int icon;

    public IconEntry(String title, String subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
