/*
 * Mutable builder for LoadRequest that starts either from an existing request or from
 * RequestDefaults.DEFAULT. Callers override single settings through its public fields and setSize,
 * and build resolves every setting left null to the matching value of defaults. The explicit
 * overrides are also packed into a DefinedOptions inside the result, and the copying constructor
 * reads them back from there. A request rebuilt from another therefore keeps following its
 * defaults for the settings that were never set.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigBuilder {
    public final Context context;
    /**
     * A null data is replaced by NullData.INSTANCE when building.
     */
    public Object data;
    public LoadTarget scheme;
    public final Map headers;
    /**
     * The seven nullable settings from lightColors through elevation mean "use the value from
     * defaults" when null.
     */
    public ExecutionContext lightColors;
    public ExecutionContext darkColors;
    public ExecutionContext contrastColors;
    public CacheMode typography;
    public SizeSource shapes;
    public ScaleMode motion;
    public PrecisionMode elevation;
    public final OptionMap fontSet;
    public RequestDefaults defaults;

    public ConfigBuilder(LoadRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.scheme = request.target;
        this.headers = request.extras;
        DefinedOptions theme_config = request.defined;
        this.lightColors = theme_config.lightColors;
        this.darkColors = theme_config.darkColors;
        this.contrastColors = theme_config.contrastColors;
        this.typography = theme_config.typography;
        this.shapes = theme_config.shapes;
        this.motion = theme_config.motion;
        this.elevation = theme_config.elevation;
        this.fontSet = request.options;
    }

    /**
     * Replaces shapes with a fixed source over the pair made from the two ints, overriding
     * whatever defaults.shapes would give.
     */
    public final void setSize(int i, int i5) {
        PixelSize sizeResolver = EpgUiUtils.newRangePair(i, i5);
        this.shapes = new FixedSizeSource(sizeResolver);
    }

    /**
     * Every override starts null, so a build right after this constructor takes all settings from
     * RequestDefaults.DEFAULT; headers and fontSet start as the shared empty instances.
     */
    public ConfigBuilder(Context context) {
        this.context = context;
        this.defaults = RequestDefaults.DEFAULT;
        this.data = null;
        this.scheme = null;
        this.headers = NoEntriesMap.INSTANCE;
        this.lightColors = null;
        this.darkColors = null;
        this.contrastColors = null;
        this.typography = null;
        this.shapes = null;
        this.motion = null;
        this.elevation = null;
        this.fontSet = OptionMap.EMPTY;
    }

    public final LoadRequest build() {
        Object localCacheKey;
        Boolean franch = Boolean.FALSE;
        if (this.data != null) {
            localCacheKey = this.data;
        } else {
            localCacheKey = NullData.INSTANCE;
        }

        LoadTarget target = this.scheme;
        Map operationName = this.headers;

        boolean headers = Coroutines.areEqual(operationName, franch);
        if (headers) {
            operationName = DnsMessage.toReadOnlyMap(UiComposables.copyOf(operationName));
        } else {
            // A null headers map, like a null fontSet below, goes to Checks.fail; the null return
            // is reached only if that call returns.
            if (operationName == null) {
                Checks.fail();
                return null;
            }
        }
        RequestDefaults defaults = this.defaults;
        // The ResourceAccess always comes from defaults; this builder has no field for it.
        ResourceAccess listener = defaults.access;
        CacheMode transform = this.typography;
        if (transform == null) {
            transform = defaults.typography;
        }

        CacheMode transformation = transform;
        // Only the first CacheMode can be overridden, through typography; the second and third
        // always come from defaults.
        CacheMode transformation2 = defaults.secondaryMode;
        CacheMode transformation3 = defaults.tertiaryMode;
        ExecutionContext lightColors = this.lightColors;
        if (lightColors == null) {
            lightColors = defaults.lightColors;
        }

        ExecutionContext darkColors = this.darkColors;
        if (darkColors == null) {
            darkColors = defaults.darkColors;
        }
        ExecutionContext contrastColors = this.contrastColors;
        if (contrastColors == null) {
            contrastColors = defaults.contrastColors;
        }
        // The same ImageFactory.NONE fills three consecutive slots of the request.
        ImageFactory placeholder = ImageFactory.NONE;
        SizeSource initialValueProvider = this.shapes;
        if (initialValueProvider == null) {
            initialValueProvider = defaults.shapes;
        }
        ScaleMode scaleType = this.motion;
        if (scaleType == null) {
            scaleType = defaults.motion;
        }
        PrecisionMode precision = this.elevation;
        if (precision == null) {
            precision = defaults.elevation;
        }
        OptionMap optionMap = this.fontSet;
        if (optionMap == null) {
            Checks.fail();
            return null;
        } else {
            Context context = this.context;
            // Records only the values set on this builder, without the defaults.
            DefinedOptions defined = new DefinedOptions(this.lightColors, this.darkColors, this.contrastColors, this.typography, this.shapes, this.motion, this.elevation);
            RequestDefaults defaults2 = this.defaults;
            return new LoadRequest(context, localCacheKey, target, operationName, listener, lightColors, darkColors, contrastColors, transformation, transformation2, transformation3, placeholder, placeholder, placeholder, initialValueProvider, scaleType, precision, optionMap, defined, defaults2);
        }
    }
}
