/*
 * An immutable text-span style made of a foreground ColorStyle plus font, spacing, baseline,
 * geometry, locale, background, decoration, shadow, platform and draw settings. The mask
 * constructor replaces each flagged argument with its default and then passes everything to the
 * color-long constructor. That constructor wraps the color in a ColorStyle and hands off to the
 * primary constructor, which stores the fields. Equality is split between isSameStyle and
 * hasSameDecoration, and hashCode mixes the same sixteen fields. merge hands this style and
 * another style's fields to SpanStyleUtils.mergeSpanStyle.
 */
package unnamed;

public final class SpanStyle implements StyleBase {
   public final BaselineShift baselineShift;
   public final long background;
   public final TextGeometricTransform textGeometricTransform;
   public final String fontFeatureSettings;
   public final FontStyle fontStyle;
   public final long fontSize;
   public final LocaleList localeList;
   public final Shadow shadow;
   public final FontWeight fontWeight;
   public final FontSynthesis fontSynthesis;
   /**
    * Must be non-null. toString and hashCode dereference it on this style, and merge dereferences
    * it on the argument, even though the primary constructor does not check it.
    */
   public final ColorStyle textForeground;
   public final PlatformSpanStyle platformStyle;
   public final FontFamily fontFamily;
   public final long letterSpacing;
   public final DrawStyle drawStyle;
   public final TextDecoration textDecoration;

   // Bits of mask select the default for the matching parameter
   public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
      // For example, a mask of 3 replaces the color with Color2.DEFAULT and fontSize with
      // TextUnit.UNSPECIFIED and keeps every other argument. platformStyle and drawStyle are
      // always null on this path.
      this((mask & 1) != 0 ? Color2.DEFAULT : color,
            (mask & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
            (mask & 4) != 0 ? null : fontWeight,
            (mask & 8) != 0 ? null : fontStyle,
            (mask & 16) != 0 ? null : fontSynthesis,
            (mask & 32) != 0 ? null : fontFamily,
            (mask & 64) != 0 ? null : fontFeatureSettings,
            (mask & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing,
            (mask & 256) != 0 ? null : baselineShift,
            (mask & 512) != 0 ? null : textGeometricTransform,
            (mask & 1024) != 0 ? null : localeList,
            (mask & 2048) != 0 ? Color2.DEFAULT : background,
            (mask & 4096) != 0 ? null : textDecoration,
            (mask & 8192) != 0 ? null : shadow,
            null, null);
   }

   /**
    * Compares the foreground, decoration, shadow and draw style with Coroutines.areEqual. The
    * first mismatch returns false.
    */
   public final boolean hasSameDecoration(SpanStyle other) {
      if(!Coroutines.areEqual(this.textForeground, other.textForeground)) {
         return false;
      } else if(!Coroutines.areEqual(this.textDecoration, other.textDecoration)) {
         return false;
      } else if(!Coroutines.areEqual(this.shadow, other.shadow)) {
         return false;
      } else {
         return Coroutines.areEqual(this.drawStyle, other.drawStyle);
      }
   }

   public final boolean isSameStyle(SpanStyle other) {
      if(this != other) {
         // Sizes are compared with TextUnit.sameUnit and the background with ColorUtils.sameColor
         // rather than ==. Every other field is compared with Coroutines.areEqual.
         if(TextUnit.sameUnit(this.fontSize, other.fontSize) && Coroutines.areEqual(this.fontWeight, other.fontWeight) && Coroutines.areEqual(this.fontStyle, other.fontStyle) && Coroutines.areEqual(this.fontSynthesis, other.fontSynthesis) && Coroutines.areEqual(this.fontFamily, other.fontFamily) && Coroutines.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnit.sameUnit(this.letterSpacing, other.letterSpacing) && Coroutines.areEqual(this.baselineShift, other.baselineShift) && Coroutines.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Coroutines.areEqual(this.localeList, other.localeList)) {
            long otherBackground = other.background;
            int seed = Color2.HASH_SEED;
            if(ColorUtils.sameColor(this.background, otherBackground) && Coroutines.areEqual(this.platformStyle, other.platformStyle)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Stores each argument exactly as given, with no null or range checks.
    */
   public SpanStyle(ColorStyle textForeground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
      super();
      this.textForeground = textForeground;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.textGeometricTransform = textGeometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.textDecoration = textDecoration;
      this.shadow = shadow;
      this.platformStyle = platformStyle;
      this.drawStyle = drawStyle;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SpanStyle)) {
         return false;
      } else {
         SpanStyle style = (SpanStyle)other;
         // Together the two checks cover all sixteen fields, the same set that hashCode mixes.
         return this.isSameStyle(style) && this.hasSameDecoration(style);
      }
   }

   public final SpanStyle merge(SpanStyle other) {
      // A null argument returns this same instance unchanged.
      if(other == null) {
         return this;
      } else {
         ColorStyle foreground = other.textForeground;
         // The other style's foreground is split into color, brush and alpha, and all of its
         // fields are passed with this style as the base. The other style's textForeground
         // therefore must not be null.
         return SpanStyleUtils.mergeSpanStyle(this, foreground.getColor(), foreground.getBrush(), foreground.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
      }
   }

   @Override
   public final String toString() {
      // The foreground is printed as its color, brush and alpha rather than as one value. Sizes go
      // through TextUnit.formatUnit and colors through Color2.colorToString.
      ColorStyle foreground = this.textForeground;
      String color = Color2.colorToString(foreground.getColor());
      ValueHolder brush = foreground.getBrush();
      float alpha = foreground.getAlpha();
      String fontSizeText = TextUnit.formatUnit(this.fontSize);
      String letterSpacingText = TextUnit.formatUnit(this.letterSpacing);
      String backgroundText = Color2.colorToString(this.background);
      StringBuilder builder = new StringBuilder("SpanStyle(color=");
      builder.append(color);
      builder.append(", brush=");
      builder.append(brush);
      builder.append(", alpha=");
      builder.append(alpha);
      builder.append(", fontSize=");
      builder.append(fontSizeText);
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      builder.append(this.fontStyle);
      builder.append(", fontSynthesis=");
      builder.append(this.fontSynthesis);
      builder.append(", fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontFeatureSettings=");
      // The next few pieces are handed to PathFormatter.appendFields instead of separate append
      // calls.
      PathFormatter.appendFields(builder, this.fontFeatureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
      builder.append(this.baselineShift);
      builder.append(", textGeometricTransform=");
      builder.append(this.textGeometricTransform);
      builder.append(", localeList=");
      builder.append(this.localeList);
      builder.append(", background=");
      builder.append(backgroundText);
      builder.append(", textDecoration=");
      builder.append(this.textDecoration);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", drawStyle=");
      builder.append(this.drawStyle);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      ColorStyle foreground = this.textForeground;
      long color = foreground.getColor();
      int seed = Color2.HASH_SEED;
      // Each step adds one field's hash and multiplies by 31. A null field adds 0, and drawStyle,
      // the last field, is added without the final multiplication.
      int result = Long.hashCode(color) * 31;
      ValueHolder brush = foreground.getBrush();
      result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      result = (Float.hashCode(foreground.getAlpha()) + result) * 31;
      UnitType[] unitTypes = TextUnit.UNIT_TYPES;
      // Long-valued fields (fontSize, letterSpacing, background) are folded in with
      // BitHashUtil.combineLong.
      result = BitHashUtil.combineLong(result, 31, this.fontSize);
      FontWeight fontWeight = this.fontWeight;
      // Value types contribute an inner value: fontWeight.value, fontStyle.value,
      // fontSynthesis.value, baselineShift.value, localeList.tags and textDecoration.mask.
      result = (result + (fontWeight != null ? fontWeight.value : 0)) * 31;
      FontStyle fontStyle = this.fontStyle;
      result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
      FontSynthesis fontSynthesis = this.fontSynthesis;
      result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
      FontFamily fontFamily = this.fontFamily;
      result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
      String fontFeatureSettings = this.fontFeatureSettings;
      result = BitHashUtil.combineLong((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
      BaselineShift baselineShift = this.baselineShift;
      result = (result + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31;
      TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
      result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
      LocaleList localeList = this.localeList;
      result = BitHashUtil.combineLong((result + (localeList != null ? localeList.tags.hashCode() : 0)) * 31, 31, this.background);
      TextDecoration textDecoration = this.textDecoration;
      result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
      Shadow shadow = this.shadow;
      result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
      PlatformSpanStyle platformStyle = this.platformStyle;
      result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
      DrawStyle drawStyle = this.drawStyle;
      return result + (drawStyle != null ? drawStyle.hashCode() : 0);
   }

   // 16L marks an unspecified color
   public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
      // Any color other than 16L gets its own new SolidColorStyle, while 16L maps to the shared
      // ColorStyles.EMPTY.
      this(color != 16L ? new SolidColorStyle(color) : ColorStyles.EMPTY, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
   }
}
