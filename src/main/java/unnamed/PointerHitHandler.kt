/*
 * Two pointer-input routines for text run inside a PointerAwaitScope. handleSelectionPress waits
 * for one press and updates the shared ClickCounter, whose clicks and previous fields carry over
 * from one call to the next. It then sends the press to mouse selection or to touch selection.
 * detectHandwriting waits for a stylus or eraser press to move past the touch slop. It then makes
 * sure the target has focus by walking its node chain, calls onSlopExceeded, and consumes the rest
 * of that pointer's changes.
 */
package unnamed

/** Node-kind bit carried by [FocusableNode]s. */
private const val FOCUS_TARGET_KIND = 0x400

/**
 * Handles one press for text selection: counts successive clicks, then starts a mouse selection
 * for a primary press of a precise pointer, or a touch selection otherwise.
 */
internal suspend fun PointerAwaitScope.handleSelectionPress(
    counter: ClickCounter,
    mouseObserver: PointerSelectionObserver,
    dragObserver: DragSelectionObserver?,
) {
    val press = awaitPress()

    // Chain successive clicks close in time and place into a multi-click count.
    val settings = counter.viewSettings
    // previous is null on the very first press, which takes the outer else branch and sets the
    // count to 1.
    val previous = counter.previous
    val change = press.changes[0]
    if (previous != null && change.uptimeMillis - previous.uptimeMillis < settings.doubleTapTimeoutMillis) {
        // The slop is chosen by the previous pointer's type, not the current one. For example,
        // with a 300 ms timeout, a press 150 ms after the last one and closer than the slop raises
        // clicks from 1 to 2. A press farther away resets clicks to 1.
        val slop = touchSlopFor(settings, previous.type)
        if ((previous.position - change.position).distance < slop) {
            counter.clicks++
        } else {
            counter.clicks = 1
        }
    } else {
        counter.clicks = 1
    }
    // This is stored only after counting, so the next press is compared with this one.
    counter.previous = change

    // This decides the route: precise pointers go to mouse selection, all others to touch
    // selection.
    val precise = usesPrecisePointer(press)
    // 0x21: primary button or a touch/stylus contact.
    if (precise && (press.buttons and 0x21) != 0 && press.changes.all { !it.isConsumed }) {
        // Returning here keeps a mouse press from also reaching the touch branch.
        trackMouseSelection(mouseObserver, counter, press)
        return
    }
    // An imprecise press with no drag observer is counted but starts no selection.
    if (!precise && dragObserver != null) {
        val clicks = counter.clicks
        // The count passed on lets repeated taps be tracked differently from a single tap.
        if (clicks == 1) {
            trackFirstTouch(dragObserver, press)
        } else {
            trackRepeatedTouch(dragObserver, press, clicks)
        }
    }
}

/**
 * Starts handwriting on [target] once a stylus or eraser press moves past the touch slop before the
 * long-press timeout, then consumes the rest of that pointer's gesture.
 */
internal suspend fun PointerAwaitScope.detectHandwriting(target: HandwritingNode) {
    val down = awaitFirstPress(requireUnconsumed = true, pass = DispatchPass.Initial)
    // Only stylus (3) and eraser (4) pointers write.
    if (down.type != 3 && down.type != 4) return
    val bounds = size
    val inBounds = down.position.x >= 0f && down.position.x < bounds.width &&
        down.position.y >= 0f && down.position.y < bounds.height
    val pass = if (!target.isFocused && !inBounds) DispatchPass.Main else DispatchPass.Initial

    var event = awaitPointerEvent(pass)
    var moved: PointerContact? = null
    // The loop ends with moved set once the pointer passes the slop. It ends with moved cleared
    // when the pointer is gone, consumed or lifted, when the long-press timeout is reached, or
    // when a type 2 event arrives.
    while (true) {
        moved = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        // Type 2 is a release.
        if (moved == null || moved.uptimeMillis - down.uptimeMillis >= viewSettings.longPressTimeoutMillis ||
            event.type == 2
        ) {
            moved = null
            break
        }
        if ((moved.position - down.position).distance > viewSettings.touchSlop) break
        event = awaitPointerEvent(pass)
    }
    // A press that never passed the slop leaves focus and events untouched.
    if (moved == null) return

    // current and pending first walk the delegates of target.node itself. When they run out,
    // visiting becomes null and the descendant search below runs once.
    if (!target.isFocused) {
        // Focus the first focus target in the node's own delegate chain, else among its descendants.
        var current: ChainNode? = target.node
        var pending: NodeStack<ChainNode>? = null
        while (true) {
            val visiting = current
            if (visiting == null) {
                if (!target.node.isAttached) {
                    checkFailed("visitChildren called on an unattached node")
                }
                // This is a depth-first stack of child branches, popped from the end.
                val branches = NodeStack<ChainNode>(arrayOfNulls(16))
                val self = target.node
                val firstChild = self.child
                if (firstChild == null) {
                    pushChildren(branches, self)
                } else {
                    branches.add(firstChild)
                }
                search@ while (branches.size != 0) {
                    val top = branches.removeAt(branches.size - 1)
                    if ((top.childKinds and FOCUS_TARGET_KIND) == 0) {
                        pushChildren(branches, top)
                        continue
                    }
                    var link: ChainNode? = top
                    while (link != null) {
                        if ((link.kinds and FOCUS_TARGET_KIND) != 0) {
                            var candidate: ChainNode? = link
                            var nested: NodeStack<ChainNode>? = null
                            while (candidate != null) {
                                if (candidate is FocusableNode) {
                                    candidate.requestFocus()
                                    break@search
                                }
                                // A node with exactly one matching delegate is followed directly.
                                // When there are several, the current node and every match go onto
                                // a stack that is popped in turn.
                                if ((candidate.kinds and FOCUS_TARGET_KIND) != 0 && candidate is DelegatingChainNode) {
                                    var delegate = candidate.delegate
                                    var found = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and FOCUS_TARGET_KIND) != 0) {
                                            found++
                                            if (found == 1) {
                                                candidate = delegate
                                            } else {
                                                val stack = nested ?: NodeStack<ChainNode>(arrayOfNulls(16)).also { nested = it }
                                                val first = candidate
                                                if (first != null) {
                                                    stack.add(first)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (found == 1) continue
                                }
                                candidate = popOrNull(nested)
                            }
                            // Once this link's delegates give no FocusableNode, the search moves
                            // to the next stacked branch and skips the rest of this link chain.
                            continue@search
                        }
                        link = link.child
                    }
                }
                // The outer loop ends here whether or not a focusable node was found.
                break
            }
            if (visiting is FocusableNode) {
                visiting.requestFocus()
                break
            }
            if ((visiting.kinds and FOCUS_TARGET_KIND) != 0 && visiting is DelegatingChainNode) {
                var delegate = visiting.delegate
                var found = 0
                while (delegate != null) {
                    if ((delegate.kinds and FOCUS_TARGET_KIND) != 0) {
                        found++
                        if (found == 1) {
                            current = delegate
                        } else {
                            val stack = pending ?: NodeStack<ChainNode>(arrayOfNulls(16)).also { pending = it }
                            val first = current
                            if (first != null) {
                                stack.add(first)
                                current = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (found == 1) continue
            }
            // The next stacked delegate is tried; a null result sends the loop into the descendant
            // search.
            current = popOrNull(pending)
        }
    }

    // This is called only after the focus step, whether or not a focus target was found.
    target.onSlopExceeded()
    // The change that passed the slop and every later pressed change of the same pointer are
    // consumed. This stops when that pointer lifts or its change is already consumed.
    moved.consume()
    while (true) {
        val change = awaitPointerEvent(DispatchPass.Initial).changes
            .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: break
        change.consume()
    }
}
