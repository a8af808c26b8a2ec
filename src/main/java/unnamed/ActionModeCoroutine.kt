package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * Waits until the floating toolbar session closes, then tears the action mode down on the view's
 * thread.
 */
suspend fun actionModeCoroutine0(controller: FloatingToolbarController, request: ToolbarRequest) {
	val closeHandler = controller.closeHandler
	val view = controller.view
	val session = ToolbarSession()
	// A transformer may replace the callback state; a null result keeps the original.
	var callbackState = ActionModeCallbackState(
		session,
		ToolbarAction(controller, request, 0),
		ToolbarAction(controller, request, 1),
		view
	)
	val transformer = controller.callbackTransformer
	if (transformer != null) {
		val transformed = transformer(callbackState)
		if (transformed != null) {
			callbackState = transformed
		}
	}
	// The action mode has to be started on the view's own thread.
	if (Looper.myLooper() !== view.handler?.looper) {
		// The runnable is cached on the controller so the same one can be removed from the queue
		// during teardown.
		val showRunnable = ShowActionModeRunnable(controller, callbackState, session, 0)
		controller.showRunnable = showRunnable
		view.post(showRunnable)
	} else {
		val actionMode = view.startActionMode(FloatingActionModeCallback(callbackState), ActionMode.TYPE_FLOATING)
			?: return
		controller.actionMode = actionMode
	}
	try {
		session.closed.join()
	} finally {
		closeHandler.onClosed()
		if (Looper.myLooper() !== view.handler?.looper) {
			var hideRunnable = controller.hideRunnable
			if (hideRunnable == null) {
				hideRunnable = ToolbarRunnable(controller, 3)
				controller.hideRunnable = hideRunnable
			}
			view.post(hideRunnable)
		} else {
			controller.actionMode?.finish()
		}
		// A show that is still queued is removed so it cannot start a mode after teardown.
		controller.showRunnable?.let { view.removeCallbacks(it) }
		controller.actionMode = null
	}
}
