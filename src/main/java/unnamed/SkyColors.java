package unnamed;

/**
 * Immutable set of theme colors, each a packed long read through ColorCompare and ColorText, plus
 * a dark-mode flag. Two instances with equal fields are equal and hash alike.
 */
public final class SkyColors extends unnamed.palette.PlayerState {
   public final long background;
   public final long surface;
   public final long surfaceRaised;
   public final long surfaceFocused;
   public final long outline;
   public final long textPrimary;
   public final long textSecondary;
   public final long textTertiary;
   public final long accent;
   public final long onAccent;
   public final long accentContent;
   public final long accentSoft;
   public final long danger;
   public final long warning;
   public final long success;
   public final long scrim;
   public final boolean isDark;
   /** The accent under the name some screens read (the Material primary role). */
   public final long primary;
   /** The primary text colour under the name some screens read (the Material onSurface role). */
   public final long onSurface;
   /** The guide cell's text colours: primary and secondary text. */
   public final long primaryText;
   public final long secondaryText;
   /** The guide cell's text on a selected or live cell: the text on the accent. */
   public final long selectedText;
   /** The guide cell's recording icon tint: the danger colour. */
   public final long recordTint;
   /** The content colour on the surfaces (the live tile's catch-up button): the primary text colour. */
   public final long contentColor;
   /** jshared: a divider line (the outline), a progress indicator (the accent), a card border (the outline) and an icon's tint (secondary text), as ComposeLambda3 reads them. */
   public final long divider;
   public final long indicator;
   public final long border;
   public final long iconTint;
   /** The settings list's icon tint where a row gives none (the accent). */
   public final long defaultColor;
   /** The accent's bright variant, as the cloud backup card's icon tint (settings part). */
   public final long accentBright;

   public SkyColors(long background, long surface, long surfaceRaised, long surfaceFocused, long outline, long textPrimary, long textSecondary, long textTertiary, long accent, long onAccent, long accentContent, long accentSoft, long danger, long warning, long success, long scrim, boolean isDark) {
      super(background, surface, surfaceRaised, surfaceFocused, outline, textPrimary, textSecondary, textTertiary, accent, onAccent, accentContent, accentSoft, danger, warning, success, scrim, isDark);
      this.background = background;
      this.surface = surface;
      this.surfaceRaised = surfaceRaised;
      this.surfaceFocused = surfaceFocused;
      this.outline = outline;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.textTertiary = textTertiary;
      this.accent = accent;
      this.onAccent = onAccent;
      this.accentContent = accentContent;
      this.accentSoft = accentSoft;
      this.danger = danger;
      this.warning = warning;
      this.success = success;
      this.scrim = scrim;
      this.isDark = isDark;
      this.primary = accent;
      this.onSurface = textPrimary;
      this.primaryText = textPrimary;
      this.secondaryText = textSecondary;
      this.selectedText = onAccent;
      this.recordTint = danger;
      this.contentColor = textPrimary;
      this.secondaryAccent = accentSoft;
      this.divider = outline;
      this.indicator = accent;
      this.border = outline;
      this.iconTint = textSecondary;
      this.defaultColor = accent;
      this.accentBright = accentContent;
      this.textColor = textPrimary;
      this.checkTint = accent;
      this.g = textSecondary;
      this.mutedText = textTertiary;
   }

   /** player2: the deck's selectable row (DeckItemContent): its label (the primary text) and its check mark (the accent). */
   public final long textColor;
   public final long checkTint;

   /** settings: textSecondary under its shortened name (SettingsSectionLambda's backup form text). */
   public final long g;

   /** ui: the muted text of a counter caption (ContentRenderer kind 4): the tertiary text colour. */
   public final long mutedText;

   /** The replay badge's colour (PlayerOverlayKt.ReplayButton): the soft accent. */
   public final long secondaryAccent;

   /**
    * Fields are compared in declaration order and the first mismatch returns false. isDark is
    * checked last. A field added to the class must also be added here, in hashCode and in
    * toString, or equal palettes can compare or print differently.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SkyColors)) {
            return false;
         } else {
            SkyColors that = (SkyColors) other;
            // Colors are compared through ColorCompare.equal, not ==, so its notion of equality
            // governs, and hashCode must agree with it.
            if (!ColorCompare.equal(this.background, that.background)) {
               return false;
            } else if (!ColorCompare.equal(this.surface, that.surface)) {
               return false;
            } else if (!ColorCompare.equal(this.surfaceRaised, that.surfaceRaised)) {
               return false;
            } else if (!ColorCompare.equal(this.surfaceFocused, that.surfaceFocused)) {
               return false;
            } else if (!ColorCompare.equal(this.outline, that.outline)) {
               return false;
            } else if (!ColorCompare.equal(this.textPrimary, that.textPrimary)) {
               return false;
            } else if (!ColorCompare.equal(this.textSecondary, that.textSecondary)) {
               return false;
            } else if (!ColorCompare.equal(this.textTertiary, that.textTertiary)) {
               return false;
            } else if (!ColorCompare.equal(this.accent, that.accent)) {
               return false;
            } else if (!ColorCompare.equal(this.onAccent, that.onAccent)) {
               return false;
            } else if (!ColorCompare.equal(this.accentContent, that.accentContent)) {
               return false;
            } else if (!ColorCompare.equal(this.accentSoft, that.accentSoft)) {
               return false;
            } else if (!ColorCompare.equal(this.danger, that.danger)) {
               return false;
            } else if (!ColorCompare.equal(this.warning, that.warning)) {
               return false;
            } else if (!ColorCompare.equal(this.success, that.success)) {
               return false;
            } else if (!ColorCompare.equal(this.scrim, that.scrim)) {
               return false;
            } else {
               return this.isDark == that.isDark;
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Background seeds the result. Each later color is mixed in with the 31 multiplier in
      // declaration order, and isDark is added unmultiplied at the end. Reordering these lines
      // changes every hash value but not correctness.
      int result = Long.hashCode(this.background) * 31;
      result = NumberHashes.mixLong(result, 31, this.surface);
      result = NumberHashes.mixLong(result, 31, this.surfaceRaised);
      result = NumberHashes.mixLong(result, 31, this.surfaceFocused);
      result = NumberHashes.mixLong(result, 31, this.outline);
      result = NumberHashes.mixLong(result, 31, this.textPrimary);
      result = NumberHashes.mixLong(result, 31, this.textSecondary);
      result = NumberHashes.mixLong(result, 31, this.textTertiary);
      result = NumberHashes.mixLong(result, 31, this.accent);
      result = NumberHashes.mixLong(result, 31, this.onAccent);
      result = NumberHashes.mixLong(result, 31, this.accentContent);
      result = NumberHashes.mixLong(result, 31, this.accentSoft);
      result = NumberHashes.mixLong(result, 31, this.danger);
      result = NumberHashes.mixLong(result, 31, this.warning);
      result = NumberHashes.mixLong(result, 31, this.success);
      result = NumberHashes.mixLong(result, 31, this.scrim);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the light and dark versions of
      // the same colors differ by 6.
      return Boolean.hashCode(this.isDark) + result;
   }

   public String toString() {
      // Every color goes through ColorText before the text is built, so the output shows formatted
      // colors rather than raw long values.
      String backgroundText = ColorText.format(this.background);
      String surfaceText = ColorText.format(this.surface);
      String surfaceRaisedText = ColorText.format(this.surfaceRaised);
      String surfaceFocusedText = ColorText.format(this.surfaceFocused);
      String outlineText = ColorText.format(this.outline);
      String textPrimaryText = ColorText.format(this.textPrimary);
      String textSecondaryText = ColorText.format(this.textSecondary);
      String textTertiaryText = ColorText.format(this.textTertiary);
      String accentText = ColorText.format(this.accent);
      String onAccentText = ColorText.format(this.onAccent);
      String accentContentText = ColorText.format(this.accentContent);
      String accentSoftText = ColorText.format(this.accentSoft);
      String dangerText = ColorText.format(this.danger);
      String warningText = ColorText.format(this.warning);
      String successText = ColorText.format(this.success);
      String scrimText = ColorText.format(this.scrim);
      // Labels follow the declaration order and must be kept in step with the field names.
      StringBuilder builder = new StringBuilder("SkyColors(background=");
      builder.append(backgroundText);
      builder.append(", surface=");
      builder.append(surfaceText);
      builder.append(", surfaceRaised=");
      builder.append(surfaceRaisedText);
      builder.append(", surfaceFocused=");
      builder.append(surfaceFocusedText);
      builder.append(", outline=");
      builder.append(outlineText);
      builder.append(", textPrimary=");
      builder.append(textPrimaryText);
      builder.append(", textSecondary=");
      builder.append(textSecondaryText);
      builder.append(", textTertiary=");
      builder.append(textTertiaryText);
      builder.append(", accent=");
      builder.append(accentText);
      builder.append(", onAccent=");
      builder.append(onAccentText);
      builder.append(", accentContent=");
      builder.append(accentContentText);
      builder.append(", accentSoft=");
      builder.append(accentSoftText);
      builder.append(", danger=");
      builder.append(dangerText);
      builder.append(", warning=");
      builder.append(warningText);
      builder.append(", success=");
      builder.append(successText);
      builder.append(", scrim=");
      builder.append(scrimText);
      builder.append(", isDark=");
      builder.append(this.isDark);
      builder.append(")");
      return builder.toString();
   }

   /** Color.toString of a packed colour, as toString calls it (see ColorTexts; a top-level ColorText would clash with PlayerDeckScreenKt's colour). */
   static final class ColorText {
      private ColorText() {
      }

      static String format(long color) {
         return ColorTexts.format(color);
      }
   }
}
