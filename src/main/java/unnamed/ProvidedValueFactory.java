/*
 * Builds a value on each call to a(), chosen by the kind fixed at construction. The values are
 * random numbers and UUIDs, fixed constants and Unit, an n14 wrapping the AddXtreamKey singleton,
 * the main UI dispatcher, or an ak1 built from one settings enum's values. Five kinds fail instead
 * of producing a value, and the random kinds give a new value on every call.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.annotation.Annotation;
import java.util.UUID;
import kotlin.Unit;

// Each kind lazily produces a different default value.
public final class ProvidedValueFactory implements mz1 {
   /**
    * Set once at construction, so an instance always yields the same kind of value.
    */
   public final byte kind;

   public ProvidedValueFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object result;
      switch(kind) {
      case 0:
         t1 random = uz4.u;
         // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
         // 2147483647 (Integer.MAX_VALUE), with no overflow and never a value below 65536.
         result = uz4.u.a().nextInt(2147418112) + 65536;
         break;
      case 1:
         result = UUID.randomUUID().toString();
         break;
      case 2:
         AddXtreamKey key = AddXtreamKey.INSTANCE;
         Annotation[] annotations = new Annotation[0];
         result = new n14("com.lorreza.skyiptv.navigation.AddXtreamKey", key, annotations);
         break;
      case 3:
         ProvidableCompositionLocal holder = Converters.CONVERTER;
         result = NoOpLogger.INSTANCE;
         break;
      case 4:
         result = Boolean.valueOf(false);
         break;
      case 5:
         // Kinds 5 to 9 pass a local's name to ja.a; if that call returns, throw null raises a
         // NullPointerException, so these kinds never return a value.
         ja.a("LocalConfiguration");
         throw null;
      case 6:
         ja.a("LocalContext");
         throw null;
      case 7:
         ja.a("LocalImageVectorCache");
         throw null;
      case 8:
         ja.a("LocalResourceIdCache");
         throw null;
      case 9:
         ja.a("LocalView");
         throw null;
      case 10:
         // Kinds 10 and 12 return the UUID object itself, while kind 1 returns its string form.
         result = UUID.randomUUID();
         break;
      case 11:
         result = "DEFAULT_TEST_TAG";
         break;
      case 12:
         result = UUID.randomUUID();
         break;
      case 13:
         // Compose's main-thread UI dispatcher with its frame clock (AndroidUiDispatcher.Main).
         result = AndroidUiDispatcher.Companion.getMain();
         break;
      case 14:
         // Kinds 14 to 16 all return Unit.INSTANCE.
         result = unit;
         break;
      case 15:
         result = unit;
         break;
      case 16:
         result = unit;
         break;
      case 17:
         // Kinds 17 to 29 each pass ak1 a serial name and the full values array of one enum, so
         // the result follows that enum's declared constants.
         ThemeMode[] themeModes = ThemeMode.values();
         themeModes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.ThemeMode", themeModes);
         break;
      case 18:
         DnsMode[] dnsModes = DnsMode.values();
         dnsModes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.DnsMode", dnsModes);
         break;
      case 19:
         UiStyle[] uiStyles = UiStyle.values();
         uiStyles.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.UiStyle", uiStyles);
         break;
      case 20:
         Accent[] accentColors = Accent.values();
         accentColors.getClass();
         // The Accent values are given the AccentColor name, so the name passed differs from the
         // enum's class name.
         result = new ak1("com.lorreza.skyiptv.core.model.AccentColor", accentColors);
         break;
      case 21:
         StartupPage[] startupPages = StartupPage.values();
         startupPages.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.StartupPage", startupPages);
         break;
      case 22:
         ChannelLayout[] channelViewModes = ChannelLayout.values();
         channelViewModes.getClass();
         // Kinds 22 and 24 build identical results from ChannelLayout under the ChannelViewMode
         // name.
         result = new ak1("com.lorreza.skyiptv.core.model.ChannelViewMode", channelViewModes);
         break;
      case 23:
         LiveTvLayout[] liveTvLayouts = LiveTvLayout.values();
         liveTvLayouts.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.LiveTvLayout", liveTvLayouts);
         break;
      case 24:
         ChannelLayout[] viewModes = ChannelLayout.values();
         viewModes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.ChannelViewMode", viewModes);
         break;
      case 25:
         LogoBackground[] logoBackgrounds = LogoBackground.values();
         logoBackgrounds.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.LogoBackground", logoBackgrounds);
         break;
      case 26:
         ChannelTileSize[] tileSizes = ChannelTileSize.values();
         tileSizes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.ChannelTileSize", tileSizes);
         break;
      case 27:
         PlaybackMode[] playbackModes = PlaybackMode.values();
         playbackModes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.PlaybackMode", playbackModes);
         break;
      case 28:
         VideoDecoding[] videoDecodings = VideoDecoding.values();
         videoDecodings.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.VideoDecoding", videoDecodings);
         break;
      // Kind 29 and any unlisted byte, negative ones included, build the BufferMode result.
      default:
         BufferMode[] bufferModes = BufferMode.values();
         bufferModes.getClass();
         result = new ak1("com.lorreza.skyiptv.core.model.BufferMode", bufferModes);
      }

      return result;
   }
}
