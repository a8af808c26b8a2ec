// Stand-ins: the two outside names SettingsLinks' static initializer touches (nothing calls
// SettingsLinks; R8 merged a library's class initializer into it): an int it reads from an
// R8-merged library holder (yh2.w) and a settings-screen intent description that it builds and drops.
package unnamed

/** The R8-merged library holder whose static int SettingsLinks reads on loading. */
object yh2 {
    @JvmField val w: Int = 0
}

/** A system settings screen named by its intent action. */
class IntentSpec(action: String)
