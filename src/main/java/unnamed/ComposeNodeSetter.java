/*
 * Wraps the setter functions and node constructor from ComposeUiNode's companion in singletons
 * that also implement the setter and factory interfaces the UI files name. One object can then be
 * passed as any of those types. Each setter forwards invoke(node, value) to its library Function2,
 * and Factory forwards invoke() to the constructor Function0.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hands the library's ComposeUiNode setters and node factory on under the names the UI files give
 * them (NodeSetter, f8, ul0, KeyHashSetter, Setter, IntNodeSetter, KeySetter, HashSetter; NodeFactory, yf2,
 * NodeConstructor, ComposeNodeFactory).
 */
public final class ComposeNodeSetter extends IntSetter implements f8, ul0, ul, KeyHashSetter, Setter, IntNodeSetter, KeySetter, HashSetter, NodeSetter, IntNodeUpdater {
    /**
     * Built once when the class loads; because both constructors are private, these five setters
     * and CONSTRUCTOR are the only instances.
     */
    public static final ComposeNodeSetter MODIFIER = new ComposeNodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter MEASURE_POLICY = new ComposeNodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter LOCALS = new ComposeNodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter KEY_HASH = new ComposeNodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter DENSITY = new ComposeNodeSetter(ComposeUiNode.Companion.getSetDensity());
    public static final Factory CONSTRUCTOR = new Factory(ComposeUiNode.Companion.getConstructor());

    private final Function2 setter;

    private ComposeNodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Returns whatever the library setter returns; the node and value pass through without any
        // check here.
        return setter.invoke(node, value);
    }

    /** The LayoutNode constructor. */
    public static final class Factory implements yf2, NodeConstructor, ComposeNodeFactory {
        private final Function0 factory;

        private Factory(Function0 factory) {
            this.factory = factory;
        }

        @Override
        public Object invoke() {
            // Each call produces a fresh node from the library constructor.
            return factory.invoke();
        }
    }
}
