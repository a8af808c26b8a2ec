package unnamed

/** MutableStateFlow(value) under the name the files call. */
object dx5 {
    @JvmStatic fun a(value: Any?): cx5 = cx5(value)
}
