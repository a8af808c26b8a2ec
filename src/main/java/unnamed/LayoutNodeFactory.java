package unnamed;

/** The layout node factory (ComposeUiNode.Constructor) under the name PanelLambda reads it by. */
public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static final ComposeNodeSetter.Factory CONSTRUCTOR = ComposeNodeSetter.CONSTRUCTOR;
}
