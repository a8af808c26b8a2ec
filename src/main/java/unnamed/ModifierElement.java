/*
 * A Compose modifier element with two independent configurations chosen by constructor. One is a
 * twelve-field layout configuration; the other is a settings and vertical pair used whenever
 * settings is non-null. In the layout configuration, createNode copies the fields into a
 * ModifierNodeImpl, and updateNode diffs a reused node against this element, then rebuilds its
 * LayoutRequest and invalidates only what changed. In the settings configuration, e and h create
 * and update a ModifierNode2. equals and hashCode branch on settings the same way, so both stay
 * consistent within each configuration.
 */
package unnamed;

import java.util.List;

public final class ModifierElement extends ModifierNodeElement {

    public final ProgramKey key;
    public final TextStyle descriptor;
    public final SourceRef source;
    public final EntryUpdater startContent;
    public final int minSize;
    public final boolean enabled;
    public final int padding;
    public final int maxLines;
    public final List items;
    public final EntryUpdater endContent;
    public final Shape shape;
    public final EntryUpdater trailingContent;

    /**
     * Only the second constructor sets these; the first leaves settings null, which selects the
     * layout branch in equals and hashCode.
     */
    public final Settings3 settings;
    public final boolean vertical;

    public ModifierElement(
        ProgramKey key,
        TextStyle descriptor,
        SourceRef source,
        EntryUpdater startContent,
        int minSize,
        boolean enabled,
        int padding,
        int maxLines,
        List items,
        EntryUpdater endContent,
        Shape shape,
        EntryUpdater trailingContent) {

        this.key = key;
        this.descriptor = descriptor;
        this.source = source;
        this.startContent = startContent;
        this.minSize = minSize;
        this.enabled = enabled;
        this.padding = padding;
        this.maxLines = maxLines;
        this.items = items;
        this.endContent = endContent;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.settings = null;
        this.vertical = false;
    }

    @Override
    public final ModifierNode createNode() {

        ModifierNodeImpl node = new ModifierNodeImpl();

        node.key = key;
        node.descriptor = descriptor;
        node.source = source;
        node.startContent = startContent;
        node.minSize = minSize;
        node.enabled = enabled;
        node.padding = padding;
        node.maxLines = maxLines;
        node.items = items;
        node.endContent = endContent;
        node.shape = shape;
        node.trailingContent = trailingContent;

        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = obj;
        // With settings present, only settings, compared through Objects2.i, and vertical are
        // compared.
        if (this.settings != null) {
            if (obj instanceof ModifierElement) {
                ModifierElement textureVideoSurfaceElement = (ModifierElement) obj;
                if (Objects2.i(this.settings, textureVideoSurfaceElement.settings) && this.vertical == textureVideoSurfaceElement.vertical) {
                    return true;
                }
            }
            return false;
        }

        if (this == other) {
            return true;
        }

        if (!(other instanceof ModifierElement)) {
            return false;
        }

        ModifierElement o = (ModifierElement) other;

        // The three EntryUpdater fields are compared by reference, so a new updater instance
        // counts as a change even if it behaves the same; the other object fields go through
        // Objects2.equal.
        return
            Objects2.equal(key, o.key) &&
            Objects2.equal(descriptor, o.descriptor) &&
            Objects2.equal(items, o.items) &&
            Objects2.equal(source, o.source) &&
            startContent == o.startContent &&
            trailingContent == o.trailingContent &&
            minSize == o.minSize &&
            enabled == o.enabled &&
            padding == o.padding &&
            maxLines == o.maxLines &&
            Objects2.equal(shape, o.shape) &&
            endContent == o.endContent;
    }

    @Override
    public final int hashCode() {
        if (this.settings != null) {
            // The settings branch hashes only the two fields that equals compares in that branch.
            return Boolean.hashCode(this.vertical) + HashUtil.h(this.settings.hashCode() * 31, 31, false);
        }

        // key and source are dereferenced directly, so this branch needs both non-null; items and
        // the three updaters are null-checked.
        int result = key.hashCode() * 31;

        result = CommonUtil.mixHash(descriptor, result, 31);
        result = (source.hashCode() + result) * 31;

        result = (result +
            (startContent != null ? startContent.hashCode() : 0)) * 31;

        result = ((BuilderUtil.hashBoolean(CommonUtil.mixInt(minSize, result, 31), 31, enabled)
            + padding) * 31 + maxLines) * 31;

        result = (result +
            (items != null ? items.hashCode() : 0)) * 31;

        // the shape does not take part in the hash
        result = (result +
            (endContent != null ? endContent.hashCode() : 0)) * 29791;

        // The endContent step is multiplied by 29791, which is 31 cubed, and trailingContent is
        // added last without a further multiplier.
        return result +
            (trailingContent != null ? trailingContent.hashCode() : 0);
    }

    @Override
    public final void updateNode(ModifierNode nodeInput) {

        // Changes are sorted into four flags: affectsDraw for a span style that is no longer
        // equivalent, affectsIdentity for a differing key id or kind, affectsLayout for identity
        // or any measured field, and affectsContent for any replaced updater reference.
        ModifierNodeImpl node = (ModifierNodeImpl) nodeInput;

        TextStyle prevDescriptor = node.descriptor;
        TextStyle newDescriptor = this.descriptor;

        // A descriptor with the same reference is never a draw change; a different reference
        // counts only when its spanStyle is not equivalent.
        boolean affectsDraw =
            newDescriptor != prevDescriptor
            ? !newDescriptor.spanStyle.isEquivalent(
            prevDescriptor.spanStyle)
            : false;

        boolean sameId = Objects2.equal(node.key.id, key.id);

        boolean affectsIdentity =
            !sameId ||
            !Objects2.equal(node.key.kind, key.kind);

        boolean affectsLayout = affectsIdentity;

        if (affectsIdentity) {
            node.key = key;
        }

        // cachedLayout is dropped only when the id changes; a change of kind alone keeps it.
        if (!sameId) {
            node.cachedLayout = null;
        }

        // sameAs must be checked against the old descriptor, before it is overwritten just below.
        if (!node.descriptor.sameAs(newDescriptor)) {
            affectsLayout = true;
        }

        node.descriptor = newDescriptor;

        if (!Objects2.equal(node.items, items)) {
            node.items = items;
            affectsLayout = true;
        }

        if (node.maxLines != maxLines) {
            node.maxLines = maxLines;
            affectsLayout = true;
        }

        if (node.padding != padding) {
            node.padding = padding;
            affectsLayout = true;
        }

        if (node.enabled != enabled) {
            node.enabled = enabled;
            affectsLayout = true;
        }

        if (!Objects2.equal(node.source, source)) {
            node.source = source;
            affectsLayout = true;
        }

        if (node.minSize != minSize) {
            node.minSize = minSize;
            affectsLayout = true;
        }

        if (!Objects2.equal(node.shape, shape)) {
            node.shape = shape;
            affectsLayout = true;
        }

        boolean affectsContent = false;

        if (node.startContent != startContent) {
            node.startContent = startContent;
            affectsContent = true;
        }

        if (node.endContent != endContent) {
            node.endContent = endContent;
            affectsContent = true;
        }

        if (node.trailingContent != trailingContent) {
            node.trailingContent = trailingContent;
            affectsContent = true;
        }

        // Any change rebuilds the node's LayoutRequest from the node's updated fields; the three
        // updaters are not copied into it.
        if (
            affectsIdentity ||
            affectsLayout ||
            affectsContent) {

            LayoutRequest req = node.createRequest();

            ProgramKey key = node.key;
            TextStyle style = node.descriptor;
            SourceRef meta = node.source;
            int minSize = node.minSize;
            boolean draw = node.enabled;
            int weight = node.padding;
            int align = node.maxLines;
            List index = node.items;
            Shape extra = node.shape;

            req.key = key;
            req.setDescriptor(style);
            req.source = meta;
            req.minSize = minSize;
            req.enabled = draw;
            req.padding = weight;
            req.maxLines = align;
            req.items = index;
            req.shape = extra;

            // flags shifts left two bits and sets bit 1, e.g. 1 becomes 6 and 6 becomes 26.
            req.flags = req.flags << 2 | 2L;

            // Cached results are cleared, and width and height are set to -1.
            req.measured = null;
            req.placed = null;

            req.width = -1;
            req.height = -1;
            req.layoutResult = null;
        }

        // A detached node keeps the new fields but skips every invalidation below.
        if (!node.attached) {
            return;
        }

        // && binds tighter than ||, so an identity change always invalidates, while a draw change
        // invalidates only when layoutRef is non-null.
        if (
            affectsIdentity ||
            affectsDraw &&
            node.layoutRef != null) {

            Dispatchers2.invalidateNode(node);
        }

        if (
            affectsIdentity ||
            affectsLayout ||
            affectsContent) {

            // Any change also runs DataConverter.applyUpdate and marks the node dirty. A pure draw
            // change is marked once by the last check, while a change that is both layout and draw
            // is marked twice.
            DataConverter.applyUpdate(node);

            Scope2.markDirty(node);
        }

        if (affectsDraw) {
            Scope2.markDirty(node);
        }
    }

    /**
     * Settings-mode constructor; every layout field is left null, zero or false.
     */
    public ModifierElement(Settings3 settingsState, boolean z) {
        this.settings = settingsState;
        this.vertical = z;
        this.key = null;
        this.descriptor = null;
        this.source = null;
        this.startContent = null;
        this.minSize = 0;
        this.enabled = false;
        this.padding = 0;
        this.maxLines = 0;
        this.items = null;
        this.endContent = null;
        this.shape = null;
        this.trailingContent = null;
    }

    @Override
    public final ModifierNode e() {
        ModifierNode2 modifierNode2 = new ModifierNode2();
        modifierNode2.state = this.settings;
        modifierNode2.vertical = this.vertical;
        return modifierNode2;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ModifierNode2 modifierNode22 = (ModifierNode2) modifierNode;
        modifierNode22.state = this.settings;
        modifierNode22.vertical = this.vertical;
    }
}
