/*
 * Hosts browse navigation. BrowseContent keeps a saveable back stack that starts at HomeRoute or
 * WelcomeRoute, plus a remembered PinGate and a saveable overlay value. It launches effects for
 * the deep link, the top route and the home flag, then hands the stack, gate and overlay to the
 * panel content. The static helpers below change that same stack. Tab and category navigation ask
 * the gate to unlock instead of pushing while it is locked, and toScreenRoute maps a link target
 * to a route.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.savedstate.serialization.SavedStateConfiguration;

import java.util.Arrays;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public abstract class BrowseNavigation {
   /**
    * Gathers the five listed route classes into one set when the class loads.
    */
   public static final Set routeClasses = ArraySets.toSet(
      new KClass[]{
         ClassRefs.of(WelcomeRoute.class),
         ClassRefs.of(AccountsRoute.class),
         ClassRefs.of(AddM3uKey.class),
         ClassRefs.of(AddXtreamKey.class),
         ClassRefs.of(ConfigRoute.class)
      }
   );

   public static final void BrowseContent(
      boolean isHome,
      boolean showFavoritesInSources,
      boolean isFireTv,
      boolean isAmazonDevice,
      ResolvedLink deepLink,
      NoArgFunction onDeepLinkConsumed,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(766686751);
      // Each parameter owns a slot of bits: isHome sets 4 when the composer reports it changed and
      // 2 when not, and every later slot works the same way at its own bits; the caller's changed
      // bits are kept too.
      int dirty = changed
         | (composer.changed(isHome) ? 4 : 2)
         | (composer.changed(showFavoritesInSources) ? 256 : 128)
         | (composer.changed(isFireTv) ? 2048 : 1024)
         | (composer.changed(isAmazonDevice) ? 16384 : 8192)
         | (composer.changedInstance(deepLink) ? 131072 : 65536)
         | (composer.changedInstance(onDeepLinkConsumed) ? 1048576 : 524288);
      // The mask 0x92493 picks bit 0 and each slot's lower, unchanged bit. The body is skipped
      // only when all of those lower bits are set and bit 0 is clear, which is the value 599186.
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         Route[] startRoutes = {isHome ? HomeRoute.INSTANCE : WelcomeRoute.INSTANCE};
         Object[] inputs = new Object[0];
         BackStackCodec codec = new BackStackCodec(new RouteCodec(), (byte) 1);
         boolean startChanged = composer.changedInstance(startRoutes);
         Object initValue = composer.rememberedValue();
         Object empty = ComposerSlots.EMPTY;
         // The init lambda is rebuilt only when the start-route array is reported changed or the
         // slot is still empty.
         if (startChanged || initValue == empty) {
            initValue = new RouteArrayLambda(startRoutes, (byte) 20);
            composer.updateRememberedValue(initValue);
         }

         NoArgFunction init = (NoArgFunction) initValue;
         SavedStateConfiguration format = SavedStateConfiguration.DEFAULT;
         SaveLambda save = new SaveLambda(codec, format, (byte) 8);
         RestoreLambda restore = new RestoreLambda(codec, format, (byte) 10);
         StateSaver saver = new StateSaver(save, restore, (byte) 23);
         // The stack is saveable with no inputs. The saver pairs save and restore lambdas that
         // share one codec and the default configuration, and init builds the first stack from
         // startRoutes.
         BackStack backStack = (BackStack) Saveables.rememberSaveable(Arrays.copyOf(inputs, 0), saver, init, composer, 384);
         Object gateValue = composer.rememberedValue();
         // The gate is built only once, with the first isFireTv value. Both of its flags are
         // written again on every run, so later device-flag changes still reach the same gate.
         if (gateValue == empty) {
            gateValue = new PinGate(isFireTv);
            composer.updateRememberedValue(gateValue);
         }

         PinGate gate = (PinGate) gateValue;
         gate.primaryFlag.setValue(isFireTv);
         gate.secondaryFlag.setValue(isAmazonDevice);
         Object[] overlayInputs = new Object[0];
         Object overlayFactory = composer.rememberedValue();
         if (overlayFactory == empty) {
            overlayFactory = new DefaultValueLambda((byte) 21);
            composer.updateRememberedValue(overlayFactory);
         }

         // Saveable overlay state, first filled by the remembered default factory and read back as
         // a HomeTab to key the route effect.
         MutableState overlay = (MutableState) Saveables.rememberSaveableValue(overlayInputs, (NoArgFunction) overlayFactory, composer, 48);
         boolean backStackChanged = composer.changedInstance(backStack);
         Object navigateValue = composer.rememberedValue();
         if (backStackChanged || navigateValue == empty) {
            navigateValue = new BackStackLambda(backStack, (byte) 1);
            composer.updateRememberedValue(navigateValue);
         }

         ProgressListener navigate = (ProgressListener) navigateValue;
         // (0x380000 & dirty) == 1048576 is the callback's changed bit, so the deep-link task is
         // rebuilt when the link, the callback or the stack changes. The effect is keyed on
         // deepLink, so a new link restarts it.
         boolean linkChanged = composer.changedInstance(deepLink) | (0x380000 & dirty) == 1048576 | composer.changedInstance(backStack);
         Object linkEffect = composer.rememberedValue();
         if (linkChanged || linkEffect == empty) {
            TaskCoroutine effect = new TaskCoroutine(deepLink, onDeepLinkConsumed, backStack, null, (byte) 10);
            composer.updateRememberedValue(effect);
            linkEffect = effect;
         }

         Effects.launchEffect((Function2) linkEffect, composer, deepLink);
         LogSink host = (LogSink) composer.consume(Converters.CONVERTER);
         // The top of the stack is the route in use. popBack and resetTo never leave the stack
         // empty.
         Route current = (Route) CollectionUtils.last(backStack);
         HomeTab overlayValue = (HomeTab) overlay.getValue();
         Boolean showFavoritesKey = showFavoritesInSources;
         // (dirty & 0x380) == 256 is showFavoritesInSources's changed bit. The route effect
         // restarts when the top route, the overlay value or that flag differ.
         boolean routeChanged = composer.changedInstance(current) | composer.changedInstance(host) | (dirty & 0x380) == 256 | composer.changed(overlay);
         Object routeEffect = composer.rememberedValue();
         if (routeChanged || routeEffect == empty) {
            routeEffect = new RouteEffect(current, host, showFavoritesInSources, overlay, null);
            composer.updateRememberedValue(routeEffect);
         }

         Effects.launchEffect3(current, overlayValue, showFavoritesKey, (TwoArgFunction) routeEffect, composer);
         Boolean homeKey = isHome;
         // (dirty & 0xe) == 4 is isHome's changed bit. The home task is keyed on isHome alone.
         boolean homeChanged = (dirty & 0xe) == 4 | composer.changedInstance(backStack);
         Object homeEffect = composer.rememberedValue();
         if (homeChanged || homeEffect == empty) {
            homeEffect = new WorkerTaskCoroutine(isHome, backStack, null);
            composer.updateRememberedValue(homeEffect);
         }

         Effects.launchEffect((Function2) homeEffect, composer, homeKey);
         // Exposes the gate through PinGateLocal to everything inside the panel, which also
         // receives the stack, the flag, the overlay state and navigate.
         LocalProviders.provide(
            PinGateLocal.LOCAL.provides(gate),
            ComposableLambdas.remember(64486111, new PanelLambda(backStack, gate, showFavoritesInSources, overlay, navigate), composer),
            composer,
            56
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // A null scope means this group cannot restart. Otherwise the group re-runs BrowseContent
      // with the same arguments and the caller's original changed bits.
      if (restartScope != null) {
         restartScope.updateScope(new BrowseContentRestart(isHome, showFavoritesInSources, isFireTv, isAmazonDevice, deepLink, onDeepLinkConsumed, changed));
      }
   }

   public static final void navigateToTab(BackStack backStack, PinGate gate, Route tabRoute) {
      LockedSection section;
      // Only recordings, downloads and group editing map to a locked section; any other route
      // leaves section null and is pushed at once.
      if (Objects2.areEqual(tabRoute, RecordingsRoute.INSTANCE)) {
         section = LockedSection.RECORDINGS;
      } else if (Objects2.areEqual(tabRoute, DownloadsRoute.INSTANCE)) {
         section = LockedSection.DOWNLOADS;
      } else if (Objects2.areEqual(tabRoute, EditGroupsRoute.INSTANCE)) {
         section = LockedSection.EDIT_GROUPS;
      } else {
         section = null;
      }

      if (section == null) {
         backStack.push(tabRoute);
         return;
      }

      if (gate.isUnlocked()) {
         backStack.push(tabRoute);
         return;
      }

      // While the gate is locked the route is not pushed here; only an unlock for its section is
      // requested.
      gate.requestUnlock(section);
   }

   /**
    * Every category sits behind the PRIVATE section. When unlocked, defaults 8 pushes the list
    * with no pending request and with launchedDirectly true.
    */
   public static final void navigateToCategory(PinGate gate, BackStack backStack, long categoryId, ChannelFilter filter) {
      if (gate.isUnlocked()) {
         pushCategoryDestination(backStack, categoryId, filter, null, 8);
         return;
      }

      gate.requestUnlock(LockedSection.PRIVATE);
   }

   // Bit 8 of defaults drops the pending request, bit 16 clears the direct-launch flag.
   public static void pushCategoryDestination(BackStack backStack, long categoryId, ChannelFilter filter, PendingPlayRequest request, int defaults) {
      String noTitle = null;
      PendingPlayRequest pending;
      if ((defaults & 8) != 0) {
         pending = null;
      } else {
         pending = request;
      }

      // Bit 16 clear marks the route as launched directly, e.g. defaults 8 gives true and defaults
      // 24 gives false.
      boolean launchedDirectly = (defaults & 0x10) == 0;
      Pair selection;
      // The filter becomes a kind string and an optional group id. The three fixed filters carry
      // no id, while a CategoryFilter with id 42 yields (CATEGORY, 42).
      if (Objects2.areEqual(filter, AllChannels.INSTANCE)) {
         selection = new Pair("ALL", null);
      } else if (Objects2.areEqual(filter, FavoriteChannels.INSTANCE)) {
         selection = new Pair("FAVORITES", null);
      } else if (Objects2.areEqual(filter, HistoryChannels.INSTANCE)) {
         selection = new Pair("RECENT", null);
      } else {
         if (!(filter instanceof CategoryFilter)) {
            // Any other filter type goes to unexpectedBranch, and nothing is pushed if that call
            // returns.
            Errors.unexpectedBranch();
            return;
         }

         Long groupId = ((CategoryFilter) filter).categoryId;
         selection = new Pair("CATEGORY", groupId);
      }

      String kind = (String) selection.getFirst();
      Long groupId = (Long) selection.getSecond();
      ChannelListRoute route = new ChannelListRoute(
         categoryId,
         kind,
         groupId,
         pending != null ? Long.valueOf(pending.streamId) : null,
         pending != null ? Long.valueOf(pending.positionMs) : null,
         pending != null ? pending.title : noTitle,
         launchedDirectly
      );
      // A channel list already on top is replaced in place rather than stacked, so [Home, List a]
      // becomes [Home, List b].
      if (CollectionUtils.last(backStack) instanceof ChannelListRoute) {
         int lastIndex = backStack.size() - 1;
         backStack.items.set(lastIndex, route);
         return;
      }

      backStack.push(route);
   }

   public static final void popBack(BackStack backStack) {
      // The last remaining route is never removed.
      if (backStack.items.size() > 1) {
         backStack.remove(backStack.size() - 1);
      }
   }

   public static final void resetTo(BackStack backStack, Route root) {
      // Pushing the root first keeps the stack non-empty while older routes are removed from the
      // front: [A, B] becomes [A, B, R] and then [R].
      backStack.push(root);
      while (backStack.items.size() > 1) {
         backStack.remove(0);
      }
   }

   /**
    * Channel targets map to a TabChannelsRoute with a kind string, and only CategoryTarget carries
    * an id, e.g. id 7 gives (CATEGORY, 7). Any unmatched target reaches unexpectedBranch, and null
    * follows if that call returns.
    */
   public static final Route toScreenRoute(LinkTarget target) {
      if (target.equals(RecordingsTarget.INSTANCE)) {
         return RecordingsRoute.INSTANCE;
      }
      if (target.equals(DownloadsTarget.INSTANCE)) {
         return DownloadsRoute.INSTANCE;
      }
      if (target.equals(AllChannelsTarget.INSTANCE)) {
         return new TabChannelsRoute("ALL", null);
      }
      if (target.equals(FavoritesTarget.INSTANCE)) {
         return new TabChannelsRoute("FAVORITES", null);
      }
      if (target.equals(RecentTarget.INSTANCE)) {
         return new TabChannelsRoute("RECENT", null);
      }
      if (target instanceof CategoryTarget) {
         return new TabChannelsRoute("CATEGORY", Long.valueOf(((CategoryTarget) target).categoryId));
      }
      if (target.equals(MoviesTarget.INSTANCE)) {
         return new VodRoute("MOVIE");
      }
      if (target.equals(SeriesTarget.INSTANCE)) {
         return new VodRoute("SERIES");
      }
      Errors.unexpectedBranch();
      return null;
   }
}
