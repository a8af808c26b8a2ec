package unnamed

/**
 * The settings pickers' option labels under the names SettingsScreenKt uses: LabelProvider's kinds
 * are SettingsLabelProvider's (0 to 10), OptionLabeler's are UiLambdaDispatcher's (20 to 29).
 */
class LabelProvider(kind: Byte) : Action3 {
    private val labels = SettingsLabelProvider(kind)

    override fun invoke(option: Any?, composer: Any?, changed: Any?): Any? = labels.e(option, composer, changed)
}

class OptionLabeler(kind: Byte) : Action3 {
    private val labels = UiLambdaDispatcher(kind)

    override fun invoke(option: Any?, composer: Any?, changed: Any?): Any? = labels.invoke(option, composer, changed)
}
