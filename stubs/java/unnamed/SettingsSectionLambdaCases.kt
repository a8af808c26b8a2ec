// Stand-ins: SettingsSectionLambda's kind 1, which nothing builds, is Navigation 3's entry host (an
// entry's content composed under a lifecycle owner that is RESUMED while the entry is among the
// shown ones, else CREATED). Navigation 3 is not on the class path: these are the names that case
// reads, with plain behaviour.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner

/** A back stack entry (Navigation 3's NavEntry): its content. */
class xw3(@JvmField val content: Function2<Composer, Int, Unit>?)

/** An entry's content composed (kind 0: the entry's content lambda). */
class rr(@JvmField val entry: xw3, kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        entry.content?.invoke(composer, changed)
    }
}

/** Whether an element of the shown entries is this entry. */
class EntryMatcher(@JvmField val entry: xw3) : oz1 {
    override fun b(p0: Any?): Any? = p0 == entry
}

/** A lifecycle state (Lifecycle.State) under its shortened name. */
class mx2 private constructor(@JvmField val state: Lifecycle.State) {
    companion object {
        @JvmField val RESUMED = mx2(Lifecycle.State.RESUMED)
        @JvmField val CREATED = mx2(Lifecycle.State.CREATED)
    }
}

/** A lifecycle owner an entry's content runs under. */
interface jl0 : LifecycleOwner

/** LocalLifecycleOwner under its shortened name: a.a(owner) provides it. */
object v23 {
    @JvmField val a = LifecycleOwnerLocal()

    class LifecycleOwnerLocal {
        fun a(owner: jl0): ProvidedValue<LifecycleOwner> = LocalLifecycleOwner provides owner
    }
}

/** A lifecycle owner held at one state (the stand-in's owner never follows its parent). */
class FixedLifecycleOwner(state: Lifecycle.State) : jl0 {
    private val registry = LifecycleRegistry.createUnsafe(this).also { it.currentState = state }
    override val lifecycle: Lifecycle get() = registry

    /** Moves the owner to a state. */
    fun moveTo(state: Lifecycle.State) {
        registry.currentState = state
    }
}
