/*
 * Gives many extra field names to five ComposeNodeSetter constants (MODIFIER, MEASURE_POLICY,
 * LOCALS, KEY_HASH and DENSITY), so a caller reaches the same setter object however it spells the
 * name. Every field is a static final copy of the reference, taken when the class is initialised,
 * so two aliases of one constant compare equal with ==.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose node setters and Updater.set under the names the UI files use (see ComposeNodeSetter, ComposeUpdates). */
public final class NodeSetters {
    /**
     * There are no instances; the class only holds static aliases.
     */
    private NodeSetters() {
    }

    /**
     * Three spellings point at the modifier setter.
     */
    public static final ComposeNodeSetter SET_MODIFIER = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter setModifier = ComposeNodeSetter.MODIFIER;
    public static final ComposeNodeSetter MODIFIER = ComposeNodeSetter.MODIFIER;
    /**
     * Five names here point at MEASURE_POLICY, and setShape further down is a sixth.
     */
    public static final ComposeNodeSetter SET_MEASURE_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter setMeasurePolicy = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter MEASURE_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter SET_POLICY = ComposeNodeSetter.MEASURE_POLICY;
    public static final ComposeNodeSetter SET_MEASURE = ComposeNodeSetter.MEASURE_POLICY;
    /**
     * Nine aliases follow for the composition-local map setter, all of them LOCALS.
     */
    public static final ComposeNodeSetter SET_LOCALS = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SET_LOCAL_MAP = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter setLocalMap = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter LOCAL_MAP = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter LOCAL_VALUES = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter LOCALS = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter setCompositionLocals = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter setCompositionLocalMap = ComposeNodeSetter.LOCALS;
    public static final ComposeNodeSetter SET_COMPOSITION_LOCALS = ComposeNodeSetter.LOCALS;
    /**
     * Nine names follow for the key-hash setter, and setId further down adds a tenth.
     */
    public static final ComposeNodeSetter SET_KEY_HASH = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter KEY_HASH = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter SET_KEY = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter SET_HASH = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter setKeyHash = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter setCompositeKey = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = ComposeNodeSetter.KEY_HASH;
    public static final ComposeNodeSetter COMPOSITE_KEY_HASH = ComposeNodeSetter.KEY_HASH;
    /**
     * DENSITY has only this one alias in the class.
     */
    public static final ComposeNodeSetter SET_DENSITY = ComposeNodeSetter.DENSITY;
    // root: the measure policy and key hash setters under the names ColorPaletteKt reads.
    public static final ComposeNodeSetter setShape = ComposeNodeSetter.MEASURE_POLICY;
    /**
     * Whatever its name, setId is the key-hash setter, just as setShape is the measure-policy
     * setter. Go by the right-hand side when changing a caller.
     */
    public static final ComposeNodeSetter setId = ComposeNodeSetter.KEY_HASH;

}
