/*
 * One function object whose body, chosen by the kind byte, is applied to the captured target and
 * to the argument of b. Each case casts target and argument to its own types, so a kind paired
 * with the wrong target fails with ClassCastException only when b runs. Cases 13 to 27 return a
 * copy of the argument AppSettings carrying the captured value. Case 28 and the default push the
 * target's values onto a v75 scope. The other cases assign a field, query a registry, update a
 * schedule entry or move a scroll offset. Calls share no state beyond what a body writes into its
 * target.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import unnamed.channels.ea4;

// Function whose body is chosen by kind; target is the captured value of that body.
public final class MergedLambda implements oz1 {
    /**
     * Values 0 to 28 pick a matching case. Every other value, negatives included, runs the default
     * body, which expects an ro5 target and a v75 argument.
     */
    public final byte kind;
    /**
     * Its required type depends on kind, for example oq1 for kind 0 and ThemeMode for kind 21.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, kind), the reverse of the field order.
     */
    public MergedLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object b(Object p0) {
        byte b = kind;
        // Cases 5 and 7 set this flag to 1 to record an outcome. It starts at 0 on every call.
        int z = 0;
        // Shared return value for the bodies that act only through side effects.
        Unit unit = kl6.a;
        Object obj = target;

        switch (b) {
            case 0: {
                oq1 owner = (oq1) obj;
                bz1 value = (bz1) p0;
                // getClass() throws NullPointerException on a null argument, so a null never
                // reaches owner.i.
                value.getClass();
                owner.i = value;
                return unit;
            }
            case 1: {
                lb5 registry = ((ib5) obj).w;
                // Without a registry, every argument is accepted and true is returned. Otherwise
                // the registry's own answer is returned.
                return registry == null ? true : registry.c(p0);
            }
            case 2:
                ((hb5) obj).f(p0);
                return unit;
            case 3:
                ((it5) obj).remove(p0);
                return unit;
            case 4: {
                Result state = (Result) obj;
                ScheduledEntry item = (ScheduledEntry) p0;
                ScheduleStatus new_state;
                int flags;
                String arg_token;
                // A Success gives DONE, with its value cast to String as the token, and flags 511.
                // Any other Result gives FAILED, a null token and flags 1535. update builds the
                // new entry from those three values.
                if (state instanceof Success) {
                    new_state = ScheduleStatus.DONE;
                    flags = 511;
                    arg_token = (String) ((Success) state).value;
                } else {
                    new_state = ScheduleStatus.FAILED;
                    flags = 1535;
                    arg_token = null;
                }
                return ScheduledEntry.update(item, new_state, arg_token, flags);
            }
            case 5: {
                xe5 scrollState = (xe5) obj;
                float f = (Float) p0;
                ea4 offset = scrollState.a;
                // The target offset is the current offset plus the requested delta f plus the
                // fraction g carried from the last call, clamped between 0 and scrollState.f.g().
                // With offset 10, f 5.4 and g 0.3 the target is 15.7, and a bound of 100 leaves it
                // unchanged.
                float pixels_to_scroll = offset.g() + f + scrollState.g;
                float clamped = cf4.o(pixels_to_scroll, 0.0f, scrollState.f.g());
                // z stays 1 when the target did not have to be clamped
                if (pixels_to_scroll == clamped) z = 1;
                // Only whole pixels are written back. In the example, remaining is 5.7 and rounds
                // to 6, so the offset becomes 16 and g keeps -0.3 for the next call.
                float remaining = clamped - offset.g();
                int whole = Math.round(remaining);
                offset.h(whole + offset.g());
                scrollState.g = remaining - whole;
                // When the target was not clamped, the caller is told the full delta f was
                // consumed. When it was clamped, only the distance moved is returned: with offset
                // 10, f 5.4, g 0.3 and a bound of 12, the result is 2.0 instead of 5.4.
                return z != 0 ? f : remaining;
            }
            case 6: {
                nf5 node = (nf5) obj;
                y14 position = (y14) p0;
                // node.d is applied to node.k, the position's packed long and node.j, and the new
                // position is wrapped again in a y14.
                long new_offset = node.d(node.k, position.a, node.j);
                return new y14(new_offset);
            }
            case 7: {
                z38 manager = (z38) obj;
                nq4 change = (nq4) p0;
                long kept_position = change.c;
                v86 restore_request = (v86) manager.x;
                // Three checks must all pass before manager.f runs and change.a() is then called:
                // restore_request.i() is true, the string at l().a.v is non-empty, and layout d
                // and its d() are both non-null. If any check fails, change is left as it was.
                if (restore_request.i()) {
                    if (restore_request.l().a.v.length() != 0) {
                        cx2 layout = restore_request.d;
                        if (layout != null && layout.d() != null) {
                            manager.f(restore_request.l(), kept_position, false, e05.H);
                            z = 1;
                        }
                    }
                }
                if (z != 0) {
                    change.a();
                }
                return unit;
            }
            case 8: {
                o85 owner = (o85) obj;
                ij5 sink = (ij5) p0;
                gj5.f(sink, owner.a);
                return unit;
            }
            case 9: {
                qv2 state = (qv2) obj;
                List values = (List) p0;
                // Appends the state's current value, cast to Float, and returns true. The list
                // must accept additions, or add throws.
                values.add((Float) state.a());
                return true;
            }
            case 10: {
                k4 factory = (k4) obj;
                // The argument is only null-checked. The result comes from factory.a() alone.
                p0.getClass();
                return factory.a();
            }
            case 11: {
                nq2 result = (nq2) obj;
                List list = (List) p0;
                list.getClass();
                // Returns the captured result whatever the list holds. A null list throws first.
                return result;
            }
            case 12: {
                // Any non-null Boolean, true or false, leads to the same store.set(START_ON_BOOT)
                // call. A null argument or null store throws.
                PremiumState store = (PremiumState) obj;
                ((Boolean) p0).getClass();
                store.getClass();
                store.set(SettingKey.START_ON_BOOT);
                return unit;
            }
            case 13: {
                LiveTvLayout layout = (LiveTvLayout) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                // Cases 13 to 27 pass the captured value in one argument slot and fill the rest
                // with null, false or 0. The last two ints are masks that together clear exactly
                // one bit, at that slot's position: slot n of the first 32 matches bit n-1 of the
                // first mask, and later slots match the second mask. Here layout sits in slot 7
                // and -65 clears only bit 6 (value 64). Moving the argument therefore means moving
                // the cleared bit with it.
                return AppSettings.copy(settings, null, null, null, null, null, null, layout, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -65, 511);
            }
            case 14: {
                AspectMode aspectMode = (AspectMode) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, aspectMode, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -65537, 511);
            }
            case 15: {
                BufferMode bufferMode = (BufferMode) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, bufferMode, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -4097, 511);
            }
            case 16: {
                VideoDecoding decoding = (VideoDecoding) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, decoding, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -2049, 511);
            }
            case 17: {
                DnsMode dnsMode = (DnsMode) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                // dnsMode is in slot 39. Slot 33 maps to bit 0 of the second mask, so the first
                // mask clears nothing (-1) and 447 clears bit 6 (value 64) of the second.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, dnsMode, null, null, -1, 447);
            }
            case 18: {
                StartupPage startupPage = (StartupPage) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, startupPage, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -9, 511);
            }
            case 19: {
                LogoBackground background = (LogoBackground) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, background, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -257, 511);
            }
            case 20: {
                ClockFormat clockFormat = (ClockFormat) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                // clockFormat is in slot 33, matched by 510 clearing bit 0 of the second mask.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, clockFormat, null, 0, 0, false, null, null, null, null, -1, 510);
            }
            case 21: {
                ThemeMode themeMode = (ThemeMode) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                // themeMode is in slot 1, hence -2, which clears bit 0.
                return AppSettings.copy(settings, themeMode, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -2, 511);
            }
            case 22: {
                Accent accent = (Accent) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, accent, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -5, 511);
            }
            case 23: {
                LiveFormat liveFormat = (LiveFormat) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, liveFormat, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -16385, 511);
            }
            case 24: {
                ChannelTileSize tile = (ChannelTileSize) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, tile, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -513, 511);
            }
            case 25: {
                EpgRefresh epgRefresh = (EpgRefresh) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                // epgRefresh is in slot 34, and 509 clears bit 1 of the second mask.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, epgRefresh, 0, 0, false, null, null, null, null, -1, 509);
            }
            case 26: {
                QualityCap qualityCap = (QualityCap) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, qualityCap, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -32769, 511);
            }
            case 27: {
                PlaybackMode playbackMode = (PlaybackMode) obj;
                AppSettings settings = (AppSettings) p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, playbackMode, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -1025, 511);
            }
            case 28: {
                fn5 spec = (fn5) obj;
                v75 scope = (v75) p0;
                // spec.b is multiplied by scope.N.a() before being passed to k. The other four
                // values are copied unchanged.
                scope.k(spec.b * scope.N.a());
                scope.l(spec.c);
                scope.f(spec.d);
                scope.d(spec.e);
                scope.m(spec.f);
                return unit;
            }
            default: {
                ro5 source = (ro5) obj;
                v75 scope = (v75) p0;
                // Copies the source's values onto scope. Most go through setters, while eight (D,
                // E, F, G, K, R, Q, M) are compared and written directly.
                scope.i(source.I);
                scope.j(source.J);
                scope.c(source.K);
                scope.s(source.L);
                scope.t(source.M);
                scope.k(source.N);

                // Each changed property marks its bit in the dirty flags u
                if (scope.D != source.O) {
                    // A field is written only when its value differs, so equal values leave u
                    // untouched. Bits 256, 512, 1024 and 2048 belong to D, E, F and G, in that
                    // order.
                    scope.u = scope.u | 256;
                    scope.D = source.O;
                }
                if (scope.E != source.P) {
                    scope.u = scope.u | 512;
                    scope.E = source.P;
                }
                if (scope.F != source.Q) {
                    scope.u = scope.u | 1024;
                    scope.F = source.Q;
                }
                if (scope.G != source.R) {
                    scope.u = scope.u | 2048;
                    scope.G = source.R;
                }

                scope.n(source.S);
                scope.l(source.T);
                scope.f(source.U);
                scope.h(source.V);
                scope.d(source.W);
                scope.m(source.X);

                if (scope.K != source.Y) {
                    // The remaining bits are 32768 for K, 524288 for R, 262144 for Q and 1048576
                    // for M.
                    scope.u |= 32768;
                    scope.K = source.Y;
                }
                if (scope.R != source.Z) {
                    scope.u |= 524288;
                    scope.R = source.Z;
                }
                // Q and M are compared through nm2.i instead of !=, and are marked changed when
                // that check returns false.
                if (!nm2.i(scope.Q, source.a0)) {
                    scope.u |= 262144;
                    scope.Q = source.a0;
                }
                if (!nm2.i(scope.M, source.b0)) {
                    scope.u |= 1048576;
                    scope.M = source.b0;
                }

                return unit;
            }
        }
    }
}
