package unnamed

/**
 * The channel list's PIN check for a locked group (PlayerScreenKt hands it to the group gate):
 * a reference to the view model's suspending checkPin(String).
 */
class GroupSelectAction(viewModel: PlayerViewModel2) :
    FunctionReference(2, viewModel, PlayerViewModel2::class.java, "checkPin", "checkPin(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    SuspendFunction2
