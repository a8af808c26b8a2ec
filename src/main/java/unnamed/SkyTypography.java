package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Four base text styles. equals and hashCode call methods on each, so none may be null.
 */
public final class SkyTypography {

    public static final FontWeight DEFAULT_FAMILY = WeightToken.STANDARD;

    public static final FontWeight DEFAULT_WEIGHT = WeightToken.EMPHASIZED;

    public final TextStyle display;

    public final TextStyle title;

    public final TextStyle body;

    public final TextStyle label;

    /** The body style under the name the player panels read. */
    public final TextStyle bodyText;

    /** The label style under the name the guide cell reads. */
    public final TextStyle labelStyle;

    /** jshared: a caption (the label style), as ComposeLambda3 reads it. */
    public final TextStyle caption;

    /** jshared: a headline (the title style), as SpeedTestComponents reads it. */
    public final TextStyle headline;

    /** home: the player guide's caption (the label style), large and medium titles (display, title). */
    public final TextStyle captionText;

    public final TextStyle titleLarge;

    public final TextStyle titleMedium;

    /** home: a guide card's subtitle (the body style). */
    public final TextStyle subtitleStyle;

    public SkyTypography(TextStyle display, TextStyle title, TextStyle body, TextStyle label) {
        this.display = display;
        this.title = title;
        this.body = body;
        this.label = label;
        this.bodyText = body;
        this.labelStyle = label;
        this.caption = label;
        this.labelRegular = labelRegular();
        this.headline = title;
        this.captionText = label;
        this.titleLarge = display;
        this.titleMedium = title;
        this.subtitleStyle = body;
        this.a = display;
        this.c = body;
        this.titleStyle = title;
        this.bodyStyle = body;
        this.captionStyle = label;
    }

    /** settings: the shortened names SettingsSectionLambda reads: a the display style, c the body style. */
    public final TextStyle a;

    public final TextStyle c;

    /** settings: labelEmphasized() under its shortened name (the hero card's button label). */
    public final TextStyle c() {
        return this.labelEmphasized();
    }

    /** vod: the VOD player's title, body and caption styles (its title bar and up-next card). */
    public final TextStyle titleStyle;

    public final TextStyle bodyStyle;

    public final TextStyle captionStyle;

    /** vod: the VOD progress bar's time text (the label style). */
    public final TextStyle labelStyle() {
        return this.label;
    }

    /** player: labelRegular() as a field (PlayerTracksContent's audio delay hint). */
    public final TextStyle labelRegular;


    /** home: a guide card's channel-number badge (the emphasized label). */
    public final TextStyle badgeStyle() {
        return this.labelEmphasized();
    }

    /** home: a guide card's title (the title style). */
    public final TextStyle titleStyle() {
        return this.title;
    }

    /** home: the player guide's meta line (times, duration): the label style. */
    public final TextStyle metaLabel() {
        return this.label;
    }

    /** The body style under the name the guide cell reads. */
    public final TextStyle bodyStyle() {
        return this.body;
    }

    /** A panel's value text (the subtitle offset): the display style. */
    public final TextStyle valueText() {
        return this.display;
    }

    /** A panel's small uppercase label: the label style. */
    public final TextStyle labelText() {
        return this.label;
    }

    public final TextStyle bodyEmphasized() {
        // Same call shape as labelEmphasized, so body and label emphasis apply DEFAULT_WEIGHT the
        // same way.
        return ma6.a(this.body, 0L, 0L, DEFAULT_WEIGHT, null, null, 0L, null, null, 0L, null, null, 16777211);
    }

    public final TextStyle labelRegular() {
        // Built from label directly, the same way titleRegular starts from title.
        return ma6.a(this.label, 0L, 0L, null, null, null, 0L, null, null, 0L, null, null, 16777151);
    }


    public final TextStyle labelEmphasized() {
        return ma6.a(this.label, 0L, 0L, DEFAULT_WEIGHT, null, null, 0L, null, null, 0L, null, null, 16777211);
    }


    /** The phone setup screen's small text (step numbers, notices): the label style. */
    public final TextStyle small() {
        return this.label;
    }

    /** The phone setup screen's status line: the body style. */
    public final TextStyle status() {
        return this.body;
    }

    /** The phone setup screen's emphasized text (the device code, a current step): the emphasized body. */
    public final TextStyle emphasized() {
        return bodyEmphasized();
    }

    public final TextStyle titleRegular() {
        return ma6.a(this.title, 0L, 0L, null, null, null, 0L, null, null, 0L, null, null, 16777151);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SkyTypography)) {
            return false;
        }

        SkyTypography skyTypography = (SkyTypography) other;

        if (!this.display.equals(skyTypography.display)) {
            return false;
        }

        if (!this.title.equals(skyTypography.title)) {
            return false;
        }

        if (!this.body.equals(skyTypography.body)) {
            return false;
        }

        if (!this.label.equals(skyTypography.label)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // Combines the four styles in equals order with the usual multiplier of 31.
        int result = this.display.hashCode();

        result = (31 * result) + this.title.hashCode();

        result = (31 * result) + this.body.hashCode();

        return (result * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "SkyTypography(display=" + this.display + ", title=" + this.title + ", body=" + this.body + ", label=" + this.label + ")";
    }

    // jshared: the styles under the method names ComposableLambdaDispatcher and ComposeLambda3 call.
    /** A headline: the title style. */
    public final TextStyle headline() {
        return this.title;
    }

    public final TextStyle title() {
        return this.title;
    }

    public final TextStyle display() {
        return this.display;
    }

    public final TextStyle label() {
        return this.label;
    }

    // player: the body style under the method name PlayerControls calls.
    public final TextStyle body() {
        return this.body;
    }
}
